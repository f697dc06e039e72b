/*
 * Holds a price summary, consisting of maximum, minimum and current values, a time and a last
 * price time, together with a list of KeyValueBean entries. All of these are set and read through
 * plain accessors with no checks.
 */
package com.drasalin.email.bean;

import java.util.List;

public class PriceInfo {
    private String maximumPrice;  //最高价
    private String time;          //时间
    /**
     * Nothing here keeps minimumPrice at or below maximumPrice, or currentPrice between them. The
     * setters accept any text.
     */
    private String minimumPrice;  //最低价
    private String currentPrice;  //当前价
    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getPriceList.
     */
    private List<KeyValueBean> priceList;
    private String lastPriceTime;

    public String getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(String maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(String minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public List<KeyValueBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<KeyValueBean> priceList) {
        this.priceList = priceList;
    }

    public String getLastPriceTime() {
        return lastPriceTime;
    }

    public void setLastPriceTime(String lastPriceTime) {
        this.lastPriceTime = lastPriceTime;
    }
}
