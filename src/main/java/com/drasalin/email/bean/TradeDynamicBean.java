/*
 * Holds trade data as mutable fields set and read through plain accessors: an offer number, two
 * nested value objects, one typed list of order rows and nine wildcard lists whose element types
 * are not fixed here. OrderListEntity carries each order row as strings for order, enterprise,
 * product, payment and time data, and also repeats paging values and a result list. Every accessor
 * stores or returns the given reference with no copying, validation or conversion, so every field
 * is null until set and every numeric or date value reaches callers as unparsed text.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Declares no constructor, so the implicit public no-argument constructor is available for
 * reflection-based creation; no equals or hashCode is overridden, so two instances compare equal
 * only when they are the same object.
 */
public class TradeDynamicBean {

    private String offerNo;
    private PriceVOEntity priceVO;
    private OfferPageVOEntity offerPageVO;
    /**
     * List<?> lets a setter accept a list of any element type, but code reading through the getter
     * sees elements only as Object and cannot add anything except null through that reference.
     */
    private List<?> brandList;
    private List<?> templeteList;
    private List<?> standardPriceList;
    private List<?> classList;
    private List<?> enterpriseList;
    /**
     * orderList is the one list with a declared element type, so its entries can be read as
     * OrderListEntity without a cast.
     */
    private List<OrderListEntity> orderList;
    private List<?> offerList;
    private List<?> customStringList;
    private List<?> technicalList;
    private List<?> categoryList;

    /**
     * This offerNo is separate from the offerNo inside each OrderListEntity; setting one does not
     * update the others.
     */
    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    /**
     * Stores the given PriceVOEntity reference; since that class declares no members, an instance
     * here carries no values beyond being non-null.
     */
    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    public void setOfferPageVO(OfferPageVOEntity offerPageVO) {
        this.offerPageVO = offerPageVO;
    }

    public void setBrandList(List<?> brandList) {
        this.brandList = brandList;
    }

    public void setTempleteList(List<?> templeteList) {
        this.templeteList = templeteList;
    }

    public void setStandardPriceList(List<?> standardPriceList) {
        this.standardPriceList = standardPriceList;
    }

    public void setClassList(List<?> classList) {
        this.classList = classList;
    }

    public void setEnterpriseList(List<?> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    /**
     * Keeps the caller's list itself, so elements added to or removed from it later are visible
     * through getOrderList.
     */
    public void setOrderList(List<OrderListEntity> orderList) {
        this.orderList = orderList;
    }

    public void setOfferList(List<?> offerList) {
        this.offerList = offerList;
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

    /**
     * Returns null until setOfferNo is called; no default offer number is produced.
     */
    public String getOfferNo() {
        return offerNo;
    }

    public PriceVOEntity getPriceVO() {
        return priceVO;
    }

    public OfferPageVOEntity getOfferPageVO() {
        return offerPageVO;
    }

    /**
     * Returns null, not an empty list, until setBrandList is called; the same holds for every list
     * getter in this class.
     */
    public List<?> getBrandList() {
        return brandList;
    }

    public List<?> getTempleteList() {
        return templeteList;
    }

    public List<?> getStandardPriceList() {
        return standardPriceList;
    }

    public List<?> getClassList() {
        return classList;
    }

    public List<?> getEnterpriseList() {
        return enterpriseList;
    }

    /**
     * Returns the stored reference without copying, so changes made to the returned list alter
     * this bean's contents.
     */
    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public List<?> getOfferList() {
        return offerList;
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
     * Static nested class with no fields or methods, so it can be created without an enclosing
     * TradeDynamicBean and holds no data of its own.
     */
    public static  class PriceVOEntity {

    }

    /**
     * Like PriceVOEntity, declares nothing, so an instance carries no values.
     */
    public  static class OfferPageVOEntity {
    }

    /**
     * Static nested class holding one order row's fields as strings, together with paging fields
     * and a result list; being static it needs no enclosing TradeDynamicBean instance, so a mapper
     * can create it directly through its implicit no-argument constructor.
     */
    public static  class OrderListEntity {
        private String industryName;
        private String orderPlanCount;
        private String confirmId;
        private String dateNumber;
        /**
         * The paging fields (perPageSize, startRow, endRow, previousPage, nextPage, toPage,
         * totalPage, totalItem) sit beside the order fields in each row and nothing here computes
         * them, so a page of 10 starting at row 11 has endRow 20 only if the source supplied 20.
         */
        private String perPageSize;
        /**
         * unitPrice, payAmt, orderAmt, orderPlanAmt and alreadyPayMoney are separate strings; no
         * method checks that orderAmt equals unitPrice times orderCount or updates payAmt when
         * alreadyPayMoney changes.
         */
        private String unitPrice;
        private String brandName;
        private String enId;
        private String payAmt;
        private String creditUsed;
        private String userName;
        private String finishTime;
        private String alreadyPayMoney;
        private String catCode;
        private String orderAmt;
        private String offerTitle;
        /**
         * status, orderStatus and exStatus are three independent fields; setting one leaves the
         * other two untouched.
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
        /**
         * Times such as startDate, lockTime, confirmTime, finishTime and orderTime are kept as raw
         * text with no format check, so parsing or ordering them is up to the caller.
         */
        private String startDate;
        private String accountId;
        private String industryCode;
        private String lockTime;
        private String contractContent;
        private String orderCount;
        private String confirmTime;
        private String enName;
        private String brandCode;
        private String className;
        private String orderId;
        private String previousPage;
        private String nextPage;
        private String toPage;
        private String orderTime;
        private String telePhone;
        private String unit;
        private String offerType;
        private String orderNo;
        private String startRow;
        private String catName;
        private String totalItem;
        private String comments;
        /**
         * offerTypeArr and result are wildcard lists: any list can be stored, but readers get
         * elements as Object and must cast them to use them.
         */
        private List<?> offerTypeArr;
        private List<?> result;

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

        /**
         * Stores any string; no transition rule between status values is enforced, so status can
         * move from any value to any other.
         */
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

        /**
         * contractContent is stored whole as a single string; its length and format are not
         * limited here.
         */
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
         * Keeps the caller's list reference, so later changes to that list show through getResult.
         */
        public void setResult(List<?> result) {
            this.result = result;
        }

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

        /**
         * enId and enName are separate strings; setting the name does not look up or change the
         * id.
         */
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

        /**
         * orderNo and orderId are held separately; neither is derived from the other, so either
         * may be null while the other is set.
         */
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

        /**
         * Returns null until setResult is called, so callers need a null check before iterating.
         */
        public List<?> getResult() {
            return result;
        }
    }
}
