/*
 * Describes one order row in a pricing list: order, category and warehouse identifiers, two price
 * values, a pricing end date and quantity figures. Every value, dates and counts included, is a
 * String stored exactly as set. Any comparison or arithmetic therefore needs parsing by the
 * caller.
 */
package com.drasalin.email.bean;

public class PurchaseOrderListBean {
    private String orderNo;
    private String catName;
    private String whName;
    private String whCode;
    private String upAndDownPrice;
    private String pcPrice;
    /**
     * Kept as unparsed text; this class applies no date format and does not compare it with any
     * time.
     */
    private String pricingEndDate;
    /**
     * orderTotalCount and alreadyPricingCount are independent strings. Nothing here checks that
     * the already-priced count stays within the total.
     */
    private String orderTotalCount;
    private String alreadyPricingCount;
    /**
     * minCount and maxCount are unchecked as well. A minimum above the maximum, or a non-numeric
     * value, is stored without complaint.
     */
    private String minCount;
    private String maxCount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getWhCode() {
        return whCode;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public String getUpAndDownPrice() {
        return upAndDownPrice;
    }

    public void setUpAndDownPrice(String upAndDownPrice) {
        this.upAndDownPrice = upAndDownPrice;
    }

    public String getPcPrice() {
        return pcPrice;
    }

    public void setPcPrice(String pcPrice) {
        this.pcPrice = pcPrice;
    }

    public String getPricingEndDate() {
        return pricingEndDate;
    }

    public void setPricingEndDate(String pricingEndDate) {
        this.pricingEndDate = pricingEndDate;
    }

    public String getOrderTotalCount() {
        return orderTotalCount;
    }

    public void setOrderTotalCount(String orderTotalCount) {
        this.orderTotalCount = orderTotalCount;
    }

    public String getAlreadyPricingCount() {
        return alreadyPricingCount;
    }

    public void setAlreadyPricingCount(String alreadyPricingCount) {
        this.alreadyPricingCount = alreadyPricingCount;
    }

    public String getMinCount() {
        return minCount;
    }

    public void setMinCount(String minCount) {
        this.minCount = minCount;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}
