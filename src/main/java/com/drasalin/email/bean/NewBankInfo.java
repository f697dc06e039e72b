/*
 * Holds three bank strings with plain accessors: an account name, a branch name and an account
 * number, as the field comments describe.
 */
package com.drasalin.email.bean;

public class NewBankInfo {

    /**
     * 援用名称银行账户姓名
     */
    private String BankAccount;
    /**
     * 支行开户行名称
     */
    private String OpenBankName;
    /**
     * 银行账号
     */
    private String BankNumber;

    public String getBankAccount() {
        return BankAccount;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the bare assignment hits the field;
     * a parameter named exactly like the field would shadow it and assign it to itself.
     */
    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getOpenBankName() {
        return OpenBankName;
    }

    public void setOpenBankName(String openBankName) {
        OpenBankName = openBankName;
    }

    public String getBankNumber() {
        return BankNumber;
    }

    public void setBankNumber(String bankNumber) {
        BankNumber = bankNumber;
    }

}
