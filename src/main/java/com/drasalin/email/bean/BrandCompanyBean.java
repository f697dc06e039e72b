/*
 * Holds one nested set of values in plain mutable objects. The top-level bean has five String
 * properties and four properties typed as the nested classes PenchuiCoalEntity, JiaoCoalEntity,
 * DongliCoalEntity and WuyanCoalEntity. Each of those four carries paging integers and a result
 * list of its own ResultEntity type, and each ResultEntity holds a list of its own CustomEntity
 * type; only the Dongli branch adds a typed AttachmentEntity list. Data goes in through the
 * setters and comes out through the getters, which store and return the exact references passed
 * in, with no validation, conversion or derived values. There is no required call order, and any
 * property not yet set reads as null for objects and 0 for int and long.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and all ten fields
 * start as null; a fresh instance returns null from every getter until the matching setter runs.
 * No class in this tree overrides equals or hashCode, so two beans holding the same values are
 * still unequal and are compared by identity.
 */
public class BrandCompanyBean {

    /**
     * Stored as plain text; nothing in this class parses or validates it, so any structure it
     * carries is for callers to interpret.
     */
    private String prdBrandVO;
    /**
     * Holds the PenchuiCoalEntity block by reference with no copy, so the caller that built that
     * object and this bean see the same state from then on.
     */
    private PenchuiCoalEntity penchuiCoal;
    /**
     * Typed as JiaoCoalEntity, whose nested ResultEntity and CustomEntity are different classes
     * from the Penchui ones even though their fields match, so records cannot move between the two
     * blocks without being copied field by field.
     */
    private JiaoCoalEntity jiaoCoal;
    /**
     * A single String rather than a List, so there is no element access here; a caller wanting
     * entries must split or parse the text itself.
     */
    private String standardPriceList;
    /**
     * The only block whose records carry a typed attachment list
     * (DongliCoalEntity.ResultEntity.AttachmentEntity); the records of the other three blocks
     * expose attachments as List<?>.
     */
    private DongliCoalEntity dongliCoal;
    /**
     * Plain String with no default other than null; it reads as null until setBannerVO runs.
     */
    private String bannerVO;
    /**
     * Also a String despite the list-like name, like standardPriceList and customList; an empty
     * string and null are separate values and both are stored unchanged.
     */
    private String recommendedOfferList;
    /**
     * Null on a new bean like the other three blocks, so a chained call such as
     * getWuyanCoal().getResult() throws NullPointerException unless setWuyanCoal ran first.
     */
    private WuyanCoalEntity wuyanCoal;
    private String customList;
    private String pageVO;

    /**
     * Assigns without checks: null, empty or any other text replaces the earlier value, and
     * calling it twice keeps only the second argument.
     */
    public void setPrdBrandVO(String prdBrandVO) {
        this.prdBrandVO = prdBrandVO;
    }

    /**
     * Replaces the whole nested object rather than merging into it; the old PenchuiCoalEntity is
     * detached from this bean but keeps its own state for anyone else holding it.
     */
    public void setPenchuiCoal(PenchuiCoalEntity penchuiCoal) {
        this.penchuiCoal = penchuiCoal;
    }

    /**
     * Any JiaoCoalEntity is accepted as is, including one whose result list was never set and is
     * still null.
     */
    public void setJiaoCoal(JiaoCoalEntity jiaoCoal) {
        this.jiaoCoal = jiaoCoal;
    }

    /**
     * Accepts any String; passing null clears the stored value so getStandardPriceList returns
     * null again.
     */
    public void setStandardPriceList(String standardPriceList) {
        this.standardPriceList = standardPriceList;
    }

    /**
     * The parameter type is DongliCoalEntity only; an instance of one of the other block classes
     * does not compile here because the four classes are unrelated types.
     */
    public void setDongliCoal(DongliCoalEntity dongliCoal) {
        this.dongliCoal = dongliCoal;
    }

    public void setBannerVO(String bannerVO) {
        this.bannerVO = bannerVO;
    }

    /**
     * Stores the text as given; no splitting into items happens on the way in or out.
     */
    public void setRecommendedOfferList(String recommendedOfferList) {
        this.recommendedOfferList = recommendedOfferList;
    }

    /**
     * Stores the reference; passing null later removes the block, and getWuyanCoal then returns
     * null.
     */
    public void setWuyanCoal(WuyanCoalEntity wuyanCoal) {
        this.wuyanCoal = wuyanCoal;
    }

    public void setCustomList(String customList) {
        this.customList = customList;
    }

    public void setPageVO(String pageVO) {
        this.pageVO = pageVO;
    }

    /**
     * Returns the field directly, null before setPrdBrandVO is called, so callers must check
     * before calling String methods on it.
     */
    public String getPrdBrandVO() {
        return prdBrandVO;
    }

    /**
     * Returns the stored object itself, not a copy, so calling setters on the result, for example
     * setResult, changes what later calls here return.
     */
    public PenchuiCoalEntity getPenchuiCoal() {
        return penchuiCoal;
    }

    /**
     * Returns whatever setJiaoCoal last stored, or null on a bean where it was never called.
     */
    public JiaoCoalEntity getJiaoCoal() {
        return jiaoCoal;
    }

    public String getStandardPriceList() {
        return standardPriceList;
    }

    /**
     * Returns the object given to setDongliCoal; two successive calls give the identical instance,
     * so comparing them with == yields true.
     */
    public DongliCoalEntity getDongliCoal() {
        return dongliCoal;
    }

    public String getBannerVO() {
        return bannerVO;
    }

    public String getRecommendedOfferList() {
        return recommendedOfferList;
    }

    /**
     * Returns the stored WuyanCoalEntity reference unchanged; no default block is created when it
     * is null.
     */
    public WuyanCoalEntity getWuyanCoal() {
        return wuyanCoal;
    }

    public String getCustomList() {
        return customList;
    }

    /**
     * Last of the ten getters; with the setters they follow the getX/setX naming pattern, so any
     * tool that binds by JavaBeans property names maps pageVO to this pair, and renaming either
     * method changes that property name.
     */
    public String getPageVO() {
        return pageVO;
    }

    /**
     * Paging wrapper for one block: five int counters and one result list stored independently,
     * with no method computing one from another. As a static nested class it can be created as new
     * BrandCompanyBean.PenchuiCoalEntity() without an outer instance.
     */
    public static class PenchuiCoalEntity {

