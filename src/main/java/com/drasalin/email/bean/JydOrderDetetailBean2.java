/*
 * Holds a tree of plain mutable objects: one top-level record with text, number and list fields,
 * and static nested types for an offer, its custom attribute rows, an enterprise, an order and
 * message entries. No method computes, checks or converts anything. Each setter stores its
 * argument in one field, and the matching getter returns that field as stored, so the code that
 * fills these objects decides every value. Unset int and long fields read as 0, and unset object
 * fields read as null.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Top-level record whose only behaviour is get/set pairs with the implicit no-argument
 * constructor. Several fields whose names end in List are typed String, not as collections, so
 * nothing here splits or parses them; only messageList is a real List. The fields offerDO,
 * enterpriseDO and orderDo each hold a single nested object rather than a list.
 */
public class JydOrderDetetailBean2 {

    /**
     * These list-named fields are single Strings; whatever text is set is returned unchanged, and
     * they are null until set.
     */
    private String offerCustomList;
    private String enterpriseList;
    private String orderList;
    private String attacList;
    /**
     * balance and credit are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from a stored 0; values beyond the int range must be handled before the setter is called.
     */
    private int balance;
    private String priceVO;
    private String templateVO;
    /**
     * offerDO, enterpriseDO and orderDo stay null until their setters run, so callers reading
     * nested values such as getOrderDo().getOrderNo() must handle null first.
     */
    private OfferDOEntity offerDO;
    private EnterpriseDOEntity enterpriseDO;
    private String sellerVO;
    private OrderDoEntity orderDo;
    private int credit;
    private String bankList;
    /**
     * messageList keeps the very List reference passed to setMessageList, and getMessageList
     * returns that same reference, so changes made through either side show in the other.
     */
    private List<MessageListEntity> messageList;

    /**
     * Every setter in this file is a bare assignment with no null, range or format check, and a
     * later call replaces the earlier value.
     */
    public void setOfferCustomList(String offerCustomList) {
        this.offerCustomList = offerCustomList;
    }

