/*
 * Models a paged history result shaped like the JSON sample below: counts and paging figures at
 * the top level and a list of per-order rows in HisListEntity. Every number is a string, for
 * example row counts written as "0.000" and totalPage as "1", so callers parse them before
 * comparing or summing. The row class is static, so rows can be created without an enclosing
 * HistoryBean.
 */
package com.drasalin.email.bean;

import java.util.List;

/*"hisVolume": "0",  //历史订单数量
        "nextPage": "0",  //下一页
        "hisList":[
        {
        "oneCount": "0.000",
        "twoCount": "0.000",
        "threeCount": "0.000",
        "fourCount": "0.000",
        "fiveCount": "0.000",
        "sixCount": "0.000",
        "senvenCount": "0.000",
        "catName": "苯",
        "className": "化工原料 ",
        "placeOf": "中国",
        "dealTime": "",
        "status": "等待卖家确认成交"
        }],
        "yesVolume": "0",  //未报价订单数量
        "totalPage": "1",
        "totalNumber": "1"*/
public class HistoryBean {

    private String hisVolume;
    /**
     * In the sample, a one-page result with totalPage "1" carries nextPage "0"; parse both before
     * comparing them.
     */
    private String nextPage;
    private String yesVolume;
    private String totalPage;
    private String totalNumber;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * bean's rows.
     */
    private List<HisListEntity> hisList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<HisListEntity> getHisList() {
        return hisList;
    }

    public void setHisList(List<HisListEntity> hisList) {
        this.hisList = hisList;
    }

    /**
     * One history row; its field names are identical to the keys in the sample above, the spelling
     * senvenCount included.
     */
    public static class HisListEntity {
        /**
         * The seven count fields hold decimal strings with three places in the sample, such as
         * "0.000"; parse them with a decimal type, since Integer.parseInt rejects the fraction.
         */
        private String oneCount;
        private String twoCount;
        private String threeCount;
        private String fourCount;
        private String fiveCount;
        private String sixCount;
        private String senvenCount;
        private String catName;
        private String className;
        private String brandName;
        private String placeOf;
        private String buyUser;
        private String createTime;
        /**
         * dealTime is an empty string in the sample rather than absent, so check for empty as well
         * as null before parsing it as a time.
         */
        private String dealTime;
        /**
         * In the sample, status holds readable text rather than a numeric code.
         */
        private String status;
        /**
         * tempOrderId, buyUser, createTime and brandName are absent from the sample, so they stay
         * null unless their setters are called.
         */
        private String tempOrderId;
        public String getFiveCount() {
            return fiveCount;
        }

        public void setFiveCount(String fiveCount) {
            this.fiveCount = fiveCount;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOneCount() {
            return oneCount;
        }

        public void setOneCount(String oneCount) {
            this.oneCount = oneCount;
        }

        public String getTwoCount() {
            return twoCount;
        }

        public void setTwoCount(String twoCount) {
            this.twoCount = twoCount;
        }

        public String getBuyUser() {
            return buyUser;
        }

        public void setBuyUser(String buyUser) {
            this.buyUser = buyUser;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSixCount() {
            return sixCount;
        }

        public void setSixCount(String sixCount) {
            this.sixCount = sixCount;
        }

        public String getTempOrderId() {
            return tempOrderId;
        }

        public void setTempOrderId(String tempOrderId) {
            this.tempOrderId = tempOrderId;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getFourCount() {
            return fourCount;
        }

        public void setFourCount(String fourCount) {
            this.fourCount = fourCount;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getSenvenCount() {
            return senvenCount;
        }

        public void setSenvenCount(String senvenCount) {
            this.senvenCount = senvenCount;
        }

        public String getThreeCount() {
            return threeCount;
        }

        public void setThreeCount(String threeCount) {
            this.threeCount = threeCount;
        }
    }
}
