/*
 * Holds a price, a tonnage, a start and finish time and a trade-day marker as strings, in a
 * serializable object with plain accessors.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class PriceTonnageVOBean implements Serializable {
    /**
     * price and tonnage start as "", so a new instance returns "" for them, while startTime,
     * finishTime and isTradeDay return null. Passing null to their setters replaces the default.
     */
    private String price = "";
    private String tonnage = "";
    private String startTime;
    private String finishTime;
    /**
     * A String rather than a boolean, so its getter is getIsTradeDay and not an is-style accessor.
     */
    private String isTradeDay;

    public String getIsTradeDay() {
        return isTradeDay;
    }

    public void setIsTradeDay(String isTradeDay) {
        this.isTradeDay = isTradeDay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

}
