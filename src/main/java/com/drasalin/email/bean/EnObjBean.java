/*
 * Holds a name, an id and a status string for one enterprise entry. Each field has a plain getter
 * and setter.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class EnObjBean implements Serializable{
    /**
     * These fields have package access, so code in the same package can bypass the setters.
     */
    String enName;
    String enId;
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getEnId() {
        return enId;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
