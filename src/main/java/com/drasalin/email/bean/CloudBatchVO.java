/*
 * Carries the state of one batch as plain fields: status flags, several prices, counts, dates, a
 * note and a list of HTML paths. Accessors only store and return values, so no flag or price is
 * computed here and unset fields read as null.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class CloudBatchVO implements Serializable {
    /**
     * Stored by reference because setPricingHtmlPathList does not copy the list. It is null until
     * set.
     */
    private List<String> pricingHtmlPathList;
    private String noteDescription;
    /**
     * The flags isOverTime, isAnalysed, isPriced and isSettled are Strings rather than booleans.
     * The encoding of true and false therefore comes from whoever fills them, and callers must
     * compare text and handle null.
     */
    private String isOverTime;
    private String batchNo;   // 批次号
    private String isAnalysed;  // 是否已分析
    private String isPriced;  //是否已定价
    private String isSettled;   //是否已结算

    /**
     * basePrice, upAndDownPrice, dcPrice and settlePrice are stored independently. No method here
     * adds or combines them, so settlePrice holds only what was set.
     */
    private String basePrice;  //基差价格
    private String upAndDownPrice;  //浮动价格
    private String dcPrice;

    private String settlePrice;  //结算价格
    private String pricedCount;  //定价总量
    /**
     * pricedData and pricingEndData are kept as given, with no format. Nothing here compares
     * pricingEndData with isOverTime.
     */
    private String pricedData;

    private String pricingEndData;    //点价截止时间
    public String getNoteDescription() {
        return noteDescription;
    }

    public void setNoteDescription(String noteDescription) {
        this.noteDescription = noteDescription;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getIsAnalysed() {
        return isAnalysed;
    }

    public void setIsAnalysed(String isAnalysed) {
        this.isAnalysed = isAnalysed;
    }

    public String getIsPriced() {
        return isPriced;
    }

    public void setIsPriced(String isPriced) {
        this.isPriced = isPriced;
    }

    public String getIsSettled() {
        return isSettled;
    }

    public void setIsSettled(String isSettled) {
        this.isSettled = isSettled;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getUpAndDownPrice() {
        return upAndDownPrice;
    }

    public void setUpAndDownPrice(String upAndDownPrice) {
        this.upAndDownPrice = upAndDownPrice;
    }

    public String getDcPrice() {
        return dcPrice;
    }

    public void setDcPrice(String dcPrice) {
        this.dcPrice = dcPrice;
    }

    public String getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(String settlePrice) {
        this.settlePrice = settlePrice;
    }

    public String getPricedCount() {
        return pricedCount;
    }

    public void setPricedCount(String pricedCount) {
        this.pricedCount = pricedCount;
    }

    public String getPricedData() {
        return pricedData;
    }

    public void setPricedData(String pricedData) {
        this.pricedData = pricedData;
    }

    public String getPricingEndData() {
        return pricingEndData;
    }

    public void setPricingEndData(String pricingEndData) {
        this.pricingEndData = pricingEndData;
    }

    public List<String> getPricingHtmlPathList() {
        return pricingHtmlPathList;
    }

    public void setPricingHtmlPathList(List<String> pricingHtmlPathList) {
        this.pricingHtmlPathList = pricingHtmlPathList;
    }

}
