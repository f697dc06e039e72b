/*
 * Holds one refund payment as serializable text: the amount paid, and the bank and account it went
 * to.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

/**
 * Bank account a margin refund was paid to.
 */
public class DepositRefundBank implements Serializable {
    private String payAmount;
    private String bankNo;
    private String bankAccount;

    public String getPayAmount() {
        return payAmount;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
