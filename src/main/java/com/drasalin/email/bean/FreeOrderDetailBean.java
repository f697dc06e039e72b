/*
 * Holds an order-detail structure: four nested types describe an offer, its custom attributes,
 * orders and enterprises, while several other members are kept as raw strings. The outer class
 * declares no accessors, and neither do OfferDO, Custom or EnterpriseList, so their private fields
 * can be reached only from code inside this outer class or by reflection. OrderDo alone has a
 * getter and setter for each of its fields. The nested types are non-static inner classes, so each
 * instance needs an enclosing FreeOrderDetailBean, and a Custom also needs an enclosing OfferDO.
 */
package com.drasalin.email.bean;

import java.util.List;

public class FreeOrderDetailBean {
    /**
     * This and the other String members of the outer class hold one string as assigned; nothing
     * here splits or parses them into elements.
     */
    private String attacList;
    private String bankList;
    private String enterpriseDO;
    /**
     * enterpriseList and orderDo are typed lists of inner classes, so their elements can only be
     * built through an enclosing instance, for example outer.new OrderDo().
     */
    private List<EnterpriseList> enterpriseList;
    private String offerCustomList;
    /**
     * A single object, not a list, unlike orderDo on the next line.
     */
    private OfferDO offerDO;
    private List<OrderDo> orderDo;
    private String orderList;
    private String sellerVO;
    private String templateVO;

    /**
     * Offer record: beside its descriptive fields it repeats paging members (perPageSize, toPage,
     * totalPage, startRow, endRow, previousPage, nextPage, totalItem), all strings that stay null
     * unless set by code in the outer class or by reflection.
     */
    class OfferDO{
        private String result;
        /**
         * totalCount, totalSaleCount, nodealCount, saledCount, beginCount, buySuccessCount and
         * buyTotalCount are strings that need parsing before arithmetic, and each is set on its
         * own with nothing tying one count to another.
         */
        private String totalCount;
        private String totalSaleCount;
        private String nodealCount;
        private String saledCount;
        /**
         * maxPrice, minPrice, basicPrice and unitPrice are strings, so comparing them directly
         * compares text: "9" sorts after "10". Parse them to numbers before ordering.
         */
        private String maxPrice;
        private String minPrice;
        private String agentUserId;
        private String totalSaleAmt;
        private String beginCount;
        private String offerSource;
        /**
         * Typed list of Custom, the only nested structure inside OfferDO; each element needs an
         * enclosing OfferDO instance.
         */
        private List<Custom> custom;
        /**
         * bankCardNo, bankName and bankId sit beside accountId as separate strings; nothing here
         * checks that they describe the same account.
         */
        private String bankCardNo;
        private String bankName;
        private String bankId;
        private String accountId;
        private String contractRemark;
        private String offerTypeArr;
        private String offerNo;
        private String placeOf;
        private String offerType;
        private String recommend;
        private String unit;
        private String templateCode;
        private String whCode;
        private String offerTitle;
        /**
         * validEndDate, freezeDate, startDate, handleDate, publishDate, createTime and updateTime
         * are unparsed strings with no enforced format, so any date comparison needs parsing
         * first.
         */
        private String validEndDate;
        private String freezeDate;
        private String enName;
        private String perPageSize;
        private String buySuccessCount;
        private String industryName;
        private String dateNumber;
        private String classCode;
        private String realName;
        private String enId;
        private String className;
        private String whName;
        private String industryCode;
        private String buyTotalCount;
        private String sendRemark;
        private String basicPrice;
        private String description;
        private String brandCode;
        private String userId;
        private String previousPage;
        private String catCode;
        /**
         * The three picture paths are separate fields rather than a list and are declared out of
         * order, with picturePath1 further down.
         */
        private String picturePath2;
        private String picturePath3;
        private String handleUserId;
        private String catName;
        private String brandName;
        private String startDate;
        private String totalPage;
        private String handleDate;
        private String unitPrice;
        private String toPage;
        private String otherWhName;
        private String endRow;
        private String publishDate;
        /**
         * publishYn is a plain string, not a boolean, so it holds whatever value was assigned.
         */
        private String publishYn;
        private String nextPage;
        private String totalItem;
        private String startRow;
        private String picturePath1;
        private String createTime;
        private String updateTime;

