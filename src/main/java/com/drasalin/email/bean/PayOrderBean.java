/*
 * Holds the data of one pay-order view as a plain mutable object. The object has three String
 * values, six references to nested entity objects and five lists, along with the nested static
 * types those references use. Callers fill it through setters and read it back through getters. No
 * method reads another field, converts a value or checks input, so each field keeps whatever its
 * setter last received, including null. Fields start as null, so a getter called before its setter
 * returns null. Of the nested types, only OrderDOEntity and MessageListEntity hold any data; the
 * other five declare no members.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one. An instance
 * therefore starts empty and is filled field by field through the setters, in any order. Unlike
 * PersonalDataBean, it does not implement Serializable.
 */
public class PayOrderBean {
    /**
     * Holds an OrderPageEntity, which has no fields. The only thing this reference can tell a
     * reader is whether it is null or set.
     */
    private OrderPageEntity orderPage;
    /**
     * This field is separate from OrderDOEntity.lockTime, and setting one never updates the other.
     * Code that needs the two to agree must set both.
     */
    private String lockTime;
    /**
     * Kept as text with no format check. Code doing arithmetic with it must parse it first and
     * handle both null and a NumberFormatException.
     */
    private String balance;
    private PriceVOEntity priceVO;
    private TemplateVOEntity templateVO;
    private OfferDOEntity offerDO;
    private EnterpriseDOEntity enterpriseDO;
    private OrderDOEntity orderDO;
    /**
     * Like balance, this is unchecked text and stays null until it is set.
     */
    private String credit;
    /**
     * The compiler does not know the element type here. Through the List<?> getter, readers can
     * take elements only as Object and cannot add anything except null.
     */
    private List<?> offerCustomList;
    private List<?> enterpriseList;
    private List<?> attacList;
    /**
     * Unlike the wildcard lists, this list is typed, so readers get MessageListEntity elements
     * without a cast.
     */
    private List<MessageListEntity> messageList;
    private List<?> bankList;

