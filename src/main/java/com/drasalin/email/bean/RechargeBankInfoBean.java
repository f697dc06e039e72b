/*
 * Holds one bank card record as a mutable bean: ids for user, enterprise, account and bank, plus
 * idNo, card number, bank, branch and realName. Each of these is a String except createTime.
 * Setters are listed before getters, and neither side validates or transforms any value.
 */
package com.drasalin.email.bean;

public class RechargeBankInfoBean {

    /**
     * idNo and bankcardNo are plain strings, returned by their getters exactly as they were set,
     * with no format or length check.
     */
    private String idNo;
    /**
     * This is a primitive long, so it reads 0 until setCreateTime runs, while the String fields
     * read null. This class fixes no time unit for it.
     */
    private long createTime;
    private String enId;
    private String accountId;
    private String bankBranch;
    private String userId;
    private String bankcardNo;
    private String bank;
    private String realName;
    private String bankId;

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBankcardNo(String bankcardNo) {
        this.bankcardNo = bankcardNo;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getIdNo() {
        return idNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEnId() {
        return enId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUserId() {
        return userId;
    }

    public String getBankcardNo() {
        return bankcardNo;
    }

    public String getBank() {
        return bank;
    }

    public String getRealName() {
        return realName;
    }

    public String getBankId() {
        return bankId;
}
    public String getBankBranch(){
        return bankBranch;
    }
}
