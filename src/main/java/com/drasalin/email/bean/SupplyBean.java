/*
 * Holds one supply listing: variety, quantity as text and as a number, priced and priceable
 * quantities, price as text and as a number, enterprise, supply time, delivery place, order type
 * with its display name, and order number. The text and numeric forms are set separately and never
 * derived from each other, so callers must keep them consistent.
 */
package com.drasalin.email.bean;

public class SupplyBean {

    private String species;//品种
    private String quantity;//供货数量文字
    /**
     * Although it is meant to hold the number, quantityNum is a String and must be parsed before
     * arithmetic; nothing checks it against quantity.
     */
    private String quantityNum;//供货数量数字
    /**
     * pricedQuantity and canPriceQuantity are strings, and nothing checks that they stay within
     * quantityNum.
     */
    private String pricedQuantity;//代表锁价数量
    private String canPriceQuantity;//可作价数量
    private String priceName;//价格文字
    /**
     * price is also a String beside its text form priceName, and the two are set independently.
     */
    private String price;//价格数字
    private String enterprise;
    private String supplyTime;//修改提货时间
    private String deliveryPlace;//提货地点
    /**
     * orderType holds a code and orderTypeName holds its display text; nothing here maps one to
     * the other.
     */
    private String orderType;
    private String orderTypeName;//挂牌类型文字
    private String orderNo;

    public String getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(String supplyTime) {
        this.supplyTime = supplyTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantityNum() {
        return quantityNum;
    }

    public void setQuantityNum(String quantityNum) {
        this.quantityNum = quantityNum;
    }

    public String getPricedQuantity() {
        return pricedQuantity;
    }

    public void setPricedQuantity(String pricedQuantity) {
        this.pricedQuantity = pricedQuantity;
    }

    public String getCanPriceQuantity() {
        return canPriceQuantity;
    }

    public void setCanPriceQuantity(String canPriceQuantity) {
        this.canPriceQuantity = canPriceQuantity;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
