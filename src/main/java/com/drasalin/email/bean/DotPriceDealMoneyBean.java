package com.drasalin.email.bean;

/**
 * Deal of a dot-price order whose money is paid; payStatus is the payment state code.
 */
public class DotPriceDealMoneyBean {
    private String enId;
    private String enname;
    private String transNo;
    /**
     * A text code; compare it as a string, constant first, since it may be null.
     */
    private String payStatus;

    public String getEnId() {
        return enId;
    }

    public String getEnname() {
        return enname;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
