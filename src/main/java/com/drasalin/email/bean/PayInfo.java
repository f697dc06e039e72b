/*
 * Holds the payment data of one pricing purchase order as text: order number, amounts, payer name,
 * bank, payment time, remark and a list of attachment addresses.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Payment information of a pricing purchase order; isMiddlemen "1" means the amount is a margin.
 */
public class PayInfo {
    private String orderNo;
    /**
     * Kept as text, so a margin check is a string comparison.
     */
    private String isMiddlemen;
    private String orderAmt;
    private String enName;
    private String bankName;
    private String bankNo;
    /**
     * The getter returns this list itself, not a copy, so changing the returned list changes this
     * object.
     */
    private List<String> attachUrls;
    private String payTime;
    private String payAmt;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public String getIsMiddlemen() {
        return isMiddlemen;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getEnName() {
        return enName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public List<String> getAttachUrls() {
        return attachUrls;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getRemark() {
        return remark;
    }
}
