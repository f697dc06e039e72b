/*
 * Carries one payment record as strings (supplier id and name, order and flow numbers, submitted
 * and paid amounts, record type, offer title and pay time) plus a list of bank entries typed as
 * SupplementDepositDetail.PayBankVOListBean. It implements Serializable and has only getters and
 * setters, with no logic tying the amounts together.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class TransationAmountBean implements Serializable {
    private String enId;  //供应商id
    /**
     * orderAmt and payAmt are never compared here; a record with orderAmt "100" and payAmt "80" is
     * stored as it is, and any matching of the two is left to callers.
     */
    private String orderAmt;   //提交的金额
    private String flowNo;
    private String recordType;
    private String orderNo;
    private String enName;
    private String payAmt;      //流水金额
    private String offerTitle;
    private String payTime;
    /**
     * Stored and returned by reference, and null until setBankList runs.
     */
    private List<SupplementDepositDetail.PayBankVOListBean> bankList;

    public List<SupplementDepositDetail.PayBankVOListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<SupplementDepositDetail.PayBankVOListBean> bankList) {
        this.bankList = bankList;
    }

    public String getEnId() {
        return enId;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
