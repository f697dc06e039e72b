/*
 * Models a seller's brand record together with one page of offer results, as nested mutable
 * holders that only store fields. The outer object links a PrdBrandVOEntity, which describes the
 * brand and its attachments, to a PageVOEntity, whose result list holds ResultEntity rows that
 * each carry their own attachment list. All values, including counts, prices and dates, are kept
 * as Strings, and every field is null until its setter runs. No method converts, validates or
 * copies what it receives. The types depend only on each other, so any fill order works.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder only points to the brand part and the page part and keeps no copy of either.
 * Edits made through the returned objects therefore change what this bean holds.
 */
public class BrandSellerBean implements Serializable {
    /**
     * Null until setPrdBrandVO runs, and getPrdBrandVO returns null in that case.
     */
    private PrdBrandVOEntity prdBrandVO;
    private PageVOEntity pageVO;

    /**
     * Stores the reference. Calling again replaces it, and passing null removes the brand part.
     */
    public void setPrdBrandVO(PrdBrandVOEntity prdBrandVO) {
        this.prdBrandVO = prdBrandVO;
    }

    public void setPageVO(PageVOEntity pageVO) {
        this.pageVO = pageVO;
    }

    public PrdBrandVOEntity getPrdBrandVO() {
        return prdBrandVO;
    }

    /**
     * Returns the stored page object itself, not a copy, so a result list set on it later is seen
     * by every holder of this bean.
     */
    public PageVOEntity getPageVO() {
        return pageVO;
    }

    /**
     * Describes one brand. All values are Strings, so any flag or code is compared as text, never
     * as a number or boolean.
     */
    public static class PrdBrandVOEntity {

        /**
         * Separate from recommend below. The two are stored independently and nothing keeps them
         * in step.
         */
        private String bool_recommend;
        private String industryCode;
        private String brandCode;
        private String brandDesc;
        private String recommend;
        private String brandName;
        /**
         * Typed with the AttachmentEntity nested in this class. That is a different type from the
         * one nested in ResultEntity, even though both declare the same field names.
         */
        private List<AttachmentEntity> attachment;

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

