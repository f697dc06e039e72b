/*
 * Holds an enterprise's invoice data as text: name, contact phone, address, bank name, bank
 * account number and tax number, all read through getters.
 */
package com.drasalin.email.bean;

/**
 * Invoice information of an enterprise.
 */
public class InvoiceMassageBean {
    private String enName;
    private String linkCellphone;
    private String bankNo;
    private String address;
    private String bankName;
    private String taxNo;

    public String getEnName() {
        return enName;
    }

    public String getLinkCellphone() {
        return linkCellphone;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getTaxNo() {
        return taxNo;
    }
}
