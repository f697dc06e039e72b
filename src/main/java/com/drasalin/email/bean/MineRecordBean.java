/*
 * Holds four strings, purQuantity, purAmount, supplyQuantity and supplyAmount, with getters and
 * setters that only store and return them.
 */
package com.drasalin.email.bean;

public class MineRecordBean {
    private String purQuantity;

    public String getPurQuantity() {
        return purQuantity;
    }

    public void setPurQuantity(String purQuantity) {
        this.purQuantity = purQuantity;
    }

    public String getPurAmount() {
        return purAmount;
    }

    public void setPurAmount(String purAmount) {
        this.purAmount = purAmount;
    }

    public String getSupplyQuantity() {
        return supplyQuantity;
    }

    public void setSupplyQuantity(String supplyQuantity) {
        this.supplyQuantity = supplyQuantity;
    }

    public String getSupplyAmount() {
        return supplyAmount;
    }

    public void setSupplyAmount(String supplyAmount) {
        this.supplyAmount = supplyAmount;
    }

    /**
     * All four fields stay null until set, and being strings they must be parsed before any sum or
     * comparison.
     */
    private String purAmount;
    private String supplyQuantity;
    private String supplyAmount;


}