        /**
         * Keeps the caller's list itself, so adding to it afterwards also changes what
         * getAttachment returns.
         */
        public void setAttachment(List<AttachmentEntity> attachment) {
            this.attachment = attachment;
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

        public List<AttachmentEntity> getAttachment() {
            return attachment;
        }

        /**
         * Holds one attachment record. Besides name, rename, path, URL and id fields, it declares
         * paging fields such as startRow, endRow, toPage and totalPage. These are plain Strings
         * with no link to each other or to the paging fields of PageVOEntity.
         */
        public static class AttachmentEntity {

            private String createTime;
            private String nextPage;
            private String perPageSize;
            private String endRow;
            private String toPage;
            private String attachmentRename;
            /**
             * realPath and attachmentUrl are separate fields. Setting one neither derives nor
             * changes the other.
             */
            private String realPath;
            private String attachmentUrl;
            private String attachmentId;
            private String tableId;
            /**
             * Row bounds are text and cannot be used in arithmetic without parsing. A startRow of
             * "0" and an endRow of "9" stay strings until a caller converts them.
             */
            private String startRow;
            private String tableName;
            private String totalItem;
            private String attachmentName;
            private String totalPage;
            private String previousPage;

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            /**
             * Takes the value unchanged. An empty string and null are both stored as given, so
             * readers must handle both.
             */
            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            /**
             * toPage is kept as text and never bounded by totalPage, so a value past the last page
             * is accepted.
             */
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

            /**
             * totalItem is unrelated to the size of any list in this class.
             */
            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            /**
             * Nothing relates totalPage to toPage or totalItem. A value of "3" is stored even if
             * totalItem would imply another count.
             */
            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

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

    /**
     * One page of offer results: paging counters as Strings plus the result list. The counters are
     * not computed from result, so result.size() and totalItem can differ, for example a totalItem
     * of "42" alongside a ten-row result.
     */
    public static class PageVOEntity {

        private String perPageSize;
        private String totalItem;
        /**
         * next is a String like the other counters, and its content is not interpreted here.
         */
        private String next;
        private String toPage;
        private String totalPage;
        /**
         * Rows of this page, each a ResultEntity. The list is null if setResult was never called.
         */
        private List<ResultEntity> result;

        /**
         * perPageSize is text. With a perPageSize of "10" and a totalItem of "42", a caller can
         * derive five pages only after parsing both, because nothing here computes totalPage.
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
         * Keeps the same list object, so later changes made through either reference are shared.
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

        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * One offer row. Every field except attachment is a String, so prices, counts and dates
         * stay as text. Comparing such values with String.compareTo puts "10" before "9", so
         * callers that sort or sum them must parse first.
         */
        public static class ResultEntity {

            private String industryName;
            private String dateNumber;
            /**
             * basicPrice, unitPrice, minPrice and maxPrice are four independent fields. Nothing
             * here keeps minPrice at or below maxPrice or derives one price from another.
             */
            private String basicPrice;
            private String unitPrice;
            private String brandName;
            private String whCode;
            private String enId;
            /**
             * cat1, cat2, catCode and catName are separate values, and no link between them is
             * enforced.
             */
            private String cat1;
            private String cat2;
            private String description;
            private String userId;
            private String catCode;
            /**
             * Counts such as beginCount, totalCount, saledCount, totalSaleCount and nodealCount
             * are kept as text. They are not summed or checked against each other here.
             */
            private String beginCount;
            private String totalSaleAmt;
            private String publishDate;
            private String publishYn;
            private String offerTitle;
            private String updateTime;
            private String agentUserId;
            /**
             * buySuccessCount and buyTotalCount are set one by one, so any ratio between them is
             * left to callers after parsing.
             */
            private String buySuccessCount;
            private String offerNo;
            private String whName;
            /**
             * discount is text and is not applied to any price field here.
             */
            private String discount;
            private String placeOf;
            private String classCode;
            private String handleUserId;
            /**
             * Time and date fields such as createTime, updateTime, publishDate, handleDate,
             * freezeDate, startDate and validEndDate are Strings with no format enforced. Any
             * parser must use the format of whatever code filled them.
             */
            private String createTime;
            private String accountId;
            private String industryCode;
            private String maxPrice;
            private String contractRemark;
            private String recommend;
            private String otherWhName;
            private String buyTotalCount;
            private String enName;
            private String totalCount;
            /**
             * Each row has its own brandCode, which is not checked against the brandCode of
             * prdBrandVO.
             */
            private String brandCode;
            private String validEndDate;
            private String className;
            private String templateCode;
            private String saledCount;
            private String stockingPeriod;
            private String totalSaleCount;
            private String unit;
            /**
             * offerType and offerSource accept any text, since no set of allowed values is
             * checked.
             */
            private String offerType;
            private String catName;
            private String offerSource;
            private String minPrice;
            private String nodealCount;
            /**
             * Its element type is ResultEntity.AttachmentEntity, not
             * PrdBrandVOEntity.AttachmentEntity, so a list of the other type cannot be assigned to
             * this field.
             */
            private List<AttachmentEntity> attachment;
            private String handleDate;
            private String freezeDate;
            private String sendRemark;
            private String startDate;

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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Setters appear in a different order from the fields. The order has no effect, since
             * each setter assigns only its own field.
             */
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

            /**
             * validEndDate is not compared with startDate or with the current time here.
             */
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
             * Keeps the list reference as passed. A null argument leaves getAttachment returning
             * null.
             */
            public void setAttachment(List<AttachmentEntity> attachment) {
                this.attachment = attachment;
            }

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
             * Returns the stored list itself, so a caller that adds entries here changes this
             * row's attachments.
             */
            public List<AttachmentEntity> getAttachment() {
                return attachment;
            }

            /**
             * Declares the same sixteen String fields as the attachment type under
             * PrdBrandVOEntity, in a slightly different order. The two types stay distinct, so
             * moving data between them means copying each field.
             */
            public static class AttachmentEntity {

                private String createTime;
                private String nextPage;
                private String perPageSize;
                private String toPage;
                private String attachmentRename;
                private String realPath;
                /**
                 * attachmentUrl is stored as given, with no encoding or check applied.
                 */
                private String attachmentUrl;
                private String endRow;
                private String attachmentId;
                private String tableId;
                private String startRow;
                private String tableName;
                private String totalItem;
                private String attachmentName;
                private String totalPage;
                /**
                 * previousPage and nextPage are plain text, and no relation to toPage is
                 * maintained here.
                 */
                private String previousPage;

                /**
                 * Each setter replaces only its own field, and nothing else in the object changes.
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

                /**
                 * Returns whatever was last set, or null if setPreviousPage never ran.
                 */
                public String getPreviousPage() {
                    return previousPage;
                }
            }
        }
    }
}
