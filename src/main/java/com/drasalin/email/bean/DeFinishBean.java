/*
 * Holds, as a plain mutable object graph, one record made of top-level strings and lists plus
 * nested objects named for an offer, an enterprise, an order, custom entries and messages. No
 * method computes, validates or converts anything: each setter stores the reference it is given,
 * and the matching getter returns that same reference, so values flow in through setters and out
 * through getters in any order and any number of times. Every scalar is a String, including fields
 * named for prices, counts, times and paging, so any parsing falls to callers. Until its setter
 * runs, every field, lists included, is null.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * With no constructor declared, Java supplies a public no-argument one that leaves all fifteen
 * fields null. Each field has exactly one getX/setX pair in JavaBeans naming, so property-based
 * tools see names such as orderPage, lockTime and messageList. Neither equals, hashCode nor
 * toString is overridden, so two beans holding the same values compare unequal, and printing one
 * gives the class name and a hexadecimal hash.
 */
public class DeFinishBean {
    /**
     * OrderPageEntity declares no members, so this field can tell a reader only whether an
     * instance was set, never any page data.
     */
    private OrderPageEntity orderPage;
    /**
     * Independent of OrderDOEntity.lockTime: storing a value here leaves the nested order's
     * lockTime untouched, and nothing copies one into the other.
     */
    private String lockTime;
    /**
     * balance and credit hold text, so comparing them as strings is lexical, not numeric:
     * "100".compareTo("99") is negative because '1' sorts before '9'. Parse them, for example with
     * new BigDecimal, before comparing or adding.
     */
    private String balance;
    /**
     * Like orderPage, the types PriceVOEntity, TemplateVOEntity and SellerVOEntity declare no
     * members, so priceVO, templateVO and sellerVO carry only presence or absence.
     */
    private PriceVOEntity priceVO;
    private TemplateVOEntity templateVO;
    /**
     * The populated nested objects are held by reference. A caller that keeps an OfferDOEntity
     * after setOfferDO and changes it later also changes what getOfferDO returns.
     */
    private OfferDOEntity offerDO;
    private EnterpriseDOEntity enterpriseDO;
    private OrderDOEntity orderDO;
    private SellerVOEntity sellerVO;
    private String credit;
    /**
     * A List<?> lets readers take elements out only as Object, and code holding the list through
     * this type can add nothing but null. This bean fixes no element class for these lists, so
     * consumers must check or cast each element themselves.
     */
    private List<?> offerCustomList;
    private List<?> enterpriseList;
    private List<?> attacList;
    /**
     * The one typed outer list: elements come back as MessageListEntity without casts, and the
     * compiler rejects adding other types through this reference.
     */
    private List<MessageListEntity> messageList;
    private List<?> bankList;

