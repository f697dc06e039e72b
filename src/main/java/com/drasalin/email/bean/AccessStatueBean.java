/*
 * Plain mutable pair of strings, an enterprise id and its status, set and read through getters and
 * setters without validation.
 */
package com.drasalin.email.bean;

/**
 * 状态
 */

public class AccessStatueBean {
    private String enId;
    private String enStatus;

    public String getEnId() {
        return enId;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public String getEnStatus() {
        return enStatus;
    }

    public void setEnStatus(String enStatus) {
        this.enStatus = enStatus;
    }
}