    /**
     * Each setter stores the given reference as it is, with no copy, null check or validation. If
     * the caller later changes a list it passed in, the change shows through the matching getter.
     */
    public void setOrderPage(OrderPageEntity orderPage) {
        this.orderPage = orderPage;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    public void setTemplateVO(TemplateVOEntity templateVO) {
        this.templateVO = templateVO;
    }

    public void setOfferDO(OfferDOEntity offerDO) {
        this.offerDO = offerDO;
    }

    public void setEnterpriseDO(EnterpriseDOEntity enterpriseDO) {
        this.enterpriseDO = enterpriseDO;
    }

    public void setOrderDO(OrderDOEntity orderDO) {
        this.orderDO = orderDO;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Accepts a list of any element type because the parameter is List<?>. A List<String> and a
     * List<Integer> are both accepted without a warning.
     */
    public void setOfferCustomList(List<?> offerCustomList) {
        this.offerCustomList = offerCustomList;
    }

    public void setEnterpriseList(List<?> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public void setAttacList(List<?> attacList) {
        this.attacList = attacList;
    }

    public void setMessageList(List<MessageListEntity> messageList) {
        this.messageList = messageList;
    }

    public void setBankList(List<?> bankList) {
        this.bankList = bankList;
    }

    /**
     * Each getter returns the stored reference itself. A caller that removes from or clears a
     * returned list, or adds to messageList, changes what this bean holds.
     */
    public OrderPageEntity getOrderPage() {
        return orderPage;
    }

    public String getLockTime() {
        return lockTime;
    }

    public String getBalance() {
        return balance;
    }

    public PriceVOEntity getPriceVO() {
        return priceVO;
    }

    public TemplateVOEntity getTemplateVO() {
        return templateVO;
    }

    public OfferDOEntity getOfferDO() {
        return offerDO;
    }

    public EnterpriseDOEntity getEnterpriseDO() {
        return enterpriseDO;
    }

    public OrderDOEntity getOrderDO() {
        return orderDO;
    }

    public String getCredit() {
        return credit;
    }

    public List<?> getOfferCustomList() {
        return offerCustomList;
    }

    public List<?> getEnterpriseList() {
        return enterpriseList;
    }

    public List<?> getAttacList() {
        return attacList;
    }

    public List<MessageListEntity> getMessageList() {
        return messageList;
    }

    public List<?> getBankList() {
        return bankList;
    }

    /**
     * Declares no fields or methods, so instances differ only by identity and carry no values.
     */
    public static class OrderPageEntity {
    }

    /**
     * Like OrderPageEntity, this type has no members, and an instance holds no data.
     */
    public static class PriceVOEntity {
    }

    /**
     * Another member-less type: any data meant for this part of the order has no field here to go
     * into.
     */
    public static class TemplateVOEntity {
    }

    /**
     * Has no members. The outer offerDO field can only be null or point to an empty instance.
     */
    public static class OfferDOEntity {
    }

    /**
     * Has no members, the same as the other empty entity types above.
     */
    public static class EnterpriseDOEntity {
    }

    /**
     * Holds the order's own values. Every field is a String except the two wildcard lists
     * offerTypeArr and result. It also places paging values (perPageSize, totalItem, previousPage,
     * nextPage, toPage, totalPage, startRow, endRow) next to the order values, and nothing here
     * links the two groups or keeps them consistent.
     */
    public static class OrderDOEntity {
        /**
         * The paging values are text. A caller computing row ranges must parse them, and nothing
         * checks that startRow is at most endRow or that toPage lies within totalPage.
         */
        private String perPageSize;
        private String totalItem;
        private String previousPage;
        private String agentUserId;
        private String nextPage;
        /**
         * Values named as prices or amounts, such as unitPrice, payAmt, orderAmt, orderPlanAmt,
         * alreadyPayMoney and creditUsed, are independent strings. No code here derives one from
         * another, so a caller that changes one must update any related value itself.
         */
        private String unitPrice;
        private String toPage;
        private String totalPage;
        private String orderStatus;
        private String accountId;
        private String offerType;
        private String startRow;
        private String brandCode;
        private String enId;
        private String contractContent;
        private String endRow;
        /**
         * Times such as orderTime, confirmTime, finishTime, startDate and lockTime are kept as
         * unparsed text, in whatever format the setter received them.
         */
        private String orderTime;
        private String alreadyPayMoney;
        private String industryCode;
        private String unit;
        private String orderNo;
        private String classCode;
        private String offerNo;
        private String industryName;
        private String status;
        /**
         * A wildcard list, so readers can take its elements only as Object.
         */
        private List<?> offerTypeArr;
        private String confirmId;
        private String comments;
        private String payAmt;
        private String startDate;
        private String brandName;
        /**
         * Another wildcard list. Its contents are whatever the setter was given, unchecked.
         */
        private List<?> result;
        private String orderCount;
        private String exStatus;
        private String catName;
        private String placeOf;
        private String orderPlanAmt;
        private String className;
        private String orderPlanCount;
        private String creditUsed;
        private String offerTitle;
        private String catCode;
        private String finishTime;
        private String confirmTime;
        private String orderAmt;
        private String lockTime;
        private String dateNumber;
        private String userName;
        private String telePhone;
        private String orderId;
        private String enName;

        /**
         * The setters and getters are not in field order. Each one touches only its own field, so
         * the order of calls does not matter and any subset of fields may be left unset.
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

        public void setOfferTypeArr(List<?> offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        /**
         * Stores the list reference itself. Later changes the caller makes to that list show
         * through getResult.
         */
        public void setResult(List<?> result) {
            this.result = result;
        }

        /**
         * Each getter returns its field as stored. A field whose setter was never called returns
         * null.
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

        public List<?> getOfferTypeArr() {
            return offerTypeArr;
        }

        public List<?> getResult() {
            return result;
        }
    }

    /**
     * Pairs a message text with its creation date, both as unchecked strings. It is the only
     * element type that the outer messageList names.
     */
    public static class MessageListEntity {
        private String content;
        /**
         * Kept as text, so sorting messages by this value compares the strings character by
         * character unless the caller parses them first.
         */
        private String createDate;

        /**
         * Setting either field leaves the other unchanged, so an entry may have content with a
         * null date, or the reverse.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
