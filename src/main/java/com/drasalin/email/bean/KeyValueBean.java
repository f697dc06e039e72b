/*
 * Holds one key and one value as serializable text; the delivery and transport way types extend it
 * without adding anything.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