    public void setEnterpriseList(String enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public void setAttacList(String attacList) {
        this.attacList = attacList;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPriceVO(String priceVO) {
        this.priceVO = priceVO;
    }

    public void setTemplateVO(String templateVO) {
        this.templateVO = templateVO;
    }

    public void setOfferDO(OfferDOEntity offerDO) {
        this.offerDO = offerDO;
    }

    public void setEnterpriseDO(EnterpriseDOEntity enterpriseDO) {
        this.enterpriseDO = enterpriseDO;
    }

    public void setSellerVO(String sellerVO) {
        this.sellerVO = sellerVO;
    }

    public void setOrderDo(OrderDoEntity orderDo) {
        this.orderDo = orderDo;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setBankList(String bankList) {
        this.bankList = bankList;
    }

    public void setMessageList(List<MessageListEntity> messageList) {
        this.messageList = messageList;
    }

    /**
     * Getters return the stored value as is; String fields give null and numeric fields give 0
     * when their setter was never called.
     */
    public String getOfferCustomList() {
        return offerCustomList;
    }

    public String getEnterpriseList() {
        return enterpriseList;
    }

    public String getOrderList() {
        return orderList;
    }

    public String getAttacList() {
        return attacList;
    }

    public int getBalance() {
        return balance;
    }

    public String getPriceVO() {
        return priceVO;
    }

    public String getTemplateVO() {
        return templateVO;
    }

    public OfferDOEntity getOfferDO() {
        return offerDO;
    }

    public EnterpriseDOEntity getEnterpriseDO() {
        return enterpriseDO;
    }

    public String getSellerVO() {
        return sellerVO;
    }

    public OrderDoEntity getOrderDo() {
        return orderDo;
    }

    public int getCredit() {
        return credit;
    }

    public String getBankList() {
        return bankList;
    }

    public List<MessageListEntity> getMessageList() {
        return messageList;
    }

    /**
     * Offer values plus a full set of paging fields (startRow, endRow, perPageSize, nextPage,
     * previousPage, toPage, totalItem, totalPage) that are stored independently. Nothing derives
     * one from another or checks that they agree, so totalPage 3 with totalItem 0 is kept exactly
     * as given. It is a static nested class, so it can be created without a JydOrderDetetailBean2
     * instance.
     */
    public static class OfferDOEntity {

        private String dateNumber;
        private int totalCount;
        private String sendRemark;
        private String userId;
        /**
         * totalSaleAmt is an int, so it holds whole numbers up to 2147483647 only; larger or
         * fractional totals must be dealt with before they reach this setter.
         */
        private int totalSaleAmt;
        private int beginCount;
        private int publishYn;
        private String whCode;
        private String handleDate;
        private String stockingPeriod;
        private String industryCode;
        private String attachment;
        private String offerSource;
        private int totalSaleCount;
        private String likeSearch;
        private String unit;
        private String offerTypeArr;
        private String classCode;
        private String description;
        /**
         * buySuccessCount, buyTotalCount and nodealCount are text, while totalCount, beginCount,
         * saledCount and totalSaleCount are ints, so any arithmetic across the two groups needs
         * parsing outside this class.
         */
        private String buySuccessCount;
        private String buyTotalCount;
        private String publishYnArr;
        private int offerType;
        /**
         * unitPrice is an int, while minPrice, maxPrice and basicPrice are Strings; comparing
         * unitPrice with them needs a conversion done elsewhere, and nothing here checks that
         * minPrice is not above maxPrice.
         */
        private int unitPrice;
        private String minPrice;
        private String nodealCount;
        private String realName;
        private String enName;
        private String templateCode;
        private String brandCode;
        private String contractRemark;
        private String offerNo;
        private int saledCount;
        /**
         * Time values come in three forms here: freezeDate is an int, createTime, publishDate and
         * updateTime are longs, and handleDate, startDate and validEndDate are Strings; no
         * conversion between these forms happens in this class.
         */
        private int freezeDate;
        private String enId;
        private String offerTitle;
        private String maxPrice;
        /**
         * custom holds the list reference given to setCustom without copying it and stays null
         * until that setter runs.
         */
        private List<CustomEntity> custom;
        private String industryName;
        private String brandName;
        private String catName;
        private String accountId;
        private String agentUserId;
        private String bankId;
        private String basicPrice;
        private String catCode;
        private String className;
        private long createTime;
        private int endRow;
        private String handleUserId;
        private int nextPage;
        private String otherWhName;
        private int perPageSize;
        private String picturePath1;
        private String picturePath2;
        private String picturePath3;
        private String placeOf;
        private int previousPage;
        private long publishDate;
        private int recommend;
        private String result;
        private String startDate;
        private int startRow;
        private int toPage;
        private int totalItem;
        private int totalPage;
        private long updateTime;
        private String validEndDate;
        private String whName;

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setSendRemark(String sendRemark) {
            this.sendRemark = sendRemark;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setTotalSaleAmt(int totalSaleAmt) {
            this.totalSaleAmt = totalSaleAmt;
        }

        public void setBeginCount(int beginCount) {
            this.beginCount = beginCount;
        }

        public void setPublishYn(int publishYn) {
            this.publishYn = publishYn;
        }

        public void setWhCode(String whCode) {
            this.whCode = whCode;
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        public void setStockingPeriod(String stockingPeriod) {
            this.stockingPeriod = stockingPeriod;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setOfferSource(String offerSource) {
            this.offerSource = offerSource;
        }

        public void setTotalSaleCount(int totalSaleCount) {
            this.totalSaleCount = totalSaleCount;
        }

        public void setLikeSearch(String likeSearch) {
            this.likeSearch = likeSearch;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setOfferTypeArr(String offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBuySuccessCount(String buySuccessCount) {
            this.buySuccessCount = buySuccessCount;
        }

        public void setBuyTotalCount(String buyTotalCount) {
            this.buyTotalCount = buyTotalCount;
        }

        public void setPublishYnArr(String publishYnArr) {
            this.publishYnArr = publishYnArr;
        }

        public void setOfferType(int offerType) {
            this.offerType = offerType;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setNodealCount(String nodealCount) {
            this.nodealCount = nodealCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setContractRemark(String contractRemark) {
            this.contractRemark = contractRemark;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public void setSaledCount(int saledCount) {
            this.saledCount = saledCount;
        }

        public void setFreezeDate(int freezeDate) {
            this.freezeDate = freezeDate;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list are seen
         * through getCustom.
         */
        public void setCustom(List<CustomEntity> custom) {
            this.custom = custom;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        /**
         * bankCardNo and bankName are declared between methods rather than with the other fields;
         * Java lets methods written above a field declaration use that field, so these pairs
         * behave like the rest.
         */
        private  String bankCardNo;

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        private String bankName;

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAgentUserId(String agentUserId) {
            this.agentUserId = agentUserId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBasicPrice(String basicPrice) {
            this.basicPrice = basicPrice;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setHandleUserId(String handleUserId) {
            this.handleUserId = handleUserId;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setOtherWhName(String otherWhName) {
            this.otherWhName = otherWhName;
        }

        public void setPerPageSize(int perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setPicturePath1(String picturePath1) {
            this.picturePath1 = picturePath1;
        }

        public void setPicturePath2(String picturePath2) {
            this.picturePath2 = picturePath2;
        }

        public void setPicturePath3(String picturePath3) {
            this.picturePath3 = picturePath3;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setPreviousPage(int previousPage) {
            this.previousPage = previousPage;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setToPage(int toPage) {
            this.toPage = toPage;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        /**
         * Returns null until setBankCardNo has been called.
         */
        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getSendRemark() {
            return sendRemark;
        }

        public String getUserId() {
            return userId;
        }

        public int getTotalSaleAmt() {
            return totalSaleAmt;
        }

        public int getBeginCount() {
            return beginCount;
        }

        public int getPublishYn() {
            return publishYn;
        }

        public String getWhCode() {
            return whCode;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public String getStockingPeriod() {
            return stockingPeriod;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getOfferSource() {
            return offerSource;
        }

        public int getTotalSaleCount() {
            return totalSaleCount;
        }

        public String getLikeSearch() {
            return likeSearch;
        }

        public String getUnit() {
            return unit;
        }

        public String getOfferTypeArr() {
            return offerTypeArr;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getDescription() {
            return description;
        }

        public String getBuySuccessCount() {
            return buySuccessCount;
        }

        public String getBuyTotalCount() {
            return buyTotalCount;
        }

        public String getPublishYnArr() {
            return publishYnArr;
        }

        public int getOfferType() {
            return offerType;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getNodealCount() {
            return nodealCount;
        }

        public String getRealName() {
            return realName;
        }

        public String getEnName() {
            return enName;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getContractRemark() {
            return contractRemark;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public int getSaledCount() {
            return saledCount;
        }

        public int getFreezeDate() {
            return freezeDate;
        }

        public String getEnId() {
            return enId;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        /**
         * Returns the stored list reference, or null if setCustom was never called, so callers
         * must check before iterating.
         */
        public List<CustomEntity> getCustom() {
            return custom;
        }

        public String getCatName() {
            return catName;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBasicPrice() {
            return basicPrice;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getClassName() {
            return className;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getEndRow() {
            return endRow;
        }

        public String getHandleUserId() {
            return handleUserId;
        }

        public int getNextPage() {
            return nextPage;
        }

        public String getOtherWhName() {
            return otherWhName;
        }

        public int getPerPageSize() {
            return perPageSize;
        }

        public String getPicturePath1() {
            return picturePath1;
        }

        public String getPicturePath2() {
            return picturePath2;
        }

        public String getPicturePath3() {
            return picturePath3;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public int getPreviousPage() {
            return previousPage;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getResult() {
            return result;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getToPage() {
            return toPage;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public String getWhName() {
            return whName;
        }

        /**
         * Custom attribute row nested inside OfferDOEntity but holding no reference back to an
         * offer object; it carries offerNo and catCode only as text, so matching a row to an offer
         * has to go through those values. It repeats the same independent paging fields as its
         * enclosing class.
         */
        public static class CustomEntity {

            private String result;
            private String offerNo;
            private String customName;
            private String catCode;
            private String catCustomCode;
            private String catCustomValue;
            private String catCustomValueLike;
            private String offerCustomCode;
            private String offerCatCustomCode1;
            private String offerCatCustomCode2;
            /**
             * These paging ints default to 0 and are not derived from one another; for example,
             * setting perPageSize 20 and toPage 2 leaves startRow and endRow at 0 until they are
             * set too.
             */
            private int startRow;
            private int endRow;
            private int totalItem;
            private int perPageSize;
            private int nextPage;
            private int previousPage;
            private int totalPage;
            private int toPage;

            public void setResult(String result) {
                this.result = result;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public void setCatCustomValueLike(String catCustomValueLike) {
                this.catCustomValueLike = catCustomValueLike;
            }

            public void setPerPageSize(int perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setOfferCatCustomCode2(String offerCatCustomCode2) {
                this.offerCatCustomCode2 = offerCatCustomCode2;
            }

            public void setOfferCustomCode(String offerCustomCode) {
                this.offerCustomCode = offerCustomCode;
            }

            public void setToPage(int toPage) {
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

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setTotalItem(int totalItem) {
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

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(int previousPage) {
                this.previousPage = previousPage;
            }

            public String getResult() {
                return result;
            }

            public int getNextPage() {
                return nextPage;
            }

            public String getCatCustomValueLike() {
                return catCustomValueLike;
            }

            public int getPerPageSize() {
                return perPageSize;
            }

            public String getOfferCatCustomCode2() {
                return offerCatCustomCode2;
            }

            public String getOfferCustomCode() {
                return offerCustomCode;
            }

            public int getToPage() {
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

            public int getEndRow() {
                return endRow;
            }

            public int getStartRow() {
                return startRow;
            }

            public int getTotalItem() {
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

            public int getTotalPage() {
                return totalPage;
            }

            public int getPreviousPage() {
                return previousPage;
            }
        }
    }

    /**
     * Enterprise record whose fields are declared after its methods, beginning at result;
     * declaration order has no effect on behaviour. createTime is a long but updateTime is a
     * String, so the two cannot be compared without converting one of them.
     */
    public static class EnterpriseDOEntity {

        private String address;
        private String enId;
        private String levels;
        /**
         * telephone is text, while cellphone further down is a long, so only the telephone field
         * keeps characters other than digits.
         */
        private String telephone;
        private String linkman;

        public void setResult(String result) {
            this.result = result;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setPerPageSize(int perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setToPage(int toPage) {
            this.toPage = toPage;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setEndRow(int endRow) {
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

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        /**
         * cellphone is a long, so it keeps only the numeric value: a leading zero, a plus sign or
         * separators cannot be stored, and the text 0123 converted to a long becomes 123.
         */
        public void setCellphone(long cellphone) {
            this.cellphone = cellphone;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public void setEnType(int enType) {
            this.enType = enType;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setPreviousPage(int previousPage) {
            this.previousPage = previousPage;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getResult() {
            return result;
        }

        public String getMail() {
            return mail;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEncode() {
            return encode;
        }

        public int getNextPage() {
            return nextPage;
        }

        public String getFax() {
            return fax;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getPerPageSize() {
            return perPageSize;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getToPage() {
            return toPage;
        }

        public String getPostcode() {
            return postcode;
        }

        public int getEndRow() {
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

        public int getStartRow() {
            return startRow;
        }

        public long getCellphone() {
            return cellphone;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public int getEnType() {
            return enType;
        }

        public String getLinkman() {
            return linkman;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getPreviousPage() {
            return previousPage;
        }

        public String getEnname() {
            return enname;
        }

        /**
         * Backing fields for the methods above; primitives start at 0 and Strings at null until
         * their setters run.
         */
        private String result;
        private String mail;
        private long createTime;
        private String encode;
        /**
         * nextPage, perPageSize, toPage, endRow, startRow, totalItem, totalPage and previousPage
         * are stored as given, with no link between them.
         */
        private int nextPage;
        private String fax;
        private String updateTime;
        private int perPageSize;
        private String introduce;
        private int toPage;
        private String postcode;
        private int endRow;
        private int startRow;
        private long cellphone;
        private int totalItem;
        private int enType;
        private int totalPage;
        private int previousPage;
        private String enname;
    }

    /**
     * Order record that shares names such as offerNo, enId, catCode and brandCode with
     * OfferDOEntity but has no reference to it. offerType is a String here but an int in
     * OfferDOEntity, so copying between the two needs a conversion.
     */
    public static class OrderDoEntity {

        private int orderCount;
        /**
         * No amount here is computed from another: payAmt, orderAmt, alreadyPayMoney, orderPlanAmt
         * and creditUsed are kept as given, so an orderAmt of 500 with alreadyPayMoney 200 yields
         * no stored remaining 300, and each is an int limited to whole numbers.
         */
        private int payAmt;
        private String comments;
        private String enId;
        private int orderAmt;
        private String userName;
        private String orderNo;
        private String finishTime;
        private int creditUsed;
        private String offerNo;
        /**
         * status is text, while orderStatus and exStatus are ints; the three are set separately,
         * and nothing here keeps them consistent.
         */
        private String status;
        private String agentUserId;
        /**
         * confirmTime and orderTime are longs, while finishTime, lockTime and startDate are
         * Strings, so ordering events across these fields needs a conversion outside this class.
         */
        private long confirmTime;
        private String lockTime;
        private int unitPrice;
        private String enName;
        private int orderStatus;
        private int alreadyPayMoney;
        private String dateNumber;
        private int orderPlanCount;
        private String offerTypeArr;
        /**
         * perPageSize, startRow, endRow and the page fields are independent: setting perPageSize
         * 10 and toPage 3 does not set startRow, which stays 0 until its own setter runs.
         */
        private int perPageSize;
        private String offerTitle;
        private int orderPlanAmt;
        private String telePhone;
        private String catName;
        private long orderTime;
        private String industryName;
        private String accountId;
        private String brandCode;
        private String brandName;
        private String catCode;
        private String classCode;
        private String className;
        private String confirmId;
        private String contractContent;
        private int endRow;
        private int exStatus;
        private String industryCode;
        private int nextPage;
        private String offerType;
        private String orderId;
        private String placeOf;
        private int previousPage;
        private String result;
        private String startDate;
        private int startRow;
        private int toPage;
        private int totalItem;
        private int totalPage;
        private String unit;

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setAlreadyPayMoney(int alreadyPayMoney) {
            this.alreadyPayMoney = alreadyPayMoney;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setOrderPlanCount(int orderPlanCount) {
            this.orderPlanCount = orderPlanCount;
        }

        public void setOfferTypeArr(String offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        public void setPerPageSize(int perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public void setConfirmTime(long confirmTime) {
            this.confirmTime = confirmTime;
        }

        public void setOrderPlanAmt(int orderPlanAmt) {
            this.orderPlanAmt = orderPlanAmt;
        }

        public void setTelePhone(String telePhone) {
            this.telePhone = telePhone;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public String getIndustryName() {
            return industryName;
        }

        public int getAlreadyPayMoney() {
            return alreadyPayMoney;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public int getOrderPlanCount() {
            return orderPlanCount;
        }

        public String getOfferTypeArr() {
            return offerTypeArr;
        }

        public int getPerPageSize() {
            return perPageSize;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public long getConfirmTime() {
            return confirmTime;
        }

        public int getOrderPlanAmt() {
            return orderPlanAmt;
        }

        public String getTelePhone() {
            return telePhone;
        }

        public String getCatName() {
            return catName;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setPayAmt(int payAmt) {
            this.payAmt = payAmt;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        /**
         * Returns 0 when setOrderStatus was never called, the same value as a stored 0.
         */
        public int getOrderStatus() {

            return orderStatus;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public int getPayAmt() {
            return payAmt;
        }

        public String getComments() {
            return comments;
        }

        public String getEnId() {
            return enId;
        }

        public void setOrderAmt(int orderAmt) {
            this.orderAmt = orderAmt;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setCreditUsed(int creditUsed) {
            this.creditUsed = creditUsed;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAgentUserId(String agentUserId) {
            this.agentUserId = agentUserId;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setConfirmId(String confirmId) {
            this.confirmId = confirmId;
        }

        public void setContractContent(String contractContent) {
            this.contractContent = contractContent;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setExStatus(int exStatus) {
            this.exStatus = exStatus;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setPreviousPage(int previousPage) {
            this.previousPage = previousPage;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setToPage(int toPage) {
            this.toPage = toPage;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getOrderAmt() {
            return orderAmt;
        }

        public String getUserName() {
            return userName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public int getCreditUsed() {
            return creditUsed;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public String getStatus() {
            return status;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public String getLockTime() {
            return lockTime;
        }

        public String getEnName() {
            return enName;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassName() {
            return className;
        }

        public String getConfirmId() {
            return confirmId;
        }

        public String getContractContent() {
            return contractContent;
        }

        public int getEndRow() {
            return endRow;
        }

        public int getExStatus() {
            return exStatus;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public int getNextPage() {
            return nextPage;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public int getPreviousPage() {
            return previousPage;
        }

        public String getResult() {
            return result;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getToPage() {
            return toPage;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * One entry of the top-level messageList. createDate is kept as text, so sorting or comparing
     * entries by date works on that text form, since no parsing happens here.
     */
    public static class MessageListEntity {

        /**
         * content and createDate are null until set.
         */
        private String content;
        private String createDate;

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
