/*
 * Carries supply and purchase base prices with their update date and, for each side, a per-ton
 * difference, a percentage and a trend, all as strings. Accessors copy values in and out with no
 * computation, so whoever builds the object must fill in the differences, percentages and trends.
 */
package com.drasalin.email.bean;

public class BasicPriceVO {

    /**
     * Returns null on a fresh instance, because purchasePercent, unlike providePercent, has no
     * initializer; callers formatting it must handle null.
     */
    public String getPurchasePercent() {
        return purchasePercent;
    }

    public void setPurchasePercent(String purchasePercent) {
        this.purchasePercent = purchasePercent;
    }


    /** 供应基础价 **/
    private String provideBasicPrice;
    /** 采购基础价 **/
    private String purchaseBasicPrice;
    /** 更新日期 **/
    private String lastUpdateTime;
    /** 单位吨供应基础价差 **/
    private String provideDiffer = "0";
    /** 供应基础价差幅度 **/
    private String providePercent = "0";
    /** 供应基础价趋势 **/
    private String provideTrend = "";
    /** 采购基础价趋势 **/
    private String purchaseTrend = "";
    /** 吨单位采购基础价差 **/
    private String purchaseDiffer = "0";
    /** 采购基础价差幅度 **/
    private String purchasePercent;

    /**
     * The base prices and the update date have no initializer and stay null until their setters
     * run.
     */
    public String getProvideBasicPrice() {
        return provideBasicPrice;
    }

    public void setProvideBasicPrice(String provideBasicPrice) {
        this.provideBasicPrice = provideBasicPrice;
    }

    /**采购基础价*/
    public String getPurchaseBasicPrice() {
        return purchaseBasicPrice;
    }

    public void setPurchaseBasicPrice(String purchaseBasicPrice) {
        this.purchaseBasicPrice = purchaseBasicPrice;
    }

    /** 更新日期 **/
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /** 供应基础价趋势  **/
    public String getProvideTrend() {
        // Starts as an empty string, as does purchaseTrend, so string calls on an untouched
        // instance do not throw.
        return provideTrend;
    }

    public void setProvideTrend(String provideTrend) {
        this.provideTrend = provideTrend;
    }

    /** 采购基础价趋势  **/
    public String getPurchaseTrend() {
        return purchaseTrend;
    }

    public void setPurchaseTrend(String purchaseTrend) {
        this.purchaseTrend = purchaseTrend;
    }

    /** 吨单位供应基础价差 **/
    public String getProvideDiffer() {
        // A fresh instance returns the string 0 here, as do getProvidePercent and
        // getPurchaseDiffer, so an unset difference reads as zero rather than null.
        return provideDiffer;
    }

    public void setProvideDiffer(String provideDiffer) {
        this.provideDiffer = provideDiffer;
    }

    /** 供应基础价差幅度 **/
    public String getProvidePercent() {
        return providePercent;
    }

    public void setProvidePercent(String providePercent) {
        this.providePercent = providePercent;
    }

    /** 吨单位采购基础价差 **/
    public String getPurchaseDiffer() {
        return purchaseDiffer;
    }

    public void setPurchaseDiffer(String purchaseDiffer) {
        this.purchaseDiffer = purchaseDiffer;
    }
}
