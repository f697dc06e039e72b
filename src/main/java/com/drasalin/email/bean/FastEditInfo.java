/*
 * Holds the same three text values as FastEditBean1 plus a boolean itemState. Each has a plain
 * accessor.
 */
package com.drasalin.email.bean;

public class FastEditInfo {

    private String price;
    private String tunnage;
    private String prigin;

    /**
     * This is a primitive, so it starts as false and can never be null. Its getter uses the is
     * prefix that the JavaBean convention gives boolean properties.
     */
    private boolean itemState;

    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getTunnage() {
        return tunnage;
    }
    public void setTunnage(String tunnage) {
        this.tunnage = tunnage;
    }
    public String getPrigin() {
        return prigin;
    }
    public void setPrigin(String prigin) {
        this.prigin = prigin;
    }
    public boolean isItemState() {
        return itemState;
    }
    public void setItemState(boolean itemState) {
        this.itemState = itemState;
    }



}