        /**
         * Stored as given; zero, negative or very large values are all accepted, and 0 reads the
         * same as never set.
         */
        private int perPageSize;
        /**
         * Not tied to the result list: after setTotalItem(45) with a two-element result,
         * getTotalItem still returns 45.
         */
        private int totalItem;
        /**
         * Plain int without bounds; 0 is both the default and a storable value, so callers cannot
         * tell them apart.
         */
        private int next;
        private int toPage;
        /**
         * Not recomputed: with totalItem 45 and perPageSize 10, ceiling division would give 5, but
         * whatever was set, say 3, is returned unchanged.
         */
        private int totalPage;
        /**
         * Null until setResult runs, so iterating getResult() on a fresh instance throws
         * NullPointerException; an empty list and null are separate states here.
         */
        private List<ResultEntity> result;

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

        /**
         * Keeps the caller's list object itself, so elements added to that list after this call
         * also appear through getResult.
         */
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

        /**
         * Hands out the internal list; callers can add or remove elements and the change stays in
         * this block.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * One record of the Penchui block, made of 55 independent properties with get/set pairs;
         * none is derived from another. It is a distinct type from the same-named ResultEntity
         * classes in the other three blocks, so a list of one cannot be assigned where another is
         * expected.
         */
        public static class ResultEntity {

            private String industryName;
            /**
             * String-typed; nothing here converts it to a number or date, so any comparison a
             * caller makes on it is textual unless the caller parses it.
             */
            private String dateNumber;
            /**
             * An int, while unitPrice, maxPrice and minPrice are Strings, so one record holds
             * prices in two representations; combining them requires parsing the String ones
             * first.
             */
            private int basicPrice;
            private String unitPrice;
            private String brandName;
            /**
             * Stored separately from whName and otherWhName; nothing here keeps the three
             * consistent with each other.
             */
            private String whCode;
            private String enId;
            private String cat1;
            private String cat2;
            private String description;
            private String userId;
            private String whName;
            /**
             * Defaults to 0, so a record where setDiscount never ran and one explicitly set to 0
             * read the same.
             */
            private int discount;
            private String placeOf;
            private String classCode;
            private String sendRemark;
            private String handleDate;
            private String handleUserId;
            /**
             * Date-named fields on this record come in three shapes: String (startDate,
             * handleDate, validEndDate), long (createTime, updateTime, publishDate) and int
             * (freezeDate); no format or unit is enforced for any of them.
             */
            private String startDate;
            /**
             * Primitive long, so it can never be null; an absent value reads as 0L.
             */
            private long createTime;
            private long updateTime;
            private String accountId;
            private String agentUserId;
            private String industryCode;
            private String maxPrice;
            private String contractRemark;
            /**
             * An int with no range check; any value, including negatives, is stored as given.
             */
            private int recommend;
            private String otherWhName;
            private int freezeDate;
            /**
             * A count held as String, unlike totalCount, beginCount and saledCount, which are
             * ints; summing them needs Integer.parseInt or similar, which throws
             * NumberFormatException on null or non-digit text.
             */
            private String buyTotalCount;
            private String buySuccessCount;
            private String enName;
            private int totalCount;
            private int beginCount;
            private String brandCode;
            private String validEndDate;
            private String className;
            private String templateCode;
            private String stockingPeriod;
            /**
             * saledCount, totalSaleCount and totalSaleAmt are independent; setting saledCount to 7
             * leaves the other two at their previous values.
             */
            private int saledCount;
            private int totalSaleCount;
            /**
             * An int, so the largest storable amount is 2147483647; a caller totalling larger sums
             * in int arithmetic would wrap to a negative number before reaching the setter.
             */
            private int totalSaleAmt;
            private String unit;
            private int offerType;
            private String offerNo;
            private String offerTitle;
            private long publishDate;
            /**
             * An int, not a boolean; values other than 0 and 1 are accepted without complaint.
             */
            private int publishYn;
            private String catCode;
            private String catName;
            private String offerSource;
            private String minPrice;
            private int nodealCount;
            /**
             * Typed list of this block's own CustomEntity; null until setCustom runs.
             */
            private List<CustomEntity> custom;
            /**
             * Wildcard list: elements read as Object, and the compiler allows adding only null
             * through the returned reference, so callers needing typed elements must cast.
             */
            private List<?> attachment;

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public void setDateNumber(String dateNumber) {
                this.dateNumber = dateNumber;
            }