    public void setOrderPage(OrderPageEntity orderPage) {
        // Like every setter in this file, it does no null check and no copy: passing null clears
        // the field, and passing an object shares that object with the caller.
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

    public void setSellerVO(SellerVOEntity sellerVO) {
        this.sellerVO = sellerVO;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setOfferCustomList(List<?> offerCustomList) {
        // Stores the caller's list itself, so later add or remove calls the caller makes on that
        // list show up through getOfferCustomList without another set.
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
     * Returns the stored reference, or null if setOrderPage never ran; no empty OrderPageEntity is
     * created on demand.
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

    public SellerVOEntity getSellerVO() {
        return sellerVO;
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

    /**
     * Returns null, not an empty list, when nothing was set, so a for-each over getMessageList()
     * without a null check throws NullPointerException in that case.
     */
    public List<MessageListEntity> getMessageList() {
        return messageList;
    }

    public List<?> getBankList() {
        return bankList;
    }

    /**
     * Declares nothing beyond what Object provides, so equals is identity: two new OrderPageEntity
     * instances are never equal to each other.
     */
    public static class OrderPageEntity {
    }

    /**
     * Holds no value of its own; fields named for prices exist only as strings on OfferDOEntity
     * and OrderDOEntity.
     */
    public static class PriceVOEntity {
    }

    /**
     * Being static nested, it can be built with new DeFinishBean.TemplateVOEntity() without an
     * outer DeFinishBean, and the instance stays empty because the class has no state.
     */
    public static class TemplateVOEntity {
    }

    /**
     * A flat holder of offer-related strings plus lists. Instances are made with new
     * DeFinishBean.OfferDOEntity() and attached through setOfferDO, and nothing links an offer
     * back to the bean that holds it.
     */
    public static class OfferDOEntity {
        private String industryName;
        private String dateNumber;
        /**
         * perPageSize, startRow, endRow, totalItem, totalPage, previousPage, nextPage and toPage
         * are stored independently. Setting perPageSize to "10" and toPage to "3" leaves startRow
         * and endRow exactly as they were, so whoever fills them must keep them consistent.
         */
        private String perPageSize;
        /**
         * Fields named for prices and amounts are strings, so no rounding or scale is applied.
         * "12.50" and "12.5" stay distinct texts that String.equals treats as different, even
         * though new BigDecimal("12.50").compareTo(new BigDecimal("12.5")) is zero.
         */
        private String basicPrice;
        private String unitPrice;
        private String brandName;
        /**
         * Stored verbatim like every other field: the class neither masks nor reformats
         * bankCardNo. Because toString is not overridden, printing an OfferDOEntity shows no field
         * values.
         */
        private String bankCardNo;
        private String whCode;
        private String enId;
        private String description;
        private String userId;
        private String handleDate;
        private String catCode;
        private String totalSaleAmt;
        private String beginCount;
        private String publishDate;
        /**
         * publishYn and the list publishYnArr are separate fields, and writing one never updates
         * the other.
         */
        private String publishYn;
        private String offerTitle;
        private String updateTime;
        private String agentUserId;
        private String bankName;
        private String buySuccessCount;
        private String offerNo;
        private String whName;
        /**
         * The picture paths are three separate fields rather than a list. Code that wants all of
         * them must read picturePath1, picturePath2 and picturePath3 one by one and skip any left
         * null.
         */
        private String picturePath3;
        private String endRow;
        private String picturePath1;
        private String placeOf;
        private String picturePath2;
        private String classCode;
        private String sendRemark;
        private String totalPage;
        private String handleUserId;
        private String startDate;
        private String createTime;
        private String accountId;
        private String industryCode;
        /**
         * minPrice and maxPrice are not checked against each other, so a maxPrice below minPrice
         * is stored as given. As strings, "9.5".compareTo("10") is positive, so lexical order
         * would rank 9.5 as the larger.
         */
        private String maxPrice;
        private String recommend;
        private String contractRemark;
        private String otherWhName;
        /**
         * Fields named for dates and times here (publishDate, updateTime, createTime, freezeDate,
         * validEndDate, startDate, handleDate) are plain strings with no enforced format, so
         * parsing them needs a format agreed with whatever fills them.
         */
        private String freezeDate;
        private String buyTotalCount;
        private String enName;
        private String totalCount;
        private String brandCode;
        private String validEndDate;
        private String className;
        private String previousPage;
        private String nextPage;
        private String toPage;
        private String templateCode;
        private String saledCount;
        private String stockingPeriod;
        private String totalSaleCount;
        private String bankId;
        private String unit;
        /**
         * offerType and offerTypeArr are independent of each other, as is every other scalar and
         * list pair in this class.
         */
        private String offerType;
        private String startRow;
        private String totalItem;
        private String likeSearch;
        private String catName;
        private String offerSource;
        private String realName;
        private String minPrice;
        private String nodealCount;
        /**
         * Every list here starts null, and custom is the only one with a declared element type.
         */
        private List<?> offerTypeArr;
        /**
         * Elements are typed as CustomEntity at compile time, so
         * getCustom().get(0).getCustomName() needs no cast, provided the list is non-null and
         * non-empty.
         */
        private List<CustomEntity> custom;
        private List<?> result;
        private List<?> attachment;
        private List<?> publishYnArr;

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setBasicPrice(String basicPrice) {
            this.basicPrice = basicPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setWhCode(String whCode) {
            this.whCode = whCode;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setTotalSaleAmt(String totalSaleAmt) {
            this.totalSaleAmt = totalSaleAmt;
        }

        public void setBeginCount(String beginCount) {
            this.beginCount = beginCount;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public void setPublishYn(String publishYn) {
            this.publishYn = publishYn;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setAgentUserId(String agentUserId) {
            this.agentUserId = agentUserId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBuySuccessCount(String buySuccessCount) {
            this.buySuccessCount = buySuccessCount;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public void setPicturePath3(String picturePath3) {
            this.picturePath3 = picturePath3;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setPicturePath1(String picturePath1) {
            this.picturePath1 = picturePath1;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setPicturePath2(String picturePath2) {
            this.picturePath2 = picturePath2;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setSendRemark(String sendRemark) {
            this.sendRemark = sendRemark;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setHandleUserId(String handleUserId) {
            this.handleUserId = handleUserId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setContractRemark(String contractRemark) {
            this.contractRemark = contractRemark;
        }

        public void setOtherWhName(String otherWhName) {
            this.otherWhName = otherWhName;
        }

        public void setFreezeDate(String freezeDate) {
            this.freezeDate = freezeDate;
        }

        public void setBuyTotalCount(String buyTotalCount) {
            this.buyTotalCount = buyTotalCount;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        /**
         * getClassName and setClassName form an ordinary property named className. It is unrelated
         * to Object.getClass, which is final and cannot be overridden.
         */
        public void setClassName(String className) {
            this.className = className;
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

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public void setSaledCount(String saledCount) {
            this.saledCount = saledCount;
        }

        public void setStockingPeriod(String stockingPeriod) {
            this.stockingPeriod = stockingPeriod;
        }

        public void setTotalSaleCount(String totalSaleCount) {
            this.totalSaleCount = totalSaleCount;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public void setLikeSearch(String likeSearch) {
            this.likeSearch = likeSearch;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setOfferSource(String offerSource) {
            this.offerSource = offerSource;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setNodealCount(String nodealCount) {
            this.nodealCount = nodealCount;
        }

        public void setOfferTypeArr(List<?> offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        /**
         * The list reference is kept as passed, so the same CustomEntity objects may also sit in
         * other lists the caller holds.
         */
        public void setCustom(List<CustomEntity> custom) {
            this.custom = custom;
        }

        public void setResult(List<?> result) {
            this.result = result;
        }

        public void setAttachment(List<?> attachment) {
            this.attachment = attachment;
        }

        public void setPublishYnArr(List<?> publishYnArr) {
            this.publishYnArr = publishYnArr;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public String getPerPageSize() {
            return perPageSize;
        }

        public String getBasicPrice() {
            return basicPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getWhCode() {
            return whCode;
        }

        public String getEnId() {
            return enId;
        }

        public String getDescription() {
            return description;
        }

        public String getUserId() {
            return userId;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getTotalSaleAmt() {
            return totalSaleAmt;
        }

        public String getBeginCount() {
            return beginCount;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getPublishYn() {
            return publishYn;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBuySuccessCount() {
            return buySuccessCount;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public String getWhName() {
            return whName;
        }

        public String getPicturePath3() {
            return picturePath3;
        }

        public String getEndRow() {
            return endRow;
        }

        public String getPicturePath1() {
            return picturePath1;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public String getPicturePath2() {
            return picturePath2;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getSendRemark() {
            return sendRemark;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getHandleUserId() {
            return handleUserId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getContractRemark() {
            return contractRemark;
        }

        public String getOtherWhName() {
            return otherWhName;
        }

        public String getFreezeDate() {
            return freezeDate;
        }

        public String getBuyTotalCount() {
            return buyTotalCount;
        }

        public String getEnName() {
            return enName;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public String getClassName() {
            return className;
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

        public String getTemplateCode() {
            return templateCode;
        }

        public String getSaledCount() {
            return saledCount;
        }

        public String getStockingPeriod() {
            return stockingPeriod;
        }

        public String getTotalSaleCount() {
            return totalSaleCount;
        }

        public String getBankId() {
            return bankId;
        }

        public String getUnit() {
            return unit;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getStartRow() {
            return startRow;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public String getLikeSearch() {
            return likeSearch;
        }

        public String getCatName() {
            return catName;
        }

        public String getOfferSource() {
            return offerSource;
        }

        public String getRealName() {
            return realName;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getNodealCount() {
            return nodealCount;
        }

        public List<?> getOfferTypeArr() {
            return offerTypeArr;
        }

        /**
         * Returns null when setCustom never ran, so chaining get(0) onto the result needs a null
         * check and a size check first.
         */
        public List<CustomEntity> getCustom() {
            return custom;
        }

        public List<?> getResult() {
            return result;
        }

        public List<?> getAttachment() {
            return attachment;
        }

        public List<?> getPublishYnArr() {
            return publishYnArr;
        }

        /**
         * Static nested inside OfferDOEntity, so an instance is made with new
         * DeFinishBean.OfferDOEntity.CustomEntity() and needs no enclosing object. Its offerNo and
         * catCode are its own fields and are never read from, or checked against, the offer whose
         * custom list holds it.
         */
        public static class CustomEntity {
            private String nextPage;
            /**
             * catCustomValue and catCustomValueLike are two unrelated strings, and nothing derives
             * one from the other.
             */
            private String catCustomValueLike;
            private String perPageSize;
            /**
             * offerCatCustomCode1 and offerCatCustomCode2 are separate scalar fields, not a
             * two-element list.
             */
            private String offerCatCustomCode2;
            private String offerCustomCode;
            private String toPage;
            private String offerCatCustomCode1;
            private String catCustomValue;
            private String offerNo;
            /**
             * Like the paging fields on OfferDOEntity, each entry's paging strings are set and
             * read one by one and never recomputed, so totalPage keeps whatever text was last
             * stored even after totalItem changes.
             */
            private String endRow;
            private String startRow;
            private String totalItem;
            private String catCode;
            private String catCustomCode;
            private String customName;
            private String totalPage;
            private String previousPage;
            /**
             * An untyped list, read as Object and null until setResult runs.
             */
            private List<?> result;

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setCatCustomValueLike(String catCustomValueLike) {
                this.catCustomValueLike = catCustomValueLike;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setOfferCatCustomCode2(String offerCatCustomCode2) {
                this.offerCatCustomCode2 = offerCatCustomCode2;
            }

            public void setOfferCustomCode(String offerCustomCode) {
                this.offerCustomCode = offerCustomCode;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setOfferCatCustomCode1(String offerCatCustomCode1) {
                this.offerCatCustomCode1 = offerCatCustomCode1;
            }

            public void setCatCustomValue(String catCustomValue) {
                this.catCustomValue = catCustomValue;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
            }

            public void setCatCustomCode(String catCustomCode) {
                this.catCustomCode = catCustomCode;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            public void setResult(List<?> result) {
                this.result = result;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getCatCustomValueLike() {
                return catCustomValueLike;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getOfferCatCustomCode2() {
                return offerCatCustomCode2;
            }

            public String getOfferCustomCode() {
                return offerCustomCode;
            }

            public String getToPage() {
                return toPage;
            }

            public String getOfferCatCustomCode1() {
                return offerCatCustomCode1;
            }

            public String getCatCustomValue() {
                return catCustomValue;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getCatCode() {
                return catCode;
            }

            public String getCatCustomCode() {
                return catCustomCode;
            }

            public String getCustomName() {
                return customName;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }

            /**
             * Hands back the stored list itself, so changes the receiver makes to it also affect
             * this entry.
             */
            public List<?> getResult() {
                return result;
            }
        }
    }

    /**
     * Enterprise-related strings with the same paging fields as OfferDOEntity. Instances attach
     * through setEnterpriseDO, which stores the reference without copying.
     */
    public static class EnterpriseDOEntity {
        private String mail;
        private String createTime;
        private String encode;
        private String nextPage;
        private String fax;
        private String updateTime;
        private String perPageSize;
        private String introduce;
        private String toPage;
        private String postcode;
        private String endRow;
        /**
         * This enId and the enId fields on OfferDOEntity and OrderDOEntity are separate, and
         * nothing compares or copies them.
         */
        private String enId;
        private String levels;
        private String address;
        private String startRow;
        private String cellphone;
        private String totalItem;
        private String enType;
        private String linkman;
        private String totalPage;
        /**
         * The property name is telephone, while OrderDOEntity's getTelePhone yields the property
         * telePhone, so tools that match by JavaBeans property name treat the two as different
         * keys.
         */
        private String telephone;
        private String previousPage;
        /**
         * getEnname gives the JavaBeans property enname, whereas getEnName on OfferDOEntity and
         * OrderDOEntity gives enName, so a name-based mapping between these classes would not pair
         * them.
         */
        private String enname;
        private List<?> result;

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        /**
         * Kept as text, so leading zeros survive that an int would drop: "01234" stays five
         * characters.
         */
        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public void setEnType(String enType) {
            this.enType = enType;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setPreviousPage(String previousPage) {
            this.previousPage = previousPage;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public void setResult(List<?> result) {
            this.result = result;
        }

        public String getMail() {
            return mail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEncode() {
            return encode;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getFax() {
            return fax;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getPerPageSize() {
            return perPageSize;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getToPage() {
            return toPage;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getEndRow() {
            return endRow;
        }

        public String getEnId() {
            return enId;
        }

        public String getLevels() {
            return levels;
        }

        public String getAddress() {
            return address;
        }

        public String getStartRow() {
            return startRow;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public String getEnType() {
            return enType;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getPreviousPage() {
            return previousPage;
        }

        public String getEnname() {
            return enname;
        }

        public List<?> getResult() {
            return result;
        }
    }

    /**
     * Fields are declared in alphabetical order while the accessors follow a different order.
     * Neither order affects behaviour, because each accessor touches only its own field.
     */
    public static class OrderDOEntity {
        private String accountId;
        private String agentUserId;
        /**
         * alreadyPayMoney, payAmt, orderAmt, orderPlanAmt and creditUsed are independent strings,
         * so no outstanding amount is ever derived here. A caller computing one must parse first:
         * for example, new BigDecimal("100.00").subtract(new BigDecimal("40.50")) gives 59.50.
         */
        private String alreadyPayMoney;
        private String brandCode;
        private String brandName;
        private String catCode;
        private String catName;
        private String classCode;
        private String className;
        private String comments;
        private String confirmId;
        private String confirmTime;
        private String contractContent;
        private String creditUsed;
        private String dateNumber;
        private String enId;
        private String enName;
        private String endRow;
        /**
         * exStatus, status and orderStatus are three separate strings with no shared rules, and
         * updating one leaves the others unchanged.
         */
        private String exStatus;
        private String finishTime;
        private String industryCode;
        private String industryName;
        /**
         * Separate from the outer DeFinishBean.lockTime, so the two can hold different values at
         * the same time.
         */
        private String lockTime;
        private String nextPage;
        private String offerNo;
        private String offerTitle;
        private String offerType;
        private List<?> offerTypeArr;
        private String orderAmt;
        /**
         * orderCount and orderPlanCount sit side by side with no check that one does not exceed
         * the other.
         */
        private String orderCount;
        private String orderId;
        private String orderNo;
        private String orderPlanAmt;
        private String orderPlanCount;
        private String orderStatus;
        private String orderTime;
        private String payAmt;
        private String perPageSize;
        private String placeOf;
        private String previousPage;
        private List<?> result;
        private String startDate;
        private String startRow;
        private String status;
        /**
         * Named telePhone, so its JavaBeans property differs in case from
         * EnterpriseDOEntity.telephone.
         */
        private String telePhone;
        private String toPage;
        private String totalItem;
        private String totalPage;
        private String unit;
        private String unitPrice;
        private String userName;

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
            // Writes only this order's lockTime; the outer bean's lockTime is not touched.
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

        public void setResult(List<?> result) {
            // Keeps the caller's list, so later changes the caller makes to it are visible through
            // getResult.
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
            // Returns the stored list or null, with the element type unknown to readers.
            return result;
        }
    }

    /**
     * Declares nothing, so sellerVO in the outer bean can hold an instance but no seller values.
     */
    public static class SellerVOEntity {
    }

    /**
     * The element type of messageList: two strings, content and createDate. Its implicit
     * no-argument constructor leaves both null until the setters fill them.
     */
    public static class MessageListEntity {
        private String content;
        /**
         * createDate is text, so sorting messages by it is lexical. That matches chronological
         * order only if every value uses the same fixed-width layout; otherwise, for instance, "9"
         * sorts after "10".
         */
        private String createDate;

        public void setContent(String content) {
            // Stores content unchanged; null is accepted and later returned as is by getContent.
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            // Returns the stored text or null, without building any date object from it.
            return createDate;
        }
    }
}
