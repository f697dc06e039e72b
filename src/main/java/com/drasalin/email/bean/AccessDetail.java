/*
 * Plain mutable holder for four String values, with getters and setters that store and return them
 * unchanged and check nothing. It implements Serializable and has only String fields, so Java
 * serialization can write the whole object.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class AccessDetail implements Serializable{
    //  enName: 企业名称,accessStatus:接入申请状态,accessAdvice:接入意见 accessTime:接入时间

    private String enName;
    private String accessStatus;
    private String accessAdvice;
    /**
     * A String, so no date parsing or format check happens when it is set.
     */
    private String accessTime;

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public String getAccessAdvice() {
        return accessAdvice;
    }

    public void setAccessAdvice(String accessAdvice) {
        this.accessAdvice = accessAdvice;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }
}
