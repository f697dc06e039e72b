/*
 * Holds a code string and a list of brand records, each brand being six strings with plain
 * accessors and no checks. Setters keep the exact references they receive and getters return them
 * unchanged, so lists stay shared with whoever built them, and every field is null until set.
 */
package com.drasalin.email.bean;

import java.util.List;

public class BrandListEntity {

    private String offerNo;
    /**
     * The caller's list is stored without copying, so later edits to it show through getBrandList.
     */
    private List<BrandEntity> brandList;

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public void setBrandList(List<BrandEntity> brandList) {
        this.brandList = brandList;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public List<BrandEntity> getBrandList() {
        return brandList;
    }

    public static class BrandEntity {
        /**
         * Both bool_recommend and recommend are free text, and nothing keeps the two consistent
         * with each other.
         */
        private String bool_recommend;
        private String industryCode;
        private String brandCode;
        private String brandDesc;
        private String recommend;
        private String brandName;

        public void setBool_recommend(String bool_recommend) {
            this.bool_recommend = bool_recommend;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandDesc(String brandDesc) {
            this.brandDesc = brandDesc;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBool_recommend() {
            return bool_recommend;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandDesc() {
            return brandDesc;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
