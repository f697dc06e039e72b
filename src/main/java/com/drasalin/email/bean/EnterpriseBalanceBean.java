/*
 * Holds an enterprise account snapshot: balances, credit limits and usage, percentage values,
 * statuses, and identifiers. Amounts are ints, the creation time is a long, and the update time is
 * a string. It implements Serializable, its accessors are plain field reads and writes, and
 * toString prints every field.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class EnterpriseBalanceBean implements Serializable{
    /**
     * The creation time is numeric but the update time is text. Comparing the two needs a
     * conversion that this class does not provide.
     */
    private long createTime;
    private String accountId;
    /**
     * Money values use int, so each is limited to about 2.1 billion units. Nothing here says what
     * that unit is.
     */
    private int realBalance;
    private String updateTime;
    private int status;
    private String signed;
    /**
     * Both percentage fields are raw ints. Nothing restricts them to the range 0 to 100.
     */
    private int limitPct;
    private int creditLimit;

    /**
     * These accessors come before the field's declaration further down. Java allows this, because
     * member order inside a class does not affect visibility.
     */
    public int getCreditStatus() {
        return creditStatus;
    }

    public void setCreditStatus(int creditStatus) {
        this.creditStatus = creditStatus;
    }

    /**
     * This int defaults to 0 until it is set, like the other int fields.
     */
    private int creditStatus;
    private String enId;
    private int balance;
    private int frozenMoney;
    private int orderPct;
    /**
     * The mall status is a string, while status and creditStatus are ints. The kinds of values
     * must not be mixed when comparing them.
     */
    private String mallStatus;
    private int realCreditLimit;
    private String userId;
    private int creditUsed;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRealBalance(int realBalance) {
        this.realBalance = realBalance;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setLimitPct(int limitPct) {
        this.limitPct = limitPct;
    }

    public void setCreditLimit(int creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setFrozenMoney(int frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setOrderPct(int orderPct) {
        this.orderPct = orderPct;
    }

    public void setMallStatus(String mallStatus) {
        this.mallStatus = mallStatus;
    }

    public void setRealCreditLimit(int realCreditLimit) {
        this.realCreditLimit = realCreditLimit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreditUsed(int creditUsed) {
        this.creditUsed = creditUsed;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getRealBalance() {
        return realBalance;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSigned() {
        return signed;
    }

    public int getLimitPct() {
        return limitPct;
    }

    public int getCreditLimit() {
        return creditLimit;
    }

    public String getEnId() {
        return enId;
    }

    public int getBalance() {
        return balance;
    }

    public int getFrozenMoney() {
        return frozenMoney;
    }

    public int getOrderPct() {
        return orderPct;
    }

    public String getMallStatus() {
        return mallStatus;
    }

    public int getRealCreditLimit() {
        return realCreditLimit;
    }

    public String getUserId() {
        return userId;
    }

    public int getCreditUsed() {
        return creditUsed;
    }

    /**
     * Lists all 17 fields in declaration order. String fields are wrapped in single quotes, and a
     * null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "EnterpriseBalanceBean{" +
                "createTime=" + createTime +
                ", accountId='" + accountId + '\'' +
                ", realBalance=" + realBalance +
                ", updateTime='" + updateTime + '\'' +
                ", status=" + status +
                ", signed='" + signed + '\'' +
                ", limitPct=" + limitPct +
                ", creditLimit=" + creditLimit +
                ", creditStatus=" + creditStatus +
                ", enId='" + enId + '\'' +
                ", balance=" + balance +
                ", frozenMoney=" + frozenMoney +
                ", orderPct=" + orderPct +
                ", mallStatus='" + mallStatus + '\'' +
                ", realCreditLimit=" + realCreditLimit +
                ", userId='" + userId + '\'' +
                ", creditUsed=" + creditUsed +
                '}';
    }
}
