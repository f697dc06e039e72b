/*
 * Holds one price-related result as plain mutable state: a PriceVOEntity, an OfferPageVOEntity, an
 * offer number and a set of lists, only one of which, classList, has a declared element type.
 * Every field starts as null and changes only through its own setter. Each getter returns the
 * exact object last stored, with no copying, defaulting or validation. No method depends on
 * another, so callers can fill the object in any order and read it afterwards.
 */
package com.drasalin.email.bean;

import java.util.List;

public class BrandPriceBean {

    private PriceVOEntity priceVO;
    private OfferPageVOEntity offerPageVO;
    /**
     * Declared as List<?>, so element types are unknown here. Readers get elements as Object and
     * must cast them, and through the returned reference nothing but null can be added at compile
     * time.
     */
    private List<?> brandList;
    private List<?> templeteList;
    private List<?> standardPriceList;
    /**
     * The only list in this class with a declared element type, so callers read ClassListEntity
     * items without casting.
     */
    private List<ClassListEntity> classList;
    private List<?> enterpriseList;
    private List<?> orderList;
    private List<?> offerList;
    /**
     * Held as text. Nothing here ties it to any entry of offerList.
     */
    private String offerNo;
    private List<?> customStringList;
    private List<?> technicalList;
    private List<?> categoryList;

    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    public void setOfferPageVO(OfferPageVOEntity offerPageVO) {
        this.offerPageVO = offerPageVO;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getBrandList. Passing null clears the field.
     */
    public void setBrandList(List<?> brandList) {
        this.brandList = brandList;
    }

    public void setTempleteList(List<?> templeteList) {
        this.templeteList = templeteList;
    }

    public void setStandardPriceList(List<?> standardPriceList) {
        this.standardPriceList = standardPriceList;
    }

    public void setClassList(List<ClassListEntity> classList) {
        this.classList = classList;
    }

    public void setEnterpriseList(List<?> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public void setOrderList(List<?> orderList) {
        this.orderList = orderList;
    }

    public void setOfferList(List<?> offerList) {
        this.offerList = offerList;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public void setCustomStringList(List<?> customStringList) {
        this.customStringList = customStringList;
    }

    public void setTechnicalList(List<?> technicalList) {
        this.technicalList = technicalList;
    }

    public void setCategoryList(List<?> categoryList) {
        this.categoryList = categoryList;
    }

    public PriceVOEntity getPriceVO() {
        return priceVO;
    }

    public OfferPageVOEntity getOfferPageVO() {
        return offerPageVO;
    }

    public List<?> getBrandList() {
        return brandList;
    }

    public List<?> getTempleteList() {
        return templeteList;
    }

    public List<?> getStandardPriceList() {
        return standardPriceList;
    }

    public List<ClassListEntity> getClassList() {
        return classList;
    }

    public List<?> getEnterpriseList() {
        return enterpriseList;
    }

    public List<?> getOrderList() {
        return orderList;
    }

    public List<?> getOfferList() {
        return offerList;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public List<?> getCustomStringList() {
        return customStringList;
    }

    public List<?> getTechnicalList() {
        return technicalList;
    }

    public List<?> getCategoryList() {
        return categoryList;
    }

    /**
     * Carries one priced category entry. Every value, price included, is a String, so no number
     * parsing or formatting happens here: a price of "12.50" comes back exactly as set.
     */
    public static class PriceVOEntity {

        private String categoryName;
        private String price;
        /**
         * Kept apart from price. Setting one never updates the other, so the two can disagree if
         * only one is set.
         */
        private String priceFommater;
        private String categoryId;
        private String industryId;

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceFommater(String priceFommater) {
            this.priceFommater = priceFommater;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceFommater() {
            return priceFommater;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getIndustryId() {
            return industryId;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data, and getOfferPageVO only tells
     * whether one was set.
     */
    public static class OfferPageVOEntity {
    }

    /**
     * One class entry with codes and a name, all kept as Strings, plus an untyped list whose
     * elements readers receive as Object.
     */
    public static class ClassListEntity {

        private String placeOf;
        private String brandCode;
        private String classCode;
        private String className;
        private String catCode;
        private List<?> classCustomVOList;

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        /**
         * Keeps the given reference, and getClassCustomVOList returns that same list object.
         */
        public void setClassCustomVOList(List<?> classCustomVOList) {
            this.classCustomVOList = classCustomVOList;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassName() {
            return className;
        }

        public String getCatCode() {
            return catCode;
        }

        public List<?> getClassCustomVOList() {
            return classCustomVOList;
        }
    }
}
