/*
 * Holds one row of the pricing purchase order list as text: order number, offer title, order time,
 * tonnage, amount and status.
 */
package com.drasalin.email.bean;

/**
 * Row of the pricing purchase order list.
 */
public class PricingPurchaseItem {
    private String orderNo;
    private String offerTitle;
    private String orderTime;
    private String orderCount;
    private String orderAmt;
    /**
     * The status stays a raw string, so a screen that maps it to a label compares it as text.
     */
    private String orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
