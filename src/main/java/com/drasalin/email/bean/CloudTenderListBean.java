/*
 * Holds one tender row as a serializable mutable bean whose getters and setters copy nothing and
 * check nothing, apart from getOrderCount. That getter turns a stored "0" or empty string into an
 * empty string, so a zero count reads as blank while any other value comes back unchanged.
 * offerNo, orderCount, place and usable start as empty strings, validity as true and checked as
 * false; the remaining fields start as null.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class CloudTenderListBean implements Serializable{

    private String beginCount;
    private String maxCount;
    /**
     * Starting at "" rather than null matters most for orderCount, whose getter cannot take null;
     * offerNo, place and usable share the same empty default.
     */
    private String offerNo = "";
    private String orderCount = "";
    private String catName;
    private String index;//排号
    private String place = "";
    private String transfer;//转让费
    private String isFull;//是否足额
    private String upAndDownPrice;//整机拆机 显示签约价或者分批签约价
    private String refDcPrice;//分拆参考价
    private String refPcPrice;//整机参考价
    private String orderTemplateUrlPath;
    private String orderAmt;
    /**
     * A primitive boolean, so unlike checked it can never be null, and its getter uses the
     * isValidity form.
     */
    private boolean validity = true;
    private String usable = "";

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    /**
     * A boxed Boolean, so it can be set to null even though it starts as false; its declaration
     * after the accessors has no effect.
     */
    private Boolean checked = false;//是否是选中状态

    public boolean isValidity() {
        return validity;
    }

    public void setValidity(boolean validity) {
        this.validity = validity;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getUpAndDownPrice() {
        return upAndDownPrice;
    }

    public void setUpAndDownPrice(String upAndDownPrice) {
        this.upAndDownPrice = upAndDownPrice;
    }

    public String getRefPcPrice() {
        return refPcPrice;
    }

    public void setRefPcPrice(String refPcPrice) {
        this.refPcPrice = refPcPrice;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    // a zero count is shown as empty
    public String getOrderCount() {
        // "0".contains(x) is true for "0" and for "" because every string contains the empty
        // string, so both become ""; "10" or "00" are not substrings of "0" and are returned
        // unchanged, and a null orderCount makes contains throw NullPointerException.
        return "0".contains(orderCount) ? "" : orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderTemplateUrlPath() {
        return orderTemplateUrlPath;
    }

    public void setOrderTemplateUrlPath(String orderTemplateUrlPath) {
        this.orderTemplateUrlPath = orderTemplateUrlPath;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getBeginCount() {
        return beginCount;
    }

    public void setBeginCount(String beginCount) {
        this.beginCount = beginCount;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getRefDcPrice() {
        return refDcPrice;
    }

    public void setRefDcPrice(String refDcPrice) {
        this.refDcPrice = refDcPrice;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }
}
