/*
 * Carries nineteen String properties, each behind a plain getter and setter that store and return
 * the value unchanged. Nothing is validated, defaulted or converted, so a getter returns exactly
 * what the last setter stored, or null if that setter was never called. Instances are the elements
 * of TenderListFilterBean.PageVO's result list. Every field is a String, so Java serialization of
 * an instance needs nothing further.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class TenderListBean implements Serializable{

    private String enName;
    /**
     * A String field of the same name also exists on TenderNewVO, TenderSignOrder and TendersBean.
     * Nothing here links those records, so any matching by this value is left to callers.
     */
    private String offerNo;
    private String whCode;
    private String whName;
    /**
     * index is text, not an int. Sorting by it without parsing compares strings lexically, so "10"
     * sorts before "9".
     */
    private String index;
    private String unitPrice;
    private String customize;
    /**
     * nearEndDay, nearEndHour and nearEndMinute are set independently. No code here combines them
     * or checks them against validEndDate, so keeping them consistent is the caller's job.
     */
    private String nearEndDay;
    private String nearEndHour;
    private String nearEndMinute;
    /**
     * totalCount, saledCount and progress are all stored as text, and progress is not derived from
     * the other two here. Any ratio must be parsed and computed outside this class, for example a
     * saledCount of "30" over a totalCount of "120" giving 25.
     */
    private String totalCount;
    private String saledCount;
    private String progress;
    private String createTime;
    private String myCustomize;
    private String offerTitle;
    private String isAccess;
    private String tenderType;
    private String validEndDate;
    public String getTenderType() { return tenderType; }
    public void setTenderType(String tenderType) { this.tenderType = tenderType; }

    public String getWhCode() {
        return whCode;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getNearEndDay() {
        return nearEndDay;
    }

    public void setNearEndDay(String nearEndDay) {
        this.nearEndDay = nearEndDay;
    }

    public String getNearEndHour() {
        return nearEndHour;
    }

    public void setNearEndHour(String nearEndHour) {
        this.nearEndHour = nearEndHour;
    }

    public String getNearEndMinute() {
        return nearEndMinute;
    }

    public void setNearEndMinute(String nearEndMinute) {
        this.nearEndMinute = nearEndMinute;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getSaledCount() {
        return saledCount;
    }

    public void setSaledCount(String saledCount) {
        this.saledCount = saledCount;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getMyCustomize() {
        return myCustomize;
    }

    public void setMyCustomize(String myCustomize) {
        this.myCustomize = myCustomize;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }
    public String getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(String isAccess) {
        this.isAccess = isAccess;
    }
}
