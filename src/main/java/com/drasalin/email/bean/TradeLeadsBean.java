/*
 * Holds one page of trade-lead listings as plain data: the outer object carries paging values and
 * a list of ResultEntity rows, and each row carries an offer's descriptive, price, count and date
 * fields plus a list of AttachmentEntity records. Every scalar is kept as a String, and every
 * setter assigns the value as given, with no parsing, validation or cross-check between fields.
 * Instances share nothing except list objects a caller passes in. No call order is required, but
 * any getter returns null until its setter has run.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so an instance starts with every field null and
 * is filled through the setters one at a time.
 */
public class TradeLeadsBean {

    /**
     * The five paging values are independent strings that nothing checks against each other; for
     * example, totalItem "45" with perPageSize "20" matches totalPage "3" only if whoever filled
     * the bean set it that way.
     */
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;

    /**
     * Rows for the page. The list is null until setResult is called, and its size is not tied to
     * perPageSize.
     */
    private List<ResultEntity> result;

    /**
     * Accepts any string, including null or non-numeric text, so callers that compute offsets from
     * it must parse it and handle a failed parse themselves.
     */
    public void setPerPageSize(String perPageSize) {
        this.perPageSize = perPageSize;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later additions or removals on
     * that list show up through getResult.
     */
    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public String getPerPageSize() {
        return perPageSize;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public String getNext() {
        return next;
    }

    public String getToPage() {
        return toPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * Returns the stored list directly, so callers can change this bean's rows through it. It may
     * be null, so loops over it need a null check first.
     */
    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One listing row. Because it is a static nested class, it can be created without an enclosing
     * TradeLeadsBean and holds no reference to one.
     */
    public static class ResultEntity {
        /**
         * The date and time fields (startDate, validEndDate, createTime, updateTime, freezeDate,
         * handleDate, publishDate) are free-form strings with no enforced format, so ordering or
         * comparing them needs parsing first.
         */
        private String startDate;
        private String offerTitle;
        private String validEndDate;
        /**
         * Price-like fields such as maxPrice, minPrice, unitPrice, basicPrice, discount and
         * totalSaleAmt are text, so any arithmetic needs parsing. A value like "12.50" stays exact
         * as a String until a caller converts it.
         */
        private String maxPrice;
        private String minPrice;
        private String offerType;
        private String offerSource;
        private String industryName;
        private String offerNo;
        private String templateCode;
        private String dateNumber;
        /**
         * Kept as text rather than a boolean, so a check on it must match the exact string that
         * was stored; null means it was never set.
         */
        private String publishYn;
        /**
         * The count fields (buyTotalCount, totalSaleCount, saledCount, nodealCount,
         * buySuccessCount, totalCount, beginCount) are separate strings, and nothing here keeps
         * them consistent; for example, saledCount is not recomputed when totalCount changes.
         */
        private String buyTotalCount;
        private String totalSaleCount;
        private String classCode;
        private String className;
        private String createTime;
        private String updateTime;
        private String saledCount;
        private String nodealCount;
        private String userId;
        private String industryCode;
        private String buySuccessCount;
        private String totalCount;
        private String beginCount;
        private String unit;
        private String unitPrice;
        private String description;
        private String discount;
        private String totalSaleAmt;
        private String brandName;
        private String enId;
        private String enName;
        private String placeOf;
        private String brandCode;
        private String stockingPeriod;
        private String basicPrice;
        private String catName;
        private String catCode;
        /**
         * This row's attachment records, held by reference like result in the outer class; null
         * when none were set.
         */
        private List<AttachmentEntity> attachment;
        private String whCode;
        private String whName;
        /**
         * cat1 and cat2 are stored independently of catCode and catName, and no setter keeps these
         * four values in step.
         */
        private String cat1;
        private String cat2;
        private String contractRemark;//合同备注
        private String sendRemark;//提货备注
        private String recommend;
        private String otherWhName;
        private String agentUserId;//业务员id
        private String freezeDate;
        private String handleUserId;
        private String handleDate;
        private String publishDate;
        private String accountId;

        /**
         * Every setter in this class is a plain assignment that returns void, so calls cannot be
         * chained and the last call for a field wins.
         */
        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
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

        public void setWhCode(String whCode) {
            this.whCode = whCode;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setCat1(String cat1) {
            this.cat1 = cat1;
        }

        public void setCat2(String cat2) {
            this.cat2 = cat2;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * userId, agentUserId, handleUserId and accountId are four separate strings; setting one
         * leaves the others unchanged.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setBeginCount(String beginCount) {
            this.beginCount = beginCount;
        }

        public void setTotalSaleAmt(String totalSaleAmt) {
            this.totalSaleAmt = totalSaleAmt;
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

        public void setBuySuccessCount(String buySuccessCount) {
            this.buySuccessCount = buySuccessCount;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setSendRemark(String sendRemark) {
            this.sendRemark = sendRemark;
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

        public void setContractRemark(String contractRemark) {
            this.contractRemark = contractRemark;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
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

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setOfferSource(String offerSource) {
            this.offerSource = offerSource;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setNodealCount(String nodealCount) {
            this.nodealCount = nodealCount;
        }

        /**
         * Stores the given list itself; passing null clears this row's attachments.
         */
        public void setAttachment(List<AttachmentEntity> attachment) {
            this.attachment = attachment;
        }

        /**
         * Getters return the stored value unchanged, so an unset field comes back as null rather
         * than as an empty string.
         */
        public String getIndustryName() {
            return industryName;
        }

        public String getDateNumber() {
            return dateNumber;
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

        public String getWhCode() {
            return whCode;
        }

        public String getEnId() {
            return enId;
        }

        public String getCat1() {
            return cat1;
        }

        public String getCat2() {
            return cat2;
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

        public String getBeginCount() {
            return beginCount;
        }

        public String getTotalSaleAmt() {
            return totalSaleAmt;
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

        public String getBuySuccessCount() {
            return buySuccessCount;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public String getWhName() {
            return whName;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getSendRemark() {
            return sendRemark;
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

        public String getContractRemark() {
            return contractRemark;
        }

        public String getRecommend() {
            return recommend;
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

        public String getUnit() {
            return unit;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getCatName() {
            return catName;
        }

        public String getOfferSource() {
            return offerSource;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getNodealCount() {
            return nodealCount;
        }

        /**
         * Returns the internal list, so edits made through it change this row's attachments.
         */
        public List<AttachmentEntity> getAttachment() {
            return attachment;
        }

        /**
         * One attachment record. Besides its file fields, it carries its own paging and row-range
         * values, which are independent of the outer bean's paging fields and of each other.
         */
        public static class AttachmentEntity {
            private String createTime;
            private String nextPage;
            private String perPageSize;
            private String toPage;
            /**
             * attachmentName, attachmentRename, realPath and attachmentUrl are each stored
             * separately, and none is derived from another, so changing one leaves the others as
             * they were.
             */
            private String attachmentRename;
            private String realPath;
            private String attachmentUrl;
            /**
             * startRow and endRow are unchecked text; a pair such as startRow "21" and endRow "20"
             * is stored without any check of their order.
             */
            private String endRow;
            private String attachmentId;
            private String tableId;
            private String startRow;
            private String tableName;
            private String totalItem;
            private String attachmentName;
            private String totalPage;
            private String previousPage;

            /**
             * Plain assignments like those in the enclosing class; the last value set wins.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setAttachmentRename(String attachmentRename) {
                this.attachmentRename = attachmentRename;
            }

            public void setRealPath(String realPath) {
                this.realPath = realPath;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public void setTableId(String tableId) {
                this.tableId = tableId;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            /**
             * Returns null for any field whose setter has not been called.
             */
            public String getCreateTime() {
                return createTime;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getToPage() {
                return toPage;
            }

            public String getAttachmentRename() {
                return attachmentRename;
            }

            public String getRealPath() {
                return realPath;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public String getTableId() {
                return tableId;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTableName() {
                return tableName;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getAttachmentName() {
                return attachmentName;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }
        }
    }
}
