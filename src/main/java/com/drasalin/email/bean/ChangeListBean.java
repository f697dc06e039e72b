package com.drasalin.email.bean;

import java.util.List;

/**
 * Modification record of a tender order: base price, delivery tonnage and the list of changes.
 */
public class ChangeListBean {
    /**
     * Price and tonnage are text; parse them before any arithmetic.
     */
    private String unitPrice;
    private String orderCount;
    /**
     * Stays null until set from outside this class; check before iterating.
     */
    private List<KeyValueBean> receiptHistory;

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public List<KeyValueBean> getReceiptHistory() {
        return receiptHistory;
    }
}
