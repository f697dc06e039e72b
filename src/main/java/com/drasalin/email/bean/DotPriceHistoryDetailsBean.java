package com.drasalin.email.bean;

/**
 * History row of dot-price details.
 */
public class DotPriceHistoryDetailsBean extends DotPriceDetailsBean {
    /**
     * The only addition to DotPriceDetailsBean; history rows also carry the order time.
     */
    private String orderTime;

    public String getOrderTime() {
        return orderTime;
    }
}
