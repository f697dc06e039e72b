/*
 * Holds twenty String fields and one list of PriceListBean, each behind a getter and setter that
 * store and return values unchanged. For nine fields, the getters are grouped together and the
 * setters grouped at the end, so a field's pair may sit far apart. Every field still has both
 * accessors.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TendersBean {
    private String tenderOrderNo;
    private String orderTime;
    /**
     * tenderPriceType and priceType are two distinct strings. Setting one leaves the other
     * untouched, and neither is checked against priceList's entries.
     */
    private String tenderPriceType;
    private String enName;
    private String tenderStatus;
    private String customize;
    private String catName;
    private String otherWhName;
    /**
     * otherWhName is stored separately from whName, and no code here derives one from the other.
     */
    private String whName;
    private String unitPrice;
    private String priceType;
    private List<PriceListBean> priceList;
    /**
     * orderCount, alreadyTender, alreadySettle, pricedCount and toPricingCount are independent
     * strings. An orderCount of "10" with a pricedCount of "6" does not make toPricingCount "4"
     * unless the caller parses both and sets it.
     */
    private String orderCount;
    private String alreadyTender;
    private String alreadySettle;
    private String pricedCount;
    private String toPricingCount;
    private String offerTitle;
    /**
     * publicYn is text, not a boolean, so any test must compare strings. Null means the setter was
     * never called.
     */
    private String publicYn;
    private String offerNo;             //竞价单编号
    private String tenderType;

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public String getPricedCount() {
        return pricedCount;
    }

    public void setPricedCount(String pricedCount) {
        this.pricedCount = pricedCount;
    }

    public String getToPricingCount() {
        return toPricingCount;
    }

    public void setToPricingCount(String toPricingCount) {
        this.toPricingCount = toPricingCount;
    }

    public String getTenderPriceType() {
        return tenderPriceType;
    }

    public void setTenderPriceType(String tenderPriceType) {
        this.tenderPriceType = tenderPriceType;
    }
    public String getPublicYn() {
        return publicYn;
    }

    public void setPublicYn(String publicYn) {
        this.publicYn = publicYn;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }
    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getAlreadyTender() {
        return alreadyTender;
    }

    public void setAlreadyTender(String alreadyTender) {
        this.alreadyTender = alreadyTender;
    }

    public String getAlreadySettle() {
        return alreadySettle;
    }

    public void setAlreadySettle(String alreadySettle) {
        this.alreadySettle = alreadySettle;
    }

    /**
     * Getters for nine earlier-declared fields begin here, and their setters follow as a separate
     * block below. Adding a field in this style means adding a getter in this block and a setter
     * in the next one.
     */
    public String getTenderOrderNo() {
        return tenderOrderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getEnName() {
        return enName;
    }

    public String getTenderStatus() {
        return tenderStatus;
    }

    public String getCustomize() {
        return customize;
    }

    public String getCatName() {
        return catName;
    }

    public String getOtherWhName() {
        return otherWhName;
    }

    public String getWhName() {
        return whName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setTenderOrderNo(String tenderOrderNo) {
        this.tenderOrderNo = tenderOrderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setTenderStatus(String tenderStatus) {
        this.tenderStatus = tenderStatus;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setOtherWhName(String otherWhName) {
        this.otherWhName = otherWhName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
