/*
 * Holds the result of a buy-now request as plain data: three top-level text values (lockTime,
 * balance, credit) and one nested order record with several dozen text fields. Nothing here
 * computes or checks anything. Every setter stores its argument as given, every getter returns it,
 * and unset fields read as null. Both classes are Serializable, so an instance can be written out
 * together with its nested order.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class BuyNowBean implements Serializable {

    /**
     * This lockTime is separate from OrderDOEntity's lockTime, and no code here copies one into
     * the other. Callers must choose which one they read.
     */
    private String lockTime;
    /**
     * balance and credit are text, so any comparison with the order amounts needs the caller to
     * parse them, including handling null and empty values.
     */
    private String balance;
    private OrderDOEntity orderDO;
    private String credit;

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Stores the given order by reference without copying, so later changes to that object are
     * seen through getOrderDO. Passing null clears it.
     */
    public void setOrderDO(OrderDOEntity orderDO) {
        this.orderDO = orderDO;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getLockTime() {
        return lockTime;
    }

    public String getBalance() {
        return balance;
    }

    public OrderDOEntity getOrderDO() {
        return orderDO;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Nested static order record that can be constructed without a BuyNowBean. It must stay
     * Serializable because the outer bean holds one.
     */
    public static class OrderDOEntity implements Serializable {


        /**
         * Code and name pairs such as industryCode/industryName, catCode/catName,
         * classCode/className, brandCode/brandName and enId/enName are stored as separate fields.
         * Nothing here looks one up from the other, so a caller that changes a code must also
         * update its name.
         */
        private String industryName;
        /**
         * orderPlanCount and orderCount, like orderPlanAmt and orderAmt, are independent values.
         * No method here compares a planned figure with the actual one.
         */
        private String orderPlanCount;
        private String orderCount;
        private String confirmId;
        private String dateNumber;
        /**
         * The paging fields (perPageSize, startRow, endRow, toPage, nextPage, previousPage,
         * totalItem, totalPage) sit on the order record itself. They are stored as text with no
         * range check between them.
         */
        private String perPageSize;
        /**
         * Monetary values (unitPrice, payAmt, orderAmt, orderPlanAmt, alreadyPayMoney, creditUsed)
         * are text, so arithmetic needs the caller to parse them. A null, empty or non-numeric
         * value passes through unchanged. Nothing here derives orderAmt from unitPrice and
         * orderCount, so those can disagree.
         */
        private String unitPrice;
        private String brandName;
        private String payAmt;
        private String enId;
        private String creditUsed;
        private String userName;
        /**
         * Time values such as finishTime, startDate, confirmTime, orderTime and lockTime are plain
         * strings. No format is enforced or parsed here.
         */
        private String finishTime;
        private String alreadyPayMoney;
        private String catCode;
        private String orderAmt;
        private String offerTitle;
        /**
         * status, orderStatus and exStatus are three separate fields with no shared mapping in
         * this class, so setting one does not change the others.
         */
        private String status;
        private String agentUserId;
        private String orderStatus;
        private String offerNo;
        private String endRow;
        private String placeOf;
        private String orderPlanAmt;
        private String exStatus;
        private String classCode;
        private String totalPage;
        private String startDate;
        private String accountId;
        private String industryCode;
        private String lockTime;
        private String contractContent;
        private String confirmTime;
        private String enName;
        private String brandCode;
        private String className;
        private String orderId;
        private String previousPage;
        private String nextPage;
        private String toPage;
        private String orderTime;
        /**
         * telePhone is kept as given, with no format or length check.
         */
        private String telePhone;
        private String unit;
        private String offerType;
        private String orderNo;
        private String startRow;
        private String catName;
        private String totalItem;
        /**
         * comments and contractContent are free text stored verbatim, with no trimming or length
         * limit.
         */
        private String comments;

        /**
         * The getters follow a different order from the fields and setters. The order carries no
         * meaning, and each getter simply returns its own field.
         */
        public String getIndustryName() {
            return industryName;
        }

        public String getOrderPlanCount() {
            return orderPlanCount;
        }

        public String getConfirmId() {
            return confirmId;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public String getPerPageSize() {
            return perPageSize;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getEnId() {
            return enId;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getCreditUsed() {
            return creditUsed;
        }

        public String getUserName() {
            return userName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getAlreadyPayMoney() {
            return alreadyPayMoney;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public String getStatus() {
            return status;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public String getEndRow() {
            return endRow;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public String getOrderPlanAmt() {
            return orderPlanAmt;
        }

        public String getExStatus() {
            return exStatus;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getLockTime() {
            return lockTime;
        }

        public String getContractContent() {
            return contractContent;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getEnName() {
            return enName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        /**
         * getClassName returns only the className field. It is unrelated to Object.getClass and
         * does not report the Java class of this object.
         */
        public String getClassName() {
            return className;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPreviousPage() {
            return previousPage;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getToPage() {
            return toPage;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getTelePhone() {
            return telePhone;
        }

        public String getUnit() {
            return unit;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStartRow() {
            return startRow;
        }

        public String getCatName() {
            return catName;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public String getComments() {
            return comments;
        }

        /**
         * Setters assign the argument without trimming, validating or copying it. Each one is
         * independent, so no call order is required.
         */
        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setOrderPlanCount(String orderPlanCount) {
            this.orderPlanCount = orderPlanCount;
        }

        public void setConfirmId(String confirmId) {
            this.confirmId = confirmId;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public void setCreditUsed(String creditUsed) {
            this.creditUsed = creditUsed;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setAlreadyPayMoney(String alreadyPayMoney) {
            this.alreadyPayMoney = alreadyPayMoney;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAgentUserId(String agentUserId) {
            this.agentUserId = agentUserId;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setOrderPlanAmt(String orderPlanAmt) {
            this.orderPlanAmt = orderPlanAmt;
        }

        public void setExStatus(String exStatus) {
            this.exStatus = exStatus;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public void setContractContent(String contractContent) {
            this.contractContent = contractContent;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPreviousPage(String previousPage) {
            this.previousPage = previousPage;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setTelePhone(String telePhone) {
            this.telePhone = telePhone;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

    }
}