        /**
         * Custom attribute row of an offer; it has its own offerNo and paging fields, so its
         * offerNo and the enclosing OfferDO's offerNo are set independently.
         */
        class Custom{
            private String result;
            private String catCode;
            private String endRow;
            private String previousPage;
            private String nextPage;
            private String totalItem;
            private String catCustomValueLike;
            private String toPage;
            /**
             * offerCatCustomCode1, offerCatCustomCode2, offerCustomCode and catCustomCode are four
             * separate code strings, each set on its own.
             */
            private String offerCatCustomCode2;
            private String customName;
            private String perPageSize;
            private String offerNo;
            private String catCustomValue;
            private String startRow;
            private String totalPage;
            private String catCustomCode;
            private String offerCatCustomCode1;
            private String offerCustomCode;

        }
    }
    /**
     * Order record, the only nested type with accessors: each field has a getter and setter that
     * read or replace it with no checks, so null and empty strings pass through unchanged.
     */
    class OrderDo{
        private String accountId;
        /**
         * status, exStatus and orderStatus are three separate strings; setting one never updates
         * the others.
         */
        private String status;
        private String className;
        /**
         * alreadyPayMoney, orderAmt, payAmt, creditUsed and unitPrice are amounts stored as
         * strings; adding "12.5" and "7.5" as strings gives "12.57.5", so convert to BigDecimal
         * before summing.
         */
        private String alreadyPayMoney;
        private String comments;
        private String confirmTime;
        private String creditUsed;
        private String catName;
        private String enId;
        private String contractContent;
        private String agentUserId;
        private String enName;
        private String finishTime;
        private String exStatus;
        private String brandCode;
        private String dateNumber;
        private String classCode;
        private String userName;
        private String orderAmt;
        private String offerType;
        private String payAmt;
        private String confirmId;
        /**
         * offerTypeArr is one String, not an array, held beside offerType; splitting it is left to
         * callers.
         */
        private String offerTypeArr;
        private String lockTime;
        private String catCode;
        private String startDate;
        private String orderId;
        private String placeOf;
        private String industryName;
        private String offerNo;
        private String industryCode;
        private String offerTitle;
        private String orderNo;
        private String brandName;
        private String unitPrice;
        private String unit;
        /**
         * orderCount is a string; multiply it by unitPrice only after parsing both.
         */
        private String orderCount;
        private String orderTime;
        private String orderStatus;

        /**
         * The accessors follow no field order and only copy the String reference in or out.
         */
        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getConfirmId() {
            return confirmId;
        }

        public void setConfirmId(String confirmId) {
            this.confirmId = confirmId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getOfferTypeArr() {
            return offerTypeArr;
        }

        public void setOfferTypeArr(String offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        public String getLockTime() {
            return lockTime;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getContractContent() {
            return contractContent;
        }

        public void setContractContent(String contractContent) {
            this.contractContent = contractContent;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getEnId() {
            return enId;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getCreditUsed() {
            return creditUsed;
        }

        public void setCreditUsed(String creditUsed) {
            this.creditUsed = creditUsed;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCatCode() {
            return catCode;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public String getAlreadyPayMoney() {
            return alreadyPayMoney;
        }

        public void setAlreadyPayMoney(String alreadyPayMoney) {
            this.alreadyPayMoney = alreadyPayMoney;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public void setAgentUserId(String agentUserId) {
            this.agentUserId = agentUserId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getExStatus() {
            return exStatus;
        }

        public void setExStatus(String exStatus) {
            this.exStatus = exStatus;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
    /**
     * Enterprise record with no accessors; every member, bankList and accountVO included, is a
     * plain string, so any nested data in them stays unparsed text.
     */
    class EnterpriseList{
        private String levels;
        private String seq;
        private String enId;
        private String address;
        /**
         * A separate field from the outer bean's bankList; setting one leaves the other unchanged.
         */
        private String bankList;
        private String postcode;
        private String enType;
        private String createTime;
        /**
         * The four fields ending in Path hold path strings that nothing here resolves or checks.
         */
        private String businessLicencePath;
        private String taxRegistrationPath;
        private String updateTime;
        /**
         * cellphone, telephone, fax and mail1 are independent contact strings; none is checked for
         * format.
         */
        private String cellphone;
        private String mail1;
        private String encode;
        private String linkman;
        private String fax;
        private String enname;
        private String organCodePath;
        private String introduce;
        private String openPermitPath;
        private String accountVO;
        private String telephone;
    }
}
