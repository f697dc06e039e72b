/*
 * Bundles eleven fields behind plain getters and setters: nine Strings, a list of EnObjBean and a
 * list of TenderSignOrder. Because the class implements Serializable, serializing an instance also
 * writes both lists. That succeeds only if the runtime list classes and every element, including
 * each EnObjBean, are serializable. TenderSignOrder itself implements Serializable.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class TenderSignDetail implements Serializable{

    private String signStatus;
    /**
     * startTime/endTime and validStartDate/validEndDate are two separate pairs of strings. No
     * parsing happens and no start-before-end order is enforced, so the date format is whatever
     * the setter received.
     */
    private String startTime;
    private String endTime;
    private List<EnObjBean> enList;
    /**
     * orderVO holds TenderSignOrder entries, each carrying its own marginTotalPrice. Nothing here
     * sums those entries into marginPrice or checks them against it.
     */
    private List<TenderSignOrder> orderVO;
    private String validStartDate;
    private String tenderType;
    private String customize;
    private String whName;
    private String validEndDate;
    private String marginPrice;//保证金

    public String getTenderType() { return tenderType; }

    public void setTenderType(String tenderType) { this.tenderType = tenderType; }

    public String getMarginPrice() {
        return marginPrice;
    }

    public void setMarginPrice(String marginPrice) {
        this.marginPrice = marginPrice;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public List<EnObjBean> getEnList() {
        return enList;
    }

    public void setEnList(List<EnObjBean> enList) {
        this.enList = enList;
    }

    public List<TenderSignOrder> getOrderVO() {
        return orderVO;
    }

    public void setOrderVO(List<TenderSignOrder> orderVO) {
        this.orderVO = orderVO;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }


}
