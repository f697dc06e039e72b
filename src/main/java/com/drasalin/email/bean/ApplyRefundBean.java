/*
 * Holds one refund target as four text fields: the company id and name, the account and the bank,
 * all read through getters only.
 */
package com.drasalin.email.bean;

/**
 * Account a refund can be paid to.
 */
public class ApplyRefundBean {
    private String companyId;
    private String companyName;
    private String account;
    private String bank;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }
}
