/*
 * Holds one pricing response as a plain mutable bean: two status strings, PriceInfo entries for
 * week, month and year, a PriceTonnageVOBean and a list of EnListBean. Each field starts null and
 * changes only through its setter. Getters hand back the stored reference unchanged, so a caller
 * that edits the returned list or price object edits this bean's state too.
 */
package com.drasalin.email.bean;

import java.util.List;

public class PricingInfo {

    private String accessStatus;
    private String relateStatus;
    private PriceInfo weekPrice;
    private PriceInfo monthPrice;
    private PriceTonnageVOBean priceTonnageVO;
    private PriceInfo yearPrice;
    /**
     * Stored and returned by reference. If it was never set, or was set to null, getEnterpriseList
     * returns null rather than an empty list, so callers must check before iterating.
     */
    private List<EnListBean> enterpriseList;

    public String getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public String getRelateStatus() {
        return relateStatus;
    }

    public void setRelateStatus(String relateStatus) {
        this.relateStatus = relateStatus;
    }

    public PriceInfo getWeekPrice() {
        return weekPrice;
    }

    public void setWeekPrice(PriceInfo weekPrice) {
        this.weekPrice = weekPrice;
    }

    public PriceInfo getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(PriceInfo monthPrice) {
        this.monthPrice = monthPrice;
    }

    public PriceTonnageVOBean getPriceTonnageVO() {
        return priceTonnageVO;
    }

    public void setPriceTonnageVO(PriceTonnageVOBean priceTonnageVO) {
        this.priceTonnageVO = priceTonnageVO;
    }

    public PriceInfo getYearPrice() {
        return yearPrice;
    }

    public void setYearPrice(PriceInfo yearPrice) {
        this.yearPrice = yearPrice;
    }

    public List<EnListBean> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEnterpriseList(List<EnListBean> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }
}
