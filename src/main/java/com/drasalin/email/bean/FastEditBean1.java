/*
 * Holds three text values, price, tunnage and prigin, each with a plain getter and setter.
 */
package com.drasalin.email.bean;

public class FastEditBean1 {
    /**
     * Price and tunnage are strings, so callers must parse them before doing any arithmetic.
     */
    private String price;
    private String tunnage;
    private String prigin;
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


}
