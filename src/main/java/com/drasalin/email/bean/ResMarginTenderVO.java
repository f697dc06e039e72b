/*
 * Holds a margin record for a tender as seven text fields, each read and written through a plain
 * getter and setter pair. It implements Serializable so instances can pass through Java
 * serialization, and it carries no logic of its own.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

//------------>保证金信息

public class ResMarginTenderVO implements Serializable{


    /**
     * Money amounts are kept as String, so callers must parse them before any arithmetic or
     * comparison; a field that is never set stays null.
     */
    private String totalMoney;
    private String toPayMoney;
    private String returnMoney;
    private String deductMoney;
    private String marginStatus;
    private String payStatus;
    private String failureSeq;

    /**
     * The no-argument constructor leaves every field null.
     */
    public ResMarginTenderVO() {
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getToPayMoney() {
        return toPayMoney;
    }

    public void setToPayMoney(String toPayMoney) {
        this.toPayMoney = toPayMoney;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getMarginStatus() {
        return marginStatus;
    }

    public void setMarginStatus(String marginStatus) {
        this.marginStatus = marginStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getFailureSeq() {
        return failureSeq;
    }

    public void setFailureSeq(String failureSeq) {
        this.failureSeq = failureSeq;
    }
}
