/*
 * Holds one goods-management response as plain data: a top-level offer number, a PriceVOEntity, an
 * OfferPageVOEntity and a group of untyped lists. OfferPageVOEntity carries paging values as
 * strings and a list of ResultEntity rows, and each row holds one offer's fields, almost all as
 * strings. No method computes, converts or validates anything: a getter returns exactly what its
 * setter last stored, or null if that setter never ran. To reach a single row, a reader goes from
 * getOfferPageVO() to getResult() to a list index, and any of these steps can yield null.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null until its setter is called.
 */
public class ManageGoodsBean {
    /**
     * Separate from the offerNo field on each ResultEntity row; setting one never changes the
     * other, so code that needs both to agree must set both.
     */
    private String offerNo;
    /**
     * PriceVOEntity declares no members, so this reference can only be null or an empty object
     * with nothing to read.
     */
    private PriceVOEntity priceVO;
    /**
     * Gateway to the paged rows; code reading rows must null-check this before calling getResult()
     * on it.
     */
    private OfferPageVOEntity offerPageVO;
    /**
     * The lists here are List<?>, so their elements come back as Object and a caller must know the
     * real element type and cast. Through these references nothing except null can be added,
     * because the wildcard blocks add calls.
     */
    private List<?> brandList;
    private List<?> templeteList;
    private List<?> standardPriceList;
    private List<?> classList;
    private List<?> enterpriseList;
    private List<?> orderList;
    private List<?> offerList;
    private List<?> customStringList;
    private List<?> technicalList;
    private List<?> categoryList;

    /**
     * Plain assignment with no trimming or format check, so an empty or malformed value is stored
     * and returned unchanged.
     */
    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    public void setOfferPageVO(OfferPageVOEntity offerPageVO) {
        this.offerPageVO = offerPageVO;
    }

    /**
     * Keeps the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show through getBrandList(); passing null clears the field.
     */
    public void setBrandList(List<?> brandList) {
        this.brandList = brandList;
    }

    /**
     * The name templeteList is the property name that setter- or getter-based binding will see, so
     * any such code must use this exact spelling.
     */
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

    public void setOrderList(List<?> orderList) {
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
     * Returns the stored reference or null; callers that iterate should guard against null,
     * because an unset list and an empty list look different here.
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

    public List<?> getOrderList() {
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
     * Has no fields or methods, so an instance holds no data, and anything a caller expects to
     * find under getPriceVO() cannot be stored here.
     */
    public static class PriceVOEntity {
    }

    /**
     * One page of results: paging values as strings, plus the rows of that page in result.
     */
    public static class OfferPageVOEntity {
        /**
         * The paging values are text, so any arithmetic on them needs parsing at the call site.
         * Integer.parseInt("20") gives 20, but parseInt on null or an empty string throws
         * NumberFormatException, and these fields are null until set.
         */
        private String perPageSize;
        private String totalItem;
        private String next;
        private String toPage;
        private String totalPage;
        /**
         * Unlike the outer bean's List<?> fields, this list is typed, so its elements read as
         * ResultEntity without a cast.
         */
        private List<ResultEntity> result;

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
         * Stores the list reference directly; both null and an empty list are accepted, and a
         * reader that only checks for null will treat an empty list as present with zero rows.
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
         * Null until setResult has been called, so a loop over getResult() needs a null guard
         * first.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * One offer row. Every field is a String except custom and attachment, which are List<?>.
         * Each field has a getter and setter that only store and return it. Static nesting lets
         * rows be created without an OfferPageVOEntity instance.
         */
        public static class ResultEntity {
            private String myCustomize;
            private String offerType;
            private String dateNumber;
            private String industryCode;
            private String industryName;
            private String offerTitle;
            private String ownedEnId;
            private String offerNo;
            private String contractRemark;
            private String sendRemark;
            private String description;
            /**
             * lableName is spelled as it stands in both the field and its accessors, so name-based
             * binding must use lableName exactly.
             */
            private String lableName;
            private String classCode;
            /**
             * Counts such as buySuccessCount, saledCount and totalCount are strings, so sorting
             * them as text puts "10" before "9". Parse them to numbers before comparing or
             * summing.
             */
            private String buySuccessCount;
            private String className;
            private String stockingPeriod;
            /**
             * cat1 and cat2 are separate strings with no link to catCode or catName in this class;
             * setting one leaves the others as they were.
             */
            private String cat1;
            private String cat2;
            private String brandCode;
            private String brandName;
            private String saledCount;
            private String totalSaleCount;
            /**
             * Prices and amounts such as unitPrice, discount, maxPrice, minPrice, basicPrice and
             * totalSaleAmt are text. A value like "12.50" must be parsed, for example with new
             * BigDecimal("12.50"), before any arithmetic, and nothing here checks that minPrice is
             * at most maxPrice.
             */
            private String unitPrice;
            private String discount;
            /**
             * Dates and times such as startDate, freezeDate, publishDate, validEndDate and
             * createTime are raw strings with no enforced format, so comparing them as strings
             * orders them correctly only if every value uses the same zero-padded layout.
             */
            private String startDate;
            private String maxPrice;
            private String minPrice;
            private String basicPrice;
            private String whCode;
            private String whName;
            private String otherWhName;
            private String beginCount;
            private String freezeDate;
            private String nodealCount;
            private String totalCount;
            private String unit;
            private String enName;
            private String publishDate;
            private String handleDate;
            private String handleUserId;
            private String validEndDate;
            private String enId;
            private String offerSource;
            private String agentUserId;
            private String accountId;
            private String templateCode;
            private String buyTotalCount;
            /**
             * Kept as a String rather than a boolean, so any test on publishYn must compare text,
             * and a null value matches neither expected string.
             */
            private String publishYn;
            private String updateTime;
            private String userId;
            private String createTime;
            private String recommend;
            private String placeOf;
            private String totalSaleAmt;
            private String catCode;
            /**
             * Typed List<?> like the outer lists, so elements read as Object and must be cast by
             * the caller.
             */
            private List<?> custom;
            private List<?> attachment;
            private String catName;

            /**
             * Only the first three field pairs put the getter before the setter; member order has
             * no effect on behaviour.
             */
            public String getOwnedEnId() {
                return ownedEnId;
            }

            public void setOwnedEnId(String ownedEnId) {
                this.ownedEnId = ownedEnId;
            }

            public String getLableName() {
                return lableName;
            }

            public void setLableName(String lableName) {
                this.lableName = lableName;
            }

            public String getMyCustomize() {
                return myCustomize;
            }

            public void setMyCustomize(String myCustomize) {
                this.myCustomize = myCustomize;
            }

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
             * Stores the caller's list reference without copying, so later changes to that list
             * are visible through getCustom().
             */
            public void setCustom(List<?> custom) {
                this.custom = custom;
            }

            public void setAttachment(List<?> attachment) {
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
             * Returns null unless setCustom was called; check before iterating.
             */
            public List<?> getCustom() {
                return custom;
            }

            /**
             * Same contract as getCustom(): the stored reference or null, with elements read as
             * Object.
             */
            public List<?> getAttachment() {
                return attachment;
            }
        }
    }
}