            /**
             * Takes any int, including negatives; no range is enforced.
             */
            public void setBasicPrice(int basicPrice) {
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

            public void setWhName(String whName) {
                this.whName = whName;
            }

            public void setDiscount(int discount) {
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

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setHandleUserId(String handleUserId) {
                this.handleUserId = handleUserId;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Overwrites the stored long without comparing it to updateTime, so updateTime can end
             * up smaller than createTime.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAgentUserId(String agentUserId) {
                this.agentUserId = agentUserId;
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

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setOtherWhName(String otherWhName) {
                this.otherWhName = otherWhName;
            }

            public void setFreezeDate(int freezeDate) {
                this.freezeDate = freezeDate;
            }

            public void setBuyTotalCount(String buyTotalCount) {
                this.buyTotalCount = buyTotalCount;
            }

            public void setBuySuccessCount(String buySuccessCount) {
                this.buySuccessCount = buySuccessCount;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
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

            public void setStockingPeriod(String stockingPeriod) {
                this.stockingPeriod = stockingPeriod;
            }

            public void setSaledCount(int saledCount) {
                this.saledCount = saledCount;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setTotalSaleAmt(int totalSaleAmt) {
                this.totalSaleAmt = totalSaleAmt;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setOfferType(int offerType) {
                this.offerType = offerType;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public void setPublishDate(long publishDate) {
                this.publishDate = publishDate;
            }

            public void setPublishYn(int publishYn) {
                this.publishYn = publishYn;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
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

            public void setNodealCount(int nodealCount) {
                this.nodealCount = nodealCount;
            }

            /**
             * Stores the reference, so passing the same list to several records makes them share
             * it: an element added through one record shows up in all of them.
             */
            public void setCustom(List<CustomEntity> custom) {
                this.custom = custom;
            }

            /**
             * The List<?> parameter accepts a list of any element type; both a List<String> and a
             * List<Integer> are accepted.
             */
            public void setAttachment(List<?> attachment) {
                this.attachment = attachment;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getDateNumber() {
                return dateNumber;
            }

            /**
             * Returns 0 when setBasicPrice was never called.
             */
            public int getBasicPrice() {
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

            public String getWhName() {
                return whName;
            }

            public int getDiscount() {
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

            public String getHandleDate() {
                return handleDate;
            }

            public String getHandleUserId() {
                return handleUserId;
            }

            public String getStartDate() {
                return startDate;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getAgentUserId() {
                return agentUserId;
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

            public int getRecommend() {
                return recommend;
            }

            public String getOtherWhName() {
                return otherWhName;
            }

            /**
             * Returns the stored int as is; no date conversion is applied.
             */
            public int getFreezeDate() {
                return freezeDate;
            }

            public String getBuyTotalCount() {
                return buyTotalCount;
            }

            public String getBuySuccessCount() {
                return buySuccessCount;
            }

            public String getEnName() {
                return enName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getBeginCount() {
                return beginCount;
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

            public String getStockingPeriod() {
                return stockingPeriod;
            }

            public int getSaledCount() {
                return saledCount;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public int getTotalSaleAmt() {
                return totalSaleAmt;
            }

            public String getUnit() {
                return unit;
            }

            public int getOfferType() {
                return offerType;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public int getPublishYn() {
                return publishYn;
            }

            public String getCatCode() {
                return catCode;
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

            public int getNodealCount() {
                return nodealCount;
            }

            /**
             * Returns the internal list; null on a record where setCustom was never called.
             */
            public List<CustomEntity> getCustom() {
                return custom;
            }

            /**
             * Returns the stored wildcard list, whose element type is unknown at compile time.
             */
            public List<?> getAttachment() {
                return attachment;
            }

            /**
             * One custom attribute entry attached to a Penchui record: ten String and eight int
             * fields, none linked to another by code. Its paging-style ints are separate from the
             * paging ints of the enclosing PenchuiCoalEntity and are never synchronised with them.
             */
            public static class CustomEntity {

                /**
                 * Same name as ResultEntity's catCode, but a separate field; setting one never
                 * updates the other.
                 */
                private String catCode;
                private String catCustomCode;
                private String catCustomValue;
                private String customName;
                private String catCustomValueLike;
                /**
                 * No order is enforced between startRow and endRow; startRow 20 with endRow 10 is
                 * stored as is.
                 */
                private int endRow;
                private int nextPage;
                private String offerCatCustomCode1;
                private String offerCatCustomCode2;
                private String offerCustomCode;
                /**
                 * Nothing keeps this in step with the owning record's offerNo, so an entry can
                 * carry a different value from the ResultEntity whose list holds it.
                 */
                private String offerNo;
                private int perPageSize;
                private int previousPage;
                /**
                 * A single String here, whereas PenchuiCoalEntity.result is a List; code handling
                 * both must not assume one type.
                 */
                private String result;
                private int startRow;
                private int toPage;
                private int totalItem;
                private int totalPage;

                /**
                 * Stores any String, null included, replacing the previous catCode.
                 */
                public void setCatCode(String catCode) {
                    this.catCode = catCode;
                }

                public void setCatCustomCode(String catCustomCode) {
                    this.catCustomCode = catCustomCode;
                }

                public void setCatCustomValue(String catCustomValue) {
                    this.catCustomValue = catCustomValue;
                }

                public void setCustomName(String customName) {
                    this.customName = customName;
                }

                public void setCatCustomValueLike(String catCustomValueLike) {
                    this.catCustomValueLike = catCustomValueLike;
                }

                public void setEndRow(int endRow) {
                    this.endRow = endRow;
                }

                public void setNextPage(int nextPage) {
                    this.nextPage = nextPage;
                }

                public void setOfferCatCustomCode1(String offerCatCustomCode1) {
                    this.offerCatCustomCode1 = offerCatCustomCode1;
                }

                public void setOfferCatCustomCode2(String offerCatCustomCode2) {
                    this.offerCatCustomCode2 = offerCatCustomCode2;
                }

                public void setOfferCustomCode(String offerCustomCode) {
                    this.offerCustomCode = offerCustomCode;
                }

                public void setOfferNo(String offerNo) {
                    this.offerNo = offerNo;
                }

                public void setPerPageSize(int perPageSize) {
                    this.perPageSize = perPageSize;
                }

                public void setPreviousPage(int previousPage) {
                    this.previousPage = previousPage;
                }

                /**
                 * Replaces the String result; it has no effect on any list of the same name in the
                 * enclosing classes.
                 */
                public void setResult(String result) {
                    this.result = result;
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

                public String getCatCode() {
                    return catCode;
                }

                public String getCatCustomCode() {
                    return catCustomCode;
                }

                public String getCatCustomValue() {
                    return catCustomValue;
                }

                public String getCustomName() {
                    return customName;
                }

                public String getCatCustomValueLike() {
                    return catCustomValueLike;
                }

                public int getEndRow() {
                    return endRow;
                }

                public int getNextPage() {
                    return nextPage;
                }

                public String getOfferCatCustomCode1() {
                    return offerCatCustomCode1;
                }

                public String getOfferCatCustomCode2() {
                    return offerCatCustomCode2;
                }

                public String getOfferCustomCode() {
                    return offerCustomCode;
                }

                public String getOfferNo() {
                    return offerNo;
                }

                public int getPerPageSize() {
                    return perPageSize;
                }

                public int getPreviousPage() {
                    return previousPage;
                }

                /**
                 * Returns null until setResult was called.
                 */
                public String getResult() {
                    return result;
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

                /**
                 * Last accessor of the entry; it reads only totalPage, so previousPage, nextPage
                 * and toPage are never adjusted to match it.
                 */
                public int getTotalPage() {
                    return totalPage;
                }
            }
        }
    }

    /**
     * Second block class with the same five paging ints and result list as PenchuiCoalEntity, but
     * a separate type; code written against one cannot take the other without converting field by
     * field.
     */
    public static class JiaoCoalEntity {

        /**
         * Defaults to 0; a caller dividing by it, for example to derive a page count, must guard
         * that case itself.
         */
        private int perPageSize;
        private int totalItem;
        /**
         * An int, so a missing value and 0 look the same to callers.
         */
        private int next;
        private int toPage;
        /**
         * Independent of totalItem; nothing checks that totalPage is at least 1 when totalItem is
         * positive.
         */
        private int totalPage;
        /**
         * The element type is JiaoCoalEntity.ResultEntity, not the Penchui type of the same simple
         * name.
         */
        private List<ResultEntity> result;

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

        /**
         * Stores the given list reference without copying; passing null resets the block to having
         * no result list.
         */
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

        /**
         * Callers that iterate need a null check: a block built with new and never given a list
         * returns null here.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * Record type of this block with the same 55 properties as the Penchui record, all plain
         * get/set pairs with no derived values.
         */
        public static class ResultEntity {

            private String industryName;
            private String dateNumber;
            /**
             * Zero when never set; a negative value is stored as is.
             */
            private int basicPrice;
            private String unitPrice;
            private String brandName;
            private String whCode;
            private String enId;
            private String cat1;
            private String cat2;
            private String description;
            private String userId;
            private String whName;
            /**
             * No range check: discount may hold any int, including negative values.
             */
            private int discount;
            private String placeOf;
            private String classCode;
            private String sendRemark;
            private String handleDate;
            private String handleUserId;
            private String startDate;
            /**
             * No check keeps createTime at or before updateTime; both are stored exactly as
             * passed.
             */
            private long createTime;
            private long updateTime;
            private String accountId;
            private String agentUserId;
            private String industryCode;
            private String maxPrice;
            private String contractRemark;
            private int recommend;
            private String otherWhName;
            private int freezeDate;
            /**
             * A String count: it can hold null or non-numeric text, unlike the int counts
             * totalCount and beginCount.
             */
            private String buyTotalCount;
            private String buySuccessCount;
            private String enName;
            /**
             * The int counts default to 0 and accept negatives; nothing here checks beginCount
             * against totalCount.
             */
            private int totalCount;
            private int beginCount;
            private String brandCode;
            private String validEndDate;
            private String className;
            private String templateCode;
            private String stockingPeriod;
            private int saledCount;
            private int totalSaleCount;
            private int totalSaleAmt;
            private String unit;
            private int offerType;
            private String offerNo;
            private String offerTitle;
            /**
             * A long, so it cannot be null; an unset publishDate reads as 0L.
             */
            private long publishDate;
            private int publishYn;
            private String catCode;
            private String catName;
            private String offerSource;
            /**
             * Paired in name with maxPrice, but both are Strings stored separately; nothing
             * ensures minPrice is not above maxPrice, and comparing them as text would order "10"
             * before "9".
             */
            private String minPrice;
            private int nodealCount;
            /**
             * Holds JiaoCoalEntity.ResultEntity.CustomEntity instances only; the other blocks'
             * CustomEntity classes do not fit this list.
             */
            private List<CustomEntity> custom;
            /**
             * Wildcard list like the Penchui record's attachment; only the Dongli record types its
             * attachments.
             */
            private List<?> attachment;

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public void setDateNumber(String dateNumber) {
                this.dateNumber = dateNumber;
            }

            public void setBasicPrice(int basicPrice) {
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

            public void setWhName(String whName) {
                this.whName = whName;
            }

            /**
             * Assigns the primitive directly; there is no way to mark discount as absent.
             */
            public void setDiscount(int discount) {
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

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setHandleUserId(String handleUserId) {
                this.handleUserId = handleUserId;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAgentUserId(String agentUserId) {
                this.agentUserId = agentUserId;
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

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setOtherWhName(String otherWhName) {
                this.otherWhName = otherWhName;
            }

            /**
             * Stores the int without interpreting it as a date.
             */
            public void setFreezeDate(int freezeDate) {
                this.freezeDate = freezeDate;
            }

            public void setBuyTotalCount(String buyTotalCount) {
                this.buyTotalCount = buyTotalCount;
            }

            public void setBuySuccessCount(String buySuccessCount) {
                this.buySuccessCount = buySuccessCount;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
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

            public void setStockingPeriod(String stockingPeriod) {
                this.stockingPeriod = stockingPeriod;
            }

            public void setSaledCount(int saledCount) {
                this.saledCount = saledCount;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setTotalSaleAmt(int totalSaleAmt) {
                this.totalSaleAmt = totalSaleAmt;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setOfferType(int offerType) {
                this.offerType = offerType;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public void setPublishDate(long publishDate) {
                this.publishDate = publishDate;
            }

            public void setPublishYn(int publishYn) {
                this.publishYn = publishYn;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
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

            public void setNodealCount(int nodealCount) {
                this.nodealCount = nodealCount;
            }

            /**
             * The list reference is shared with the caller, so later changes through either side
             * are visible to both.
             */
            public void setCustom(List<CustomEntity> custom) {
                this.custom = custom;
            }

            /**
             * Any list type fits the wildcard parameter, so no element type is checked at compile
             * time.
             */
            public void setAttachment(List<?> attachment) {
                this.attachment = attachment;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getDateNumber() {
                return dateNumber;
            }

            public int getBasicPrice() {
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

            public String getWhName() {
                return whName;
            }

            public int getDiscount() {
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

            public String getHandleDate() {
                return handleDate;
            }

            public String getHandleUserId() {
                return handleUserId;
            }

            public String getStartDate() {
                return startDate;
            }

            /**
             * Returns 0L when never set, which callers cannot distinguish from a stored zero.
             */
            public long getCreateTime() {
                return createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getAgentUserId() {
                return agentUserId;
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

            public int getRecommend() {
                return recommend;
            }

            public String getOtherWhName() {
                return otherWhName;
            }

            public int getFreezeDate() {
                return freezeDate;
            }

            public String getBuyTotalCount() {
                return buyTotalCount;
            }

            public String getBuySuccessCount() {
                return buySuccessCount;
            }

            public String getEnName() {
                return enName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getBeginCount() {
                return beginCount;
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

            public String getStockingPeriod() {
                return stockingPeriod;
            }

            public int getSaledCount() {
                return saledCount;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public int getTotalSaleAmt() {
                return totalSaleAmt;
            }

            public String getUnit() {
                return unit;
            }

            public int getOfferType() {
                return offerType;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public int getPublishYn() {
                return publishYn;
            }

            public String getCatCode() {
                return catCode;
            }

            public String getCatName() {
                return catName;
            }

            public String getOfferSource() {
                return offerSource;
            }

            /**
             * Returns the raw String; any numeric use requires parsing by the caller.
             */
            public String getMinPrice() {
                return minPrice;
            }

            public int getNodealCount() {
                return nodealCount;
            }

            /**
             * Returns the same list object each time, or null if none was set.
             */
            public List<CustomEntity> getCustom() {
                return custom;
            }

            public List<?> getAttachment() {
                return attachment;
            }

            /**
             * Custom attribute entry for a Jiao record, with the same ten String and eight int
             * fields as the Penchui entry but declared as a separate type.
             */
            public static class CustomEntity {

                private String catCode;
                private String catCustomCode;
                private String catCustomValue;
                private String customName;
                private String catCustomValueLike;
                /**
                 * endRow, startRow and the page ints default to 0 and are not derived from one
                 * another.
                 */
                private int endRow;
                private int nextPage;
                private String offerCatCustomCode1;
                private String offerCatCustomCode2;
                private String offerCustomCode;
                /**
                 * Stored independently of the record that holds this entry; the same entry object
                 * can sit in several records' lists and still carry only one offerNo.
                 */
                private String offerNo;
                private int perPageSize;
                private int previousPage;
                /**
                 * A String, not a list; getResult returns whatever text was set, or null.
                 */
                private String result;
                private int startRow;
                private int toPage;
                private int totalItem;
                private int totalPage;

                public void setCatCode(String catCode) {
                    this.catCode = catCode;
                }

                /**
                 * Overwrites without trimming or validation; surrounding spaces stay part of the
                 * stored text.
                 */
                public void setCatCustomCode(String catCustomCode) {
                    this.catCustomCode = catCustomCode;
                }

                public void setCatCustomValue(String catCustomValue) {
                    this.catCustomValue = catCustomValue;
                }

                public void setCustomName(String customName) {
                    this.customName = customName;
                }

                public void setCatCustomValueLike(String catCustomValueLike) {
                    this.catCustomValueLike = catCustomValueLike;
                }

                public void setEndRow(int endRow) {
                    this.endRow = endRow;
                }

                public void setNextPage(int nextPage) {
                    this.nextPage = nextPage;
                }

                public void setOfferCatCustomCode1(String offerCatCustomCode1) {
                    this.offerCatCustomCode1 = offerCatCustomCode1;
                }

                public void setOfferCatCustomCode2(String offerCatCustomCode2) {
                    this.offerCatCustomCode2 = offerCatCustomCode2;
                }

                public void setOfferCustomCode(String offerCustomCode) {
                    this.offerCustomCode = offerCustomCode;
                }

                public void setOfferNo(String offerNo) {
                    this.offerNo = offerNo;
                }

                public void setPerPageSize(int perPageSize) {
                    this.perPageSize = perPageSize;
                }

                public void setPreviousPage(int previousPage) {
                    this.previousPage = previousPage;
                }

                /**
                 * Replaces the String only; no other field in this entry changes.
                 */
                public void setResult(String result) {
                    this.result = result;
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

                public String getCatCode() {
                    return catCode;
                }

                public String getCatCustomCode() {
                    return catCustomCode;
                }

                public String getCatCustomValue() {
                    return catCustomValue;
                }

                public String getCustomName() {
                    return customName;
                }

                public String getCatCustomValueLike() {
                    return catCustomValueLike;
                }

                public int getEndRow() {
                    return endRow;
                }

                public int getNextPage() {
                    return nextPage;
                }

                public String getOfferCatCustomCode1() {
                    return offerCatCustomCode1;
                }

                public String getOfferCatCustomCode2() {
                    return offerCatCustomCode2;
                }

                public String getOfferCustomCode() {
                    return offerCustomCode;
                }

                public String getOfferNo() {
                    return offerNo;
                }

                public int getPerPageSize() {
                    return perPageSize;
                }

                public int getPreviousPage() {
                    return previousPage;
                }

                public String getResult() {
                    return result;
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

                /**
                 * Reads only totalPage; totalItem and perPageSize are not consulted.
                 */
                public int getTotalPage() {
                    return totalPage;
                }
            }
        }
    }

    /**
     * Third block class, with the same paging shape as the others, whose records differ in one
     * place: their attachment list is typed as AttachmentEntity instead of the wildcard List<?>.
     */
    public static class DongliCoalEntity {

        /**
         * Defaults to 0 and is never compared with result.size().
         */
        private int perPageSize;
        private int totalItem;
        private int next;
        private int toPage;
        private int totalPage;
        /**
         * Element type DongliCoalEntity.ResultEntity; lists built for the other blocks' records do
         * not type-check here.
         */
        private List<ResultEntity> result;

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

        /**
         * Takes the list by reference and does not reject null.
         */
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

        /**
         * Returns the live list, not a snapshot.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * Record type of this block: the same 55 properties as the other records, except that
         * attachment is List<AttachmentEntity>, so elements read back already typed without a
         * cast.
         */
        public static class ResultEntity {

            private String industryName;
            private String dateNumber;
            /**
             * Primitive int, so it reads as 0 before setBasicPrice runs.
             */
            private int basicPrice;
            private String unitPrice;
            private String brandName;
            private String whCode;
            private String enId;
            private String cat1;
            private String cat2;
            private String description;
            private String userId;
            private String whName;
            private int discount;
            private String placeOf;
            private String classCode;
            private String sendRemark;
            private String handleDate;
            private String handleUserId;
            private String startDate;
            /**
             * Primitive long with no null state; 0L means either never set or set to zero.
             */
            private long createTime;
            private long updateTime;
            private String accountId;
            private String agentUserId;
            private String industryCode;
            private String maxPrice;
            private String contractRemark;
            private int recommend;
            private String otherWhName;
            private int freezeDate;
            /**
             * A count held as text: "12" parses with Integer.parseInt but " 12" throws
             * NumberFormatException, since parseInt does not trim spaces.
             */
            private String buyTotalCount;
            private String buySuccessCount;
            private String enName;
            private int totalCount;
            private int beginCount;
            private String brandCode;
            private String validEndDate;
            private String className;
            private String templateCode;
            private String stockingPeriod;
            private int saledCount;
            private int totalSaleCount;
            /**
             * A sum held in an int; no check ties it to saledCount or totalSaleCount.
             */
            private int totalSaleAmt;
            private String unit;
            private int offerType;
            private String offerNo;
            private String offerTitle;
            private long publishDate;
            /**
             * Any int is stored; the code here assigns no meaning to particular values.
             */
            private int publishYn;
            private String catCode;
            private String catName;
            private String offerSource;
            private String minPrice;
            private int nodealCount;
            private List<CustomEntity> custom;
            /**
             * Typed list of AttachmentEntity, the one place in this class tree where attachments
             * have a declared element type; null until setAttachment runs.
             */
            private List<AttachmentEntity> attachment;

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public void setDateNumber(String dateNumber) {
                this.dateNumber = dateNumber;
            }

            public void setBasicPrice(int basicPrice) {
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

            public void setWhName(String whName) {
                this.whName = whName;
            }

            public void setDiscount(int discount) {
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

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setHandleUserId(String handleUserId) {
                this.handleUserId = handleUserId;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAgentUserId(String agentUserId) {
                this.agentUserId = agentUserId;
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

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setOtherWhName(String otherWhName) {
                this.otherWhName = otherWhName;
            }

            public void setFreezeDate(int freezeDate) {
                this.freezeDate = freezeDate;
            }

            public void setBuyTotalCount(String buyTotalCount) {
                this.buyTotalCount = buyTotalCount;
            }

            public void setBuySuccessCount(String buySuccessCount) {
                this.buySuccessCount = buySuccessCount;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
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

            public void setStockingPeriod(String stockingPeriod) {
                this.stockingPeriod = stockingPeriod;
            }

            public void setSaledCount(int saledCount) {
                this.saledCount = saledCount;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setTotalSaleAmt(int totalSaleAmt) {
                this.totalSaleAmt = totalSaleAmt;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setOfferType(int offerType) {
                this.offerType = offerType;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public void setPublishDate(long publishDate) {
                this.publishDate = publishDate;
            }

            public void setPublishYn(int publishYn) {
                this.publishYn = publishYn;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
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

            public void setNodealCount(int nodealCount) {
                this.nodealCount = nodealCount;
            }

            /**
             * Stores the reference; reusing one list across records makes them share entries.
             */
            public void setCustom(List<CustomEntity> custom) {
                this.custom = custom;
            }

            /**
             * Only a List<AttachmentEntity> fits; a List<?> from another block's record needs an
             * unchecked cast or a new list to be passed here.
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

            public int getBasicPrice() {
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

            public String getWhName() {
                return whName;
            }

            public int getDiscount() {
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

            public String getHandleDate() {
                return handleDate;
            }

            public String getHandleUserId() {
                return handleUserId;
            }

            public String getStartDate() {
                return startDate;
            }

            /**
             * Reads as 0L on a record whose createTime was never set.
             */
            public long getCreateTime() {
                return createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getAgentUserId() {
                return agentUserId;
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

            public int getRecommend() {
                return recommend;
            }

            public String getOtherWhName() {
                return otherWhName;
            }

            public int getFreezeDate() {
                return freezeDate;
            }

            public String getBuyTotalCount() {
                return buyTotalCount;
            }

            public String getBuySuccessCount() {
                return buySuccessCount;
            }

            public String getEnName() {
                return enName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getBeginCount() {
                return beginCount;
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

            public String getStockingPeriod() {
                return stockingPeriod;
            }

            public int getSaledCount() {
                return saledCount;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public int getTotalSaleAmt() {
                return totalSaleAmt;
            }

            public String getUnit() {
                return unit;
            }

            public int getOfferType() {
                return offerType;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public int getPublishYn() {
                return publishYn;
            }

            public String getCatCode() {
                return catCode;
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

            public int getNodealCount() {
                return nodealCount;
            }

            public List<CustomEntity> getCustom() {
                return custom;
            }

            /**
             * Returns the typed list, so loops can use AttachmentEntity directly, but a null check
             * is still needed on records that never had attachments set.
             */
            public List<AttachmentEntity> getAttachment() {
                return attachment;
            }

            /**
             * Custom attribute entry of a Dongli record; it has the same eighteen fields as the
             * other blocks' entries but is its own type.
             */
            public static class CustomEntity {

                private String catCode;
                private String catCustomCode;
                private String catCustomValue;
                private String customName;
                private String catCustomValueLike;
                /**
                 * Defaults to 0; startRow 0 with endRow 0 is also what a never-populated entry
                 * reports.
                 */
                private int endRow;
                private int nextPage;
                private String offerCatCustomCode1;
                private String offerCatCustomCode2;
                private String offerCustomCode;
                private String offerNo;
                private int perPageSize;
                private int previousPage;
                /**
                 * A text result field, unrelated to the block-level result list.
                 */
                private String result;
                private int startRow;
                private int toPage;
                private int totalItem;
                private int totalPage;

                public void setCatCode(String catCode) {
                    this.catCode = catCode;
                }

                public void setCatCustomCode(String catCustomCode) {
                    this.catCustomCode = catCustomCode;
                }

                public void setCatCustomValue(String catCustomValue) {
                    this.catCustomValue = catCustomValue;
                }

                public void setCustomName(String customName) {
                    this.customName = customName;
                }

                public void setCatCustomValueLike(String catCustomValueLike) {
                    this.catCustomValueLike = catCustomValueLike;
                }

                public void setEndRow(int endRow) {
                    this.endRow = endRow;
                }

                public void setNextPage(int nextPage) {
                    this.nextPage = nextPage;
                }

                public void setOfferCatCustomCode1(String offerCatCustomCode1) {
                    this.offerCatCustomCode1 = offerCatCustomCode1;
                }

                public void setOfferCatCustomCode2(String offerCatCustomCode2) {
                    this.offerCatCustomCode2 = offerCatCustomCode2;
                }

                public void setOfferCustomCode(String offerCustomCode) {
                    this.offerCustomCode = offerCustomCode;
                }

                public void setOfferNo(String offerNo) {
                    this.offerNo = offerNo;
                }

                public void setPerPageSize(int perPageSize) {
                    this.perPageSize = perPageSize;
                }

                public void setPreviousPage(int previousPage) {
                    this.previousPage = previousPage;
                }

                /**
                 * Stores the text as given, null included.
                 */
                public void setResult(String result) {
                    this.result = result;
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

                public String getCatCode() {
                    return catCode;
                }

                public String getCatCustomCode() {
                    return catCustomCode;
                }

                public String getCatCustomValue() {
                    return catCustomValue;
                }

                public String getCustomName() {
                    return customName;
                }

                public String getCatCustomValueLike() {
                    return catCustomValueLike;
                }

                public int getEndRow() {
                    return endRow;
                }

                public int getNextPage() {
                    return nextPage;
                }

                public String getOfferCatCustomCode1() {
                    return offerCatCustomCode1;
                }

                public String getOfferCatCustomCode2() {
                    return offerCatCustomCode2;
                }

                public String getOfferCustomCode() {
                    return offerCustomCode;
                }

                public String getOfferNo() {
                    return offerNo;
                }

                public int getPerPageSize() {
                    return perPageSize;
                }

                public int getPreviousPage() {
                    return previousPage;
                }

                public String getResult() {
                    return result;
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

                /**
                 * Returns totalPage as stored, with no recomputation.
                 */
                public int getTotalPage() {
                    return totalPage;
                }
            }

            /**
             * Attachment record for Dongli records: one long, eight String and eight int fields,
             * all plain stored values. Nothing here opens, checks or resolves realPath or
             * attachmentUrl; they are only text.
             */
            public static class AttachmentEntity {

                /**
                 * A long value that reads 0L until set; it is a separate field from the owning
                 * record's own createTime.
                 */
                private long createTime;
                private String attachmentId;
                private String tableId;
                private String tableName;
                /**
                 * attachmentRename and attachmentName are separate Strings; setting one leaves the
                 * other untouched.
                 */
                private String attachmentRename;
                /**
                 * Stored as text only; no file-system access or path normalisation happens in this
                 * class.
                 */
                private String realPath;
                /**
                 * A plain String; it is not parsed into a java.net.URL or URI here, so malformed
                 * text is accepted.
                 */
                private String attachmentUrl;
                private String attachmentName;
                /**
                 * Paging-style ints like those on CustomEntity; all default to 0 and none is
                 * derived from another.
                 */
                private int endRow;
                private int nextPage;
                private int perPageSize;
                private int previousPage;
                /**
                 * A String result, distinct from every list named result elsewhere in this tree.
                 */
                private String result;
                private int startRow;
                private int toPage;
                private int totalItem;
                private int totalPage;

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setAttachmentId(String attachmentId) {
                    this.attachmentId = attachmentId;
                }

                public void setTableId(String tableId) {
                    this.tableId = tableId;
                }

                public void setTableName(String tableName) {
                    this.tableName = tableName;
                }

                public void setAttachmentRename(String attachmentRename) {
                    this.attachmentRename = attachmentRename;
                }

                /**
                 * Stores any String, including relative paths, with no checking.
                 */
                public void setRealPath(String realPath) {
                    this.realPath = realPath;
                }

                /**
                 * Accepts null, which makes getAttachmentUrl return null.
                 */
                public void setAttachmentUrl(String attachmentUrl) {
                    this.attachmentUrl = attachmentUrl;
                }

                public void setAttachmentName(String attachmentName) {
                    this.attachmentName = attachmentName;
                }

                public void setEndRow(int endRow) {
                    this.endRow = endRow;
                }

                public void setNextPage(int nextPage) {
                    this.nextPage = nextPage;
                }

                public void setPerPageSize(int perPageSize) {
                    this.perPageSize = perPageSize;
                }

                public void setPreviousPage(int previousPage) {
                    this.previousPage = previousPage;
                }

                public void setResult(String result) {
                    this.result = result;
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

                public long getCreateTime() {
                    return createTime;
                }

                public String getAttachmentId() {
                    return attachmentId;
                }

                public String getTableId() {
                    return tableId;
                }

                public String getTableName() {
                    return tableName;
                }

                public String getAttachmentRename() {
                    return attachmentRename;
                }

                /**
                 * Returns exactly the text set, with no resolution against a base directory.
                 */
                public String getRealPath() {
                    return realPath;
                }

                /**
                 * Returns the raw String; callers that need a URL object must build it and handle
                 * any parse exception.
                 */
                public String getAttachmentUrl() {
                    return attachmentUrl;
                }

                public String getAttachmentName() {
                    return attachmentName;
                }

                public int getEndRow() {
                    return endRow;
                }

                public int getNextPage() {
                    return nextPage;
                }

                public int getPerPageSize() {
                    return perPageSize;
                }

                public int getPreviousPage() {
                    return previousPage;
                }

                public String getResult() {
                    return result;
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

                /**
                 * Final accessor of the attachment; it reads the field only, leaving totalItem and
                 * perPageSize unrelated.
                 */
                public int getTotalPage() {
                    return totalPage;
                }
            }
        }
    }

    /**
     * Fourth block class, shaped like the Penchui and Jiao blocks, with a wildcard attachment list
     * on its records.
     */
    public static class WuyanCoalEntity {

        /**
         * Zero by default; any int is stored.
         */
        private int perPageSize;
        /**
         * Independent of getResult().size(): after setResult with an empty list, getTotalItem
         * still returns whatever was set, for example 12.
         */
        private int totalItem;
        private int next;
        private int toPage;
        /**
         * No link to totalItem or perPageSize; keeping them consistent is left to whoever fills
         * the block.
         */
        private int totalPage;
        /**
         * List of WuyanCoalEntity.ResultEntity; null on a fresh instance.
         */
        private List<ResultEntity> result;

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

        /**
         * Reference assignment: the caller's list becomes this block's list.
         */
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

        /**
         * Returns the stored list itself, so modifications through it persist.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        /**
         * Record type of this block, with the same 55 properties as the Penchui and Jiao records
         * and a List<?> attachment.
         */
        public static class ResultEntity {

            private String industryName;
            private String dateNumber;
            /**
             * A price stored as int, so fractional amounts cannot be represented in this field,
             * whereas the String price fields can hold any text.
             */
            private int basicPrice;
            private String unitPrice;
            private String brandName;
            private String whCode;
            private String enId;
            private String cat1;
            private String cat2;
            private String description;
            private String userId;
            private String whName;
            /**
             * Primitive int with default 0.
             */
            private int discount;
            private String placeOf;
            private String classCode;
            private String sendRemark;
            private String handleDate;
            private String handleUserId;
            private String startDate;
            /**
             * A long with no null state.
             */
            private long createTime;
            private long updateTime;
            private String accountId;
            private String agentUserId;
            private String industryCode;
            private String maxPrice;
            private String contractRemark;
            /**
             * An int with no range check.
             */
            private int recommend;
            private String otherWhName;
            /**
             * Held as int, unlike the String and long fields named for dates; no conversion to a
             * calendar type is done.
             */
            private int freezeDate;
            private String buyTotalCount;
            private String buySuccessCount;
            private String enName;
            private int totalCount;
            private int beginCount;
            private String brandCode;
            private String validEndDate;
            private String className;
            private String templateCode;
            private String stockingPeriod;
            /**
             * Not incremented by any method here; it changes only when setSaledCount is called.
             */
            private int saledCount;
            private int totalSaleCount;
            /**
             * An int sum: a caller adding 2000000000 and 500000000 in int arithmetic gets
             * -1794967296 before it reaches the setter.
             */
            private int totalSaleAmt;
            private String unit;
            private int offerType;
            private String offerNo;
            private String offerTitle;
            private long publishDate;
            private int publishYn;
            private String catCode;
            private String catName;
            private String offerSource;
            /**
             * A text price: parsing with new java.math.BigDecimal(minPrice) keeps decimals but
             * throws NumberFormatException on empty text.
             */
            private String minPrice;
            private int nodealCount;
            /**
             * Typed list of this block's CustomEntity, null until set.
             */
            private List<CustomEntity> custom;
            /**
             * Wildcard list; reading gives Object, and adding anything other than null through it
             * does not compile.
             */
            private List<?> attachment;

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public void setDateNumber(String dateNumber) {
                this.dateNumber = dateNumber;
            }

            /**
             * Takes any int, negatives included.
             */
            public void setBasicPrice(int basicPrice) {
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

            public void setWhName(String whName) {
                this.whName = whName;
            }

            public void setDiscount(int discount) {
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

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setHandleUserId(String handleUserId) {
                this.handleUserId = handleUserId;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Sets the creation value only; updateTime is not touched.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAgentUserId(String agentUserId) {
                this.agentUserId = agentUserId;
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

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setOtherWhName(String otherWhName) {
                this.otherWhName = otherWhName;
            }

            public void setFreezeDate(int freezeDate) {
                this.freezeDate = freezeDate;
            }

            public void setBuyTotalCount(String buyTotalCount) {
                this.buyTotalCount = buyTotalCount;
            }

            public void setBuySuccessCount(String buySuccessCount) {
                this.buySuccessCount = buySuccessCount;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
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

            public void setStockingPeriod(String stockingPeriod) {
                this.stockingPeriod = stockingPeriod;
            }

            public void setSaledCount(int saledCount) {
                this.saledCount = saledCount;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setTotalSaleAmt(int totalSaleAmt) {
                this.totalSaleAmt = totalSaleAmt;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setOfferType(int offerType) {
                this.offerType = offerType;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public void setPublishDate(long publishDate) {
                this.publishDate = publishDate;
            }

            public void setPublishYn(int publishYn) {
                this.publishYn = publishYn;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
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

            public void setNodealCount(int nodealCount) {
                this.nodealCount = nodealCount;
            }

            /**
             * Shares the list with the caller rather than copying it.
             */
            public void setCustom(List<CustomEntity> custom) {
                this.custom = custom;
            }

            /**
             * Accepts a list of any element type.
             */
            public void setAttachment(List<?> attachment) {
                this.attachment = attachment;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getDateNumber() {
                return dateNumber;
            }

            /**
             * Returns 0 when unset.
             */
            public int getBasicPrice() {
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

            public String getWhName() {
                return whName;
            }

            public int getDiscount() {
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

            public String getHandleDate() {
                return handleDate;
            }

            public String getHandleUserId() {
                return handleUserId;
            }

            public String getStartDate() {
                return startDate;
            }

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Returns 0L until setUpdateTime runs.
             */
            public long getUpdateTime() {
                return updateTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getAgentUserId() {
                return agentUserId;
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

            public int getRecommend() {
                return recommend;
            }

            public String getOtherWhName() {
                return otherWhName;
            }

            public int getFreezeDate() {
                return freezeDate;
            }

            public String getBuyTotalCount() {
                return buyTotalCount;
            }

            public String getBuySuccessCount() {
                return buySuccessCount;
            }

            public String getEnName() {
                return enName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getBeginCount() {
                return beginCount;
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

            public String getStockingPeriod() {
                return stockingPeriod;
            }

            public int getSaledCount() {
                return saledCount;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public int getTotalSaleAmt() {
                return totalSaleAmt;
            }

            public String getUnit() {
                return unit;
            }

            public int getOfferType() {
                return offerType;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public int getPublishYn() {
                return publishYn;
            }

            public String getCatCode() {
                return catCode;
            }

            public String getCatName() {
                return catName;
            }

            public String getOfferSource() {
                return offerSource;
            }

            /**
             * Returns the raw String, possibly null.
             */
            public String getMinPrice() {
                return minPrice;
            }

            public int getNodealCount() {
                return nodealCount;
            }

            /**
             * Returns the live list, or null.
             */
            public List<CustomEntity> getCustom() {
                return custom;
            }

            /**
             * Elements come out as Object; callers cast to whatever type they stored.
             */
            public List<?> getAttachment() {
                return attachment;
            }

            /**
             * Custom attribute entry for a Wuyan record: ten String and eight int fields with the
             * same names as the other entries, in its own class.
             */
            public static class CustomEntity {

                private String catCode;
                private String catCustomCode;
                private String catCustomValue;
                private String customName;
                private String catCustomValueLike;
                /**
                 * Defaults to 0; no relation to startRow is enforced.
                 */
                private int endRow;
                private int nextPage;
                private String offerCatCustomCode1;
                private String offerCatCustomCode2;
                private String offerCustomCode;
                /**
                 * Separate from the owning record's offerNo, so the two can differ.
                 */
                private String offerNo;
                private int perPageSize;
                private int previousPage;
                /**
                 * A String field; null until setResult runs.
                 */
                private String result;
                private int startRow;
                private int toPage;
                private int totalItem;
                private int totalPage;

                /**
                 * Stores any String, null included, replacing the previous catCode.
                 */
                public void setCatCode(String catCode) {
                    this.catCode = catCode;
                }

                public void setCatCustomCode(String catCustomCode) {
                    this.catCustomCode = catCustomCode;
                }

                public void setCatCustomValue(String catCustomValue) {
                    this.catCustomValue = catCustomValue;
                }

                public void setCustomName(String customName) {
                    this.customName = customName;
                }

                public void setCatCustomValueLike(String catCustomValueLike) {
                    this.catCustomValueLike = catCustomValueLike;
                }

                public void setEndRow(int endRow) {
                    this.endRow = endRow;
                }

                public void setNextPage(int nextPage) {
                    this.nextPage = nextPage;
                }

                public void setOfferCatCustomCode1(String offerCatCustomCode1) {
                    this.offerCatCustomCode1 = offerCatCustomCode1;
                }

                public void setOfferCatCustomCode2(String offerCatCustomCode2) {
                    this.offerCatCustomCode2 = offerCatCustomCode2;
                }

                public void setOfferCustomCode(String offerCustomCode) {
                    this.offerCustomCode = offerCustomCode;
                }

                public void setOfferNo(String offerNo) {
                    this.offerNo = offerNo;
                }

                public void setPerPageSize(int perPageSize) {
                    this.perPageSize = perPageSize;
                }

                public void setPreviousPage(int previousPage) {
                    this.previousPage = previousPage;
                }

                /**
                 * Overwrites the text; no other field changes.
                 */
                public void setResult(String result) {
                    this.result = result;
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

                public String getCatCode() {
                    return catCode;
                }

                public String getCatCustomCode() {
                    return catCustomCode;
                }

                public String getCatCustomValue() {
                    return catCustomValue;
                }

                public String getCustomName() {
                    return customName;
                }

                public String getCatCustomValueLike() {
                    return catCustomValueLike;
                }

                public int getEndRow() {
                    return endRow;
                }

                public int getNextPage() {
                    return nextPage;
                }

                public String getOfferCatCustomCode1() {
                    return offerCatCustomCode1;
                }

                public String getOfferCatCustomCode2() {
                    return offerCatCustomCode2;
                }

                public String getOfferCustomCode() {
                    return offerCustomCode;
                }

                public String getOfferNo() {
                    return offerNo;
                }

                public int getPerPageSize() {
                    return perPageSize;
                }

                public int getPreviousPage() {
                    return previousPage;
                }

                public String getResult() {
                    return result;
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

                /**
                 * Last accessor in the class tree; it returns totalPage as stored, and since no
                 * class here defines equals or hashCode, two entries with identical values are
                 * still unequal and both stay in a HashSet.
                 */
                public int getTotalPage() {
                    return totalPage;
                }
            }
        }
    }
}
