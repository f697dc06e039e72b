/*
 * Read-only record of a receiving account, its holder name, product, amount, remark, attachment
 * image links and order number. It has no setters and no logic.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are read through getters only (filled by Gson); SupplementDepositDetail extends it with
 * the transaction fields.
 */
public class CloudDepositDetailsBean implements Serializable {

    private String status;
    /**
     * A primitive boolean, so it reads false when never filled, while every other field reads
     * null.
     */
    private boolean showProcess;
    private String receiveAccount;
    private String receiveAccountNo;
    private String receiveEnName;
    private String product;
    private String amount;
    private String receiveRemark;   // 原因
    /**
     * getAttachmentUrl returns this list by reference, so a caller that modifies the list changes
     * this object's state.
     */
    private List<String> attachmentUrl;  //  图片链接
    private String orderNo;   //  交易单号

    public boolean isShowProcess() {
        return showProcess;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public String getReceiveAccountNo() {
        return receiveAccountNo;
    }

    public String getReceiveEnName() {
        return receiveEnName;
    }

    public String getProduct() {
        return product;
    }

    public String getAmount() {
        return amount;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public List<String> getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
