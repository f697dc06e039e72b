/*
 * Holds one offer listing as plain mutable data: an offer number, a paging block whose result list
 * carries typed per-item records, and a separate flat list of offer records that keep every value
 * except itemState as a String, counts and paging fields included. Nothing here parses, validates
 * or converts, because each setter stores its argument as given and each getter hands it back.
 * Consumers therefore decide how to read the text fields. The nested classes are static, so each
 * can be built without an outer instance. Until set, references read as null, ints as 0 and
 * booleans as false.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Top-level container that ties an offer number to two views of offers: the paged view in
 * offerPageVO and the flat offerList. The code keeps no link between the three fields. The offerNo
 * here need not match any offerNo inside either collection, and either collection may be null
 * while the other is set.
 */
public class CoalListEntity {
    /**
     * Stored as text, so leading zeros or non-digit characters survive unchanged.
     */
    private String offerNo;
    /**
     * Null until setOfferPageVO is called, so readers must check it before reaching into its
     * result list.
     */
    private OfferPageVOEntity offerPageVO;
    /**
     * Held by reference: the setter stores the caller's list object itself, so later changes to
     * that list show up here too.
     */
    private List<OfferListEntity> offerList;

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    /**
     * Replaces the whole paging block. The previous block and its result list are no longer
     * reachable through this object, while other holders of them are unaffected.
     */
    public void setOfferPageVO(OfferPageVOEntity offerPageVO) {
        this.offerPageVO = offerPageVO;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public OfferPageVOEntity getOfferPageVO() {
        return offerPageVO;
    }

    public void setOfferList(List<OfferListEntity> offerList) {
        this.offerList = offerList;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if nothing was set. An empty
     * list and an unset one are therefore distinct states that callers must handle separately.
     */
    public List<OfferListEntity> getOfferList() {
        return offerList;
    }

    /**
     * Paging block made of five int counters plus the page's items. The counters are independent
     * fields with no checks. Nothing enforces that totalPage matches totalItem divided by
     * perPageSize rounded up (45 items at 10 per page would give 5 pages), that toPage is in
     * range, or that result holds at most perPageSize entries. A consumer that relies on any of
     * these must check them itself.
     */
    public static class OfferPageVOEntity {
        /**
         * These counters are int here, while CoalMailBean and OfferListEntity keep the same-named
         * paging values as String. Moving a value between them needs an explicit parse such as
         * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
         */
        private int perPageSize;
        private int totalItem;
        private int next;
        private int toPage;
        private int totalPage;
        /**
         * Handled by reference like offerList: setResult stores the given list and getResult
         * returns it uncopied, or null when unset.
         */
        private List<ResultEntity> result;

        /**
         * Accepts any int, zero and negatives included. A perPageSize of 0 is stored as is, so a
         * consumer that divides totalItem by it would hit an ArithmeticException.
         */
        public void setPerPageSize(int perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public void setToPage(int toPage) {
            this.toPage = toPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public int getPerPageSize() {
            return perPageSize;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public int getNext() {
            return next;
        }

        public int getToPage() {
            return toPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * Typed record for one item of a page, in which counts and several other values are int,
         * most others are String, and itemState is the only boolean. Several names here also
         * appear on OfferListEntity with different types. The counts and freezeDate are int here
         * but String there, so the two classes cannot be copied field by field without conversion.
         */
        public static class ResultEntity {
            private String whName;
            private String whCode;


            private String accountId;
            private String enName;
            private String enId;
            /**
             * Uses the is prefix that the JavaBean convention gives boolean properties, so the
             * property name is itemState. The field it reads is declared further down, which Java
             * allows because field order does not limit access from methods.
             */
            public boolean isItemState() {
                return itemState;
            }

            public void setItemState(boolean itemState) {
                this.itemState = itemState;
            }

            /**
             * Defaults to false, so an unset record and one explicitly set to false look the same.
             */
            private boolean itemState;

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            private String industryName;
            private String industryCode;
            private String otherWhName;
            private String placeOf;
            /**
             * These ints cap at Integer.MAX_VALUE (2147483647). Because the setters take int, any
             * wider value must be narrowed by the caller before it arrives.
             */
            private int totalSaleAmt;
            private int totalSaleCount;
            private String brandCode;
            private String cat1;
            private String cat2;
            private String unit;
            private String offerNo;
            private String stockingPeriod;
            private String brandName;
            private String description;
            /**
             * Stored separately from totalSaleCount, beginCount and nodealCount, and no sum or
             * difference among them is computed or checked here.
             */
            private int saledCount;
            private String handleUserId;
            private String userId;
            /**
             * The date and time values in this class (createTime, publishDate, startDate,
             * handleDate, updateTime, validEndDate) are plain Strings with no format check.
             * Comparing them as strings orders them correctly only if every value shares one
             * fixed-width format.
             */
            private String createTime;
            private String publishDate;
            /**
             * Holds whole numbers only, since the setter takes an int, so any fraction is gone
             * before it reaches this field.
             */
            private int discount;
            private String dateNumber;
            private String agentUserId;
            private int beginCount;
            /**
             * Nothing enforces buySuccessCount <= buyTotalCount, so a pair such as 7 and 5 is
             * stored as given.
             */
            private int buySuccessCount;
            private int buyTotalCount;
            private String catCode;
            private String catName;
            private String classCode;
            private String className;
            private String contractRemark;
            /**
             * An int here, while the same-named field in OfferListEntity is a String.
             */
            private int freezeDate;
            private String handleDate;
            private int nodealCount;
            private String offerSource;
            private String offerTitle;
            /**
             * offerType, publishYn and recommend are ints here but Strings in OfferListEntity. A
             * value such as "1" must go through Integer.parseInt to land here, and text such as ""
             * would throw NumberFormatException on the way. No range is checked once the value is
             * stored.
             */
            private int offerType;
            private int publishYn;
            private int recommend;
            private String sendRemark;
            private String startDate;
            private String templateCode;
            /**
             * Unlike buyTotalCount and the other counts above, this is a String, so any arithmetic
             * on it needs parsing first.
             */
            private String totalCount;
            /**
             * Kept as text, so its precision is whatever the supplied string carries, and nothing
             * rounds or parses it.
             */
            private String unitPrice;
            private String updateTime;
            private String validEndDate;

            public String getDateNumber() {
                return dateNumber;
            }

            public void setDateNumber(String dateNumber) {
                this.dateNumber = dateNumber;
            }

            public void setWhName(String whName) {
                this.whName = whName;
            }

            public void setWhCode(String whCode) {
                this.whCode = whCode;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setEnId(String enId) {
                this.enId = enId;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setOtherWhName(String otherWhName) {
                this.otherWhName = otherWhName;
            }

            public void setPlaceOf(String placeOf) {
                this.placeOf = placeOf;
            }

            public void setTotalSaleAmt(int totalSaleAmt) {
                this.totalSaleAmt = totalSaleAmt;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setCat1(String cat1) {
                this.cat1 = cat1;
            }

            public void setCat2(String cat2) {
                this.cat2 = cat2;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public void setStockingPeriod(String stockingPeriod) {
                this.stockingPeriod = stockingPeriod;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setSaledCount(int saledCount) {
                this.saledCount = saledCount;
            }

            public void setHandleUserId(String handleUserId) {
                this.handleUserId = handleUserId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setAgentUserId(String agentUserId) {
                this.agentUserId = agentUserId;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
            }

            public void setBuySuccessCount(int buySuccessCount) {
                this.buySuccessCount = buySuccessCount;
            }

            public void setBuyTotalCount(int buyTotalCount) {
                this.buyTotalCount = buyTotalCount;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setContractRemark(String contractRemark) {
                this.contractRemark = contractRemark;
            }

            public void setFreezeDate(int freezeDate) {
                this.freezeDate = freezeDate;
            }

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setNodealCount(int nodealCount) {
                this.nodealCount = nodealCount;
            }

            public void setOfferSource(String offerSource) {
                this.offerSource = offerSource;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public void setOfferType(int offerType) {
                this.offerType = offerType;
            }

            public void setPublishYn(int publishYn) {
                this.publishYn = publishYn;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setSendRemark(String sendRemark) {
                this.sendRemark = sendRemark;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setTemplateCode(String templateCode) {
                this.templateCode = templateCode;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setValidEndDate(String validEndDate) {
                this.validEndDate = validEndDate;
            }

            public String getWhName() {
                return whName;
            }

            public String getWhCode() {
                return whCode;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getEnName() {
                return enName;
            }

            public String getEnId() {
                return enId;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public String getOtherWhName() {
                return otherWhName;
            }

            public String getPlaceOf() {
                return placeOf;
            }

            public int getTotalSaleAmt() {
                return totalSaleAmt;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public String getCat1() {
                return cat1;
            }

            public String getCat2() {
                return cat2;
            }

            public String getUnit() {
                return unit;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public String getStockingPeriod() {
                return stockingPeriod;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getDescription() {
                return description;
            }

            public int getSaledCount() {
                return saledCount;
            }

            public String getHandleUserId() {
                return handleUserId;
            }

            public String getUserId() {
                return userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public int getDiscount() {
                return discount;
            }

            public String getAgentUserId() {
                return agentUserId;
            }

            public int getBeginCount() {
                return beginCount;
            }

            public int getBuySuccessCount() {
                return buySuccessCount;
            }

            public int getBuyTotalCount() {
                return buyTotalCount;
            }

            public String getCatCode() {
                return catCode;
            }

            public String getCatName() {
                return catName;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getClassName() {
                return className;
            }

            public String getContractRemark() {
                return contractRemark;
            }

            public int getFreezeDate() {
                return freezeDate;
            }

            public String getHandleDate() {
                return handleDate;
            }

            public int getNodealCount() {
                return nodealCount;
            }

            public String getOfferSource() {
                return offerSource;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public int getOfferType() {
                return offerType;
            }

            public int getPublishYn() {
                return publishYn;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getSendRemark() {
                return sendRemark;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getTemplateCode() {
                return templateCode;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getValidEndDate() {
                return validEndDate;
            }
        }
    }


    /**
     * Flat offer record in which every field except itemState is a String, prices, counts and
     * paging values included, so it holds text exactly as supplied, empty and non-numeric values
     * too. It also carries paging fields (perPageSize, totalItem, toPage, totalPage, previousPage,
     * nextPage, startRow, endRow) next to the item data, so each entry holds its own copy of that
     * paging state. Nothing keeps these in step with OfferPageVOEntity or across entries.
     */
    public static class OfferListEntity {
        private boolean itemState;

        /**
         * The same is-prefixed boolean accessor as in ResultEntity, which reads false until set.
         */
        public boolean isItemState() {
            return itemState;
        }

        public void setItemState(boolean itemState) {
            this.itemState = itemState;
        }

        private String classCode;
        private String startDate;
        /**
         * A String here but an int in ResultEntity, so a value such as "3" must be parsed to move
         * across, while "" cannot be moved at all.
         */
        private String freezeDate;
        private String validEndDate;
        private String publishDate;
        private String offerNo;
        private String templateCode;
        private String offerSource;
        /**
         * previousPage and nextPage are separate Strings, and nothing derives them from toPage or
         * checks them against totalPage.
         */
        private String previousPage;
        private String contractRemark;
        private String nextPage;
        private String beginCount;
        /**
         * bankId, bankName and bankCardNo appear only in this class, not in ResultEntity, so
         * copying a record into ResultEntity leaves them behind.
         */
        private String bankId;
        private String perPageSize;
        private String industryCode;
        private String brandName;
        private String bankName;
        /**
         * minPrice, maxPrice and basicPrice are independent Strings, and nothing checks that
         * minPrice is at most maxPrice. Compared as text, "9" sorts after "10", so numeric
         * ordering needs parsing first.
         */
        private String maxPrice;
        private String buyTotalCount;
        private String unit;
        private String otherWhName;
        private String sendRemark;
        private String brandCode;
        private String whCode;
        private String catCode;
        private String totalPage;
        private String buySuccessCount;
        private String stockingPeriod;
        private String offerType;
        private String updateTime;
        private String industryName;
        private String accountId;
        private String offerTitle;
        private String className;
        /**
         * A String here but an int in ResultEntity, so copying it across needs Integer.parseInt,
         * which fails on values with a fraction such as "12.5".
         */
        private String totalSaleAmt;
        private String handleDate;
        private String minPrice;
        private String whName;
        private String catName;
        private String realName;
        private String recommend;
        private String totalCount;
        private String basicPrice;
        private String totalItem;
        private String toPage;
        private String nodealCount;
        private String enName;
        private String description;
        private String dateNumber;
        private String enId;
        private String saledCount;
        /**
         * picturePath1 to picturePath3 are three fixed slots rather than a list, so a fourth value
         * has nowhere to go and any slot that was never set reads null.
         */
        private String picturePath2;
        private String userId;
        private String createTime;
        private String placeOf;
        private String picturePath1;
        /**
         * Nothing ties endRow to startRow and perPageSize. With startRow "0" and perPageSize "10",
         * the code derives no endRow and holds only whatever was set.
         */
        private String startRow;
        private String totalSaleCount;
        private String endRow;
        private String picturePath3;
        private String likeSearch;
        private String handleUserId;
        private String publishYn;
        private String agentUserId;
        private String bankCardNo;
        private String unitPrice;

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
    }
}
