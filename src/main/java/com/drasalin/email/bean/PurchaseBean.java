/*
 * Holds one row of the purchasing order list as text: order number, product, amount, purchase and
 * order counts, order time and offer.
 */
package com.drasalin.email.bean;

/**
 * Row of the purchasing order list; orderType "1" is an order, "2" a dot-price order.
 */
public class PurchaseBean {
    /**
     * Only this type field tells an order from a dot-price order, so a screen that opens the
     * detail has to branch on this string.
     */
    private String orderType;
    private String orderNo;
    private String product;
    private String amount;
    private String purchaseCount;
    private String orderCount;
    private String orderTime;
    private String orderOffer;

    public String getOrderType() {
        return orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProduct() {
        return product;
    }

    public String getAmount() {
        return amount;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderOffer() {
        return orderOffer;
    }
}
