/*
 * Holds the details of one purchase order as a mutable bean: order, offer, payment and settlement
 * figures as strings, an EnObjBean enterprise, two KeyValueBean lists and an OutBatchItem list.
 * Besides the plain accessors, getOrderStatusName maps the stored status code to a display label,
 * so setOrderStatus must run before it is called. Amounts and counts are text and are never parsed
 * here, so this class does no arithmetic and no format check.
 */
package com.drasalin.email.bean;

import java.util.List;

public class PurchaseOrderDetail {

    /**
     * allSettlementCount, settleCount and settlementCount are three separate fields with separate
     * accessors. Nothing in this class derives one from another or keeps them in step.
     */
    private String allSettlementCount;
    private String canPrice;
    private String catName;
    private EnObjBean enterprise;
    /**
     * Held as a String rather than a boolean, so callers compare text values.
     */
    private String isMiddlemen;
    private String offerNo;
    private String offerTitle;
    private String orderAmt;
    private String orderCount;
    private String orderNo;
    private String orderStatus;
    private String orderTemplateUrlPath;
    private String payAmt;
    private String reason;
    private String settleAmount;
    private String settleCount;
    private String settlementUrlPath;
    private String whName;
    private String settlementCount;


    /**
     * The three lists start null. They are stored and returned by reference with no copying, so
     * changes made through a getter's result show up in this object.
     */
    private List<KeyValueBean> customList;
    private List<KeyValueBean> logList;
    private List<OutBatchItem> batchList;

    public String getOrderStatus() {
        return orderStatus;
    }
    /**
     * Returns a fixed Chinese label chosen by exact String match on orderStatus. For example, "9"
     * gives the label for case 9. "6" gives the same label as "5" and "8". "3" or "05" match no
     * case, and the default branch returns them unchanged.
     */
    public String getOrderStatusName(){
        String orderStatusName;
        // A switch on a String throws NullPointerException when the value is null, so a detail
        // whose status was never set fails here instead of returning a label.
        switch (orderStatus){
            case "2":
                orderStatusName = "待平台方确认";
                break;
            case "4":
                orderStatusName = "回执待确认";
                break;
            case "5":
                orderStatusName = "执行中";
                break;
            // Codes 5, 6 and 8 share one label, so the label alone cannot tell them apart. Use
            // getOrderStatus when the exact code matters.
            case "6":
                orderStatusName = "执行中";
                break;
            case "8":
                orderStatusName = "执行中";
                break;
            case "9":
                orderStatusName = "执行完成";
                break;
            case "10":
                orderStatusName = "订单关闭";
                break;
            // Any code not listed above is returned as the raw code, so callers may receive a code
            // where they expect a label.
            default:
                orderStatusName = orderStatus;
                break;
        }
        return orderStatusName;
    }


    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getOrderTemplateUrlPath() {
        return orderTemplateUrlPath;
    }

    public void setOrderTemplateUrlPath(String orderTemplateUrlPath) {
        this.orderTemplateUrlPath = orderTemplateUrlPath;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getSettleCount() {
        return settleCount;
    }

    public void setSettleCount(String settleCount) {
        this.settleCount = settleCount;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public String getSettlementUrlPath() {
        return settlementUrlPath;
    }

    public void setSettlementUrlPath(String settlementUrlPath) {
        this.settlementUrlPath = settlementUrlPath;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public EnObjBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnObjBean enterprise) {
        this.enterprise = enterprise;
    }

    public List<KeyValueBean> getCustomList() {
        return customList;
    }

    public void setCustomList(List<KeyValueBean> customList) {
        this.customList = customList;
    }

    public String getCanPrice() {
        return canPrice;
    }

    public void setCanPrice(String canPrice) {
        this.canPrice = canPrice;
    }

    public String getSettlementCount() {
        return settlementCount;
    }

    public void setSettlementCount(String settlementCount) {
        this.settlementCount = settlementCount;
    }

    public List<KeyValueBean> getLogList() {
        return logList;
    }

    public void setLogList(List<KeyValueBean> logList) {
        this.logList = logList;
    }

    public List<OutBatchItem> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<OutBatchItem> batchList) {
        this.batchList = batchList;
    }

    public String getAllSettlementCount() {
        return allSettlementCount;
    }

    public void setAllSettlementCount(String allSettlementCount) {
        this.allSettlementCount = allSettlementCount;
    }

    public String getIsMiddlemen() {
        return isMiddlemen;
    }

    public void setIsMiddlemen(String isMiddlemen) {
        this.isMiddlemen = isMiddlemen;
    }
}
