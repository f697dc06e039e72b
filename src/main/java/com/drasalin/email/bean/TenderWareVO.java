/*
 * Collects fifteen String fields plus tenderList, a list of lists of TenderNewVO, all through
 * accessors with no logic. The nested list lets callers group TenderNewVO entries into inner
 * lists, and this class imposes no size or order on either level. Several field names also occur
 * in TenderListBean or TenderSignDetail, such as whName, nearEndDay, validEndDate and marginPrice.
 * Nothing here copies values between those classes.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TenderWareVO {

    private String tenderType;
    private String customize;
    private String whName;
    private String whCode;
    private String nearEndDay;
    private String nearEndHour;
    private String nearEndMinute;
    private String validEndDate;
    /**
     * totalCount and leftCount are independent strings, and leftCount is not derived here. A total
     * of "100" with "40" left means 60 are used up only once a caller parses both and subtracts.
     */
    private String totalCount;
    private String leftCount;
    private String validStartDate;
    private String marginPrice;//押金
    private String unitPriceName; //单价名称
    /**
     * unitPriceNamePC is a second name set separately from unitPriceName, and the two are never
     * reconciled.
     */
    private String unitPriceNamePC;
    /**
     * isFull is text, not a boolean, and is not recomputed from leftCount or totalCount. Null
     * means its setter was never called.
     */
    private String isFull;
    public String getMarginPrice() {
        return marginPrice;
    }

    public void setMarginPrice(String marginPrice) {
        this.marginPrice = marginPrice;
    }

    public String getUnitPriceNamePC() {
        return unitPriceNamePC;
    }

    public void setUnitPriceNamePC(String unitPriceNamePC) {
        this.unitPriceNamePC = unitPriceNamePC;
    }

    public String getUnitPriceName() {
        return unitPriceName;
    }

    public void setUnitPriceName(String unitPriceName) {
        this.unitPriceName = unitPriceName;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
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

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * This is an ordinary field declared after other accessors. The outer list may be null or
     * empty, and each inner list may be null or empty independently, because nothing checks either
     * level.
     */
    private List<List<TenderNewVO>> tenderList;

    public List<List<TenderNewVO>> getTenderList() {
        return tenderList;
    }
    public void setTenderList(List<List<TenderNewVO>> tenderList) {
        this.tenderList = tenderList;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(String leftCount) {
        this.leftCount = leftCount;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

}
