/*
 * Holds the logged-in user on top of PersonalDataBean: the enterprise id and two password fields,
 * all read-only here.
 */
package com.drasalin.email.bean;

/**
 * Logged-in user.
 */
public class UserEntity extends PersonalDataBean {
    private String enId;
    private String payPasswd;
    private String signPasswd;

    public String getEnId() {
        return enId;
    }

    public String getPayPasswd() {
        return payPasswd;
    }

    public String getSignPasswd() {
        return signPasswd;
    }
}
