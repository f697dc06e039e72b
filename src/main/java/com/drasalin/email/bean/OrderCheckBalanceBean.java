/*
 * Flat holder for one account's balance and credit figures, with every amount, percentage,
 * timestamp and flag kept as a String behind plain accessors. No method computes anything from
 * them. For example, realBalance and balance, or creditLimit, realCreditLimit and creditUsed, are
 * stored independently, so any relation between them must be kept by whoever fills the bean.
 * Numeric fields need parsing by the caller, and an unset field reads back as null.
 */
package com.drasalin.email.bean;

public class OrderCheckBalanceBean {

    private String createTime;
    private String accountId;
    private String realBalance;
    private String updateTime;
    private String status;
    private String signed;
    /**
     * limitPct and orderPct are stored as given; nothing here fixes whether they hold fractions or
     * whole percentages.
     */
    private String limitPct;
    private String creditLimit;
    private String creditStatus;
    private String enId;
    private String balance;
    /**
     * Kept apart from balance and realBalance; neither of those is reduced by it here.
     */
    private String frozenMoney;
    private String orderPct;
    private String mallStatus;
    private String realCreditLimit;
    private String userId;
    private String creditUsed;

    /**
     * Setters come first and getters after, one per field with no side effects, so setting one
     * figure never updates a related one.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRealBalance(String realBalance) {
        this.realBalance = realBalance;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setLimitPct(String limitPct) {
        this.limitPct = limitPct;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCreditStatus(String creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setOrderPct(String orderPct) {
        this.orderPct = orderPct;
    }

    public void setMallStatus(String mallStatus) {
        this.mallStatus = mallStatus;
    }

    public void setRealCreditLimit(String realCreditLimit) {
        this.realCreditLimit = realCreditLimit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreditUsed(String creditUsed) {
        this.creditUsed = creditUsed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRealBalance() {
        return realBalance;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSigned() {
        return signed;
    }

    public String getLimitPct() {
        return limitPct;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCreditStatus() {
        return creditStatus;
    }

    public String getEnId() {
        return enId;
    }

    public String getBalance() {
        return balance;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public String getOrderPct() {
        return orderPct;
    }

    public String getMallStatus() {
        return mallStatus;
    }

    public String getRealCreditLimit() {
        return realCreditLimit;
    }

    public String getUserId() {
        return userId;
    }

    public String getCreditUsed() {
        return creditUsed;
    }
}
