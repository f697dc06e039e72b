package com.drasalin.email.bean;

import java.io.Serializable;

/**
 * A code/value pair of a tender (parameter name and value).
 */
public class CutDetailBean implements Serializable {
    /**
     * Both fields are Strings, so serializing needs nothing further.
     */
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
