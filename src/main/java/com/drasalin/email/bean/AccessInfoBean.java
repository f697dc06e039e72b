/*
 * Holds an enterprise's access record as text fields on top of what AccessDetail carries: contact
 * data, yearly and monthly supply tonnage, a status and page path for each of two documents, and a
 * signature page path. Only currentStatus and lzStatus can change after the object is built,
 * through their setters; every other field is read through a getter only.
 */
package com.drasalin.email.bean;

/**
 * Access (join) record of an enterprise; currentStatus is the status code the access screens
 * switch on, lzStatus and bcStatus the states of the agreement and of the supplement.
 */
public class AccessInfoBean extends AccessDetail {
    private String enId;
    private String address;
    private String postcode;
    private String legalPerson;
    private String linkman;
    private String telephone;
    private String fax;
    private String mail;
    private String yearSupplyTonnage;
    private String monthSupplyTonnage;
    /**
     * Kept as text like every other field, so checking it against a status code is a string
     * comparison, and a null value reaches the caller unchanged.
     */
    private String currentStatus;
    private String lzStatus;
    private String lzHtmlPath;
    private String bcStatus;
    private String bcHtmlPath;
    private String signatureHtmlPath;

    public String getEnId() {
        return enId;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFax() {
        return fax;
    }

    public String getMail() {
        return mail;
    }

    /**
     * Tonnage values are strings; any arithmetic on them needs a parse first, which fails on null
     * or non-numeric text.
     */
    public String getYearSupplyTonnage() {
        return yearSupplyTonnage;
    }

    public String getMonthSupplyTonnage() {
        return monthSupplyTonnage;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getLzStatus() {
        return lzStatus;
    }

    public void setLzStatus(String lzStatus) {
        this.lzStatus = lzStatus;
    }

    public String getLzHtmlPath() {
        return lzHtmlPath;
    }

    public String getBcStatus() {
        return bcStatus;
    }

    public String getBcHtmlPath() {
        return bcHtmlPath;
    }

    public String getSignatureHtmlPath() {
        return signatureHtmlPath;
    }
}
