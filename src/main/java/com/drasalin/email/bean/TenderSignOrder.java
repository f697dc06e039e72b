/*
 * Carries nine String fields behind plain getters and setters. With only String state, Java
 * serialization of an instance succeeds even when fields are null. TenderSignDetail keeps a list
 * of these in its orderVO field.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class TenderSignOrder implements Serializable{

    /**
     * marginTotalPrice is stored exactly as given. No code here multiplies price by tenderCount or
     * checks any relation between them. All three are text and must be parsed before any
     * arithmetic.
     */
    private String marginTotalPrice;
    private String customize;
    private String index;
    private String price;
    private String tenderCount;
    private String catName;
    /**
     * templateUrlPath is a plain String with no URL parsing or validation, so malformed values are
     * accepted silently.
     */
    private String templateUrlPath;
    private String offerNo;
    private String transfer;

    public String getMarginTotalPrice() {
        return marginTotalPrice;
    }

    public void setMarginTotalPrice(String marginTotalPrice) {
        this.marginTotalPrice = marginTotalPrice;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getTenderCount() {
        return tenderCount;
    }

    public void setTenderCount(String tenderCount) {
        this.tenderCount = tenderCount;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getTemplateUrlPath() {
        return templateUrlPath;
    }

    public void setTemplateUrlPath(String templateUrlPath) {
        this.templateUrlPath = templateUrlPath;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }
}
