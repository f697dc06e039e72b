/*
 * Holds a standard price response made of two volume strings and a list of per-category price
 * entries, which are instances of the nested static class. The outer bean only stores the list
 * reference it is given, so the list is null when it has not been set. Callers iterate the list to
 * read each entry's category, class, industry and price fields. Every value, including the prices,
 * is a string.
 */
package com.drasalin.email.bean;

import java.util.List;

public class StandardPriceBean {

    /**
     * hisVolume and yesVolume are stored as given, with no parsing.
     */
    private String hisVolume;
    private String yesVolume;
    /**
     * The setter keeps the caller's list reference, so later changes the caller makes to that list
     * also show through the getter.
     */
    private List<StandardPriceListEntity> standardPriceList;

    public String getHisVolume() {
        return hisVolume;
    }

    public void setHisVolume(String hisVolume) {
        this.hisVolume = hisVolume;
    }

    public String getYesVolume() {
        return yesVolume;
    }

    public void setYesVolume(String yesVolume) {
        this.yesVolume = yesVolume;
    }

    public List<StandardPriceListEntity> getStandardPriceList() {
        return standardPriceList;
    }

    public void setStandardPriceList(List<StandardPriceListEntity> standardPriceList) {
        this.standardPriceList = standardPriceList;
    }

    /**
     * Because the class is static, entries can be built on their own without an outer
     * StandardPriceBean instance.
     */
    public static class StandardPriceListEntity {
        /**
         * categoryId : 11362
         * categoryName : 天然橡胶
         * classId : 1
         * className : 民营
         * industryId : 17040
         * price : 11451.0000
         * lastPrice : 181.0000
         * priceFommater : 11451
         */

        private String categoryId;
        private String categoryName;
        private String classId;
        private String className;
        private String industryId;
        /**
         * price and lastPrice keep the decimal text shown in the sample above, and priceFommater
         * holds a separate display form. Neither is derived from the other here.
         */
        private String price;
        private String lastPrice;
        private String priceFommater;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }

        public String getPriceFommater() {
            return priceFommater;
        }

        public void setPriceFommater(String priceFommater) {
            this.priceFommater = priceFommater;
        }
    }
}
