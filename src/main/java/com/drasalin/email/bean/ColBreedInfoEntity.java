/*
 * Holds one collected-data record keyed by an offer number, pairing a single price block with a
 * list of class entries. Every scalar value is a String, no setter checks its argument, and each
 * getter hands back the stored reference. Callers must therefore treat any field as possibly null,
 * and they share the class list with this object rather than receive a copy. The nested types are
 * static and carry no link back to the outer record.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * 采集数据--类别信息查询
 */
public class ColBreedInfoEntity {

    /**
     * classList : [{"placeOf":"康县","brandCode":"B005","classCode":"栽培","className":"168","catCode":"C0003"}]
     * offerNo : INQ00313-1464855411641-9500
     * priceVO : {"categoryName":"其他","price":"15.00","priceFommater":"15.00","categoryId":"C0003","industryId":"I001"}
     */

    private String offerNo;
    /**
     * categoryName : 其他
     * price : 15.00
     * priceFommater : 15.00
     * categoryId : C0003
     * industryId : I001
     */

    private PriceVOEntity priceVO;
    /**
     * placeOf : 康县
     * brandCode : B005
     * classCode : 栽培
     * className : 168
     * catCode : C0003
     */

    private List<ClassListEntity> classList;

    /**
     * Accepts any string, including null or empty; nothing ties the offer number to the price
     * block or class entries set alongside it.
     */
    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    public void setClassList(List<ClassListEntity> classList) {
        this.classList = classList;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public PriceVOEntity getPriceVO() {
        return priceVO;
    }

    /**
     * Returns the same list object given to setClassList, so adding or removing entries through it
     * changes this record; it is null until that setter runs.
     */
    public List<ClassListEntity> getClassList() {
        return classList;
    }

    /**
     * Price block kept as text: price and priceFommater are separate strings that nothing keeps in
     * step. They also compare as strings, so "9.00".compareTo("15.00") is positive even though 9
     * is less than 15; parse them before any arithmetic or ordering.
     */
    public static class PriceVOEntity {
        private String categoryName;
        private String price;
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
     * One class entry; catCode here and categoryId in the price block carry the same code in the
     * sample, but neither class checks that they agree.
     */
    public static class ClassListEntity {
        private String placeOf;
        private String brandCode;
        private String classCode;
        private String className;
        private String catCode;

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
    }
}
