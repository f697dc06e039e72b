/*
 * Holds one pricing-sign record as plain mutable data with no logic of its own: a basic price
 * string, a single nested EnObjBean and a list of PricingList rows. Each field is reached only
 * through its getter and setter, which store and return values exactly as given, with no null
 * checks, copying or conversion. Every scalar field in the file is a String, so nothing is parsed
 * or formatted here. The two static nested types can be created and filled independently of the
 * outer object.
 */
package com.drasalin.email.bean;

import java.util.List;

public class CloudSupplyPricingSignBean {

    /**
     * Kept as a String rather than a number, so whatever text the caller sets is returned
     * unchanged; it stays null until set.
     */
    private String basicPrice;
    private EnObjBean enObj;
    /**
     * The getter hands back this same list reference, so adding to or removing from the returned
     * list changes the bean's contents; it is null until setPricingList is called.
     */
    private List<PricingList> pricingList;

    public List<PricingList> getPricingList() {
        return pricingList;
    }

    public void setPricingList(List<PricingList> pricingList) {
        this.pricingList = pricingList;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    public EnObjBean getEnObj() {
        return enObj;
    }

    public void setEnObj(EnObjBean enObj) {
        this.enObj = enObj;
    }

    /**
     * One element of pricingList; all seven fields are Strings that start as null and are stored
     * and returned without any checks.
     */
    public static class PricingList {

        private String batchNo;
        private String tenderOrderNo;
        private String catName;
        private String upAndDownPrice;
        private String pricingDcPrice;
        private String pricingCount;
        private String pricingOrderUrlPath;

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getTenderOrderNo() {
            return tenderOrderNo;
        }

        public void setTenderOrderNo(String tenderOrderNo) {
            this.tenderOrderNo = tenderOrderNo;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getUpAndDownPrice() {
            return upAndDownPrice;
        }

        public void setUpAndDownPrice(String upAndDownPrice) {
            this.upAndDownPrice = upAndDownPrice;
        }

        public String getPricingDcPrice() {
            return pricingDcPrice;
        }

        public void setPricingDcPrice(String pricingDcPrice) {
            this.pricingDcPrice = pricingDcPrice;
        }

        public String getPricingCount() {
            return pricingCount;
        }

        public void setPricingCount(String pricingCount) {
            this.pricingCount = pricingCount;
        }

        public String getPricingOrderUrlPath() {
            return pricingOrderUrlPath;
        }

        public void setPricingOrderUrlPath(String pricingOrderUrlPath) {
            this.pricingOrderUrlPath = pricingOrderUrlPath;
        }
    }

    /**
     * Type of the outer enObj field; its five String fields, status and enType included, accept
     * any text, so no set of allowed values is enforced here.
     */
    public static class EnObjBean {

        private String enId;
        private String enName;
        private String staName;
        private String status;
        private String enType;

        public String getEnId() {
            return enId;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getStaName() {
            return staName;
        }

        public void setStaName(String staName) {
            this.staName = staName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEnType() {
            return enType;
        }

        public void setEnType(String enType) {
            this.enType = enType;
        }
    }
}
