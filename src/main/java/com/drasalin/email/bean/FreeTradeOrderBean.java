/*
 * A plain data holder: the top-level object keeps ten String values and four nested objects, and
 * each nested static class holds its own flat set of values, with one of them also holding a list
 * of a further nested type. The classes contain no logic. Each getter returns exactly what the
 * matching setter last stored, and no method validates, converts, copies or derives anything. A
 * caller builds the nested objects on their own, fills them through their setters, and attaches
 * them with setOfferDO, setEnterpriseDO, setSellerVO and setOrderDo. Calls can happen in any
 * order, and any value not set keeps the Java default: null for references and 0 for int and long.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * No constructor is declared, so the class gets only the implicit no-argument one, and every field
 * starts as null. The getX/setX pairs follow the bean naming rule that property-based tools rely
 * on, so property names come from the method names exactly as spelled. The class does not override
 * equals, hashCode or toString, so two instances with identical values are still unequal under
 * equals. No member is synchronized, so an instance shared across threads needs outside
 * synchronization before a value set in one thread is reliably seen in another.
 */
public class FreeTradeOrderBean {
    /**
     * Each setter in this class assigns its argument directly, with no null or format check.
     * Calling a setter again replaces the earlier value, and passing null clears it.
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

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPriceVO(String priceVO) {
        this.priceVO = priceVO;
    }

    public void setTemplateVO(String templateVO) {
        this.templateVO = templateVO;
    }

    /**
     * Only the reference is kept, so changes made later through the same OfferDOEntity object show
     * up through getOfferDO. Passing a different object replaces the earlier one completely;
     * nothing is merged.
     */
    public void setOfferDO(OfferDOEntity offerDO) {
        this.offerDO = offerDO;
    }

    public void setEnterpriseDO(EnterpriseDOEntity enterpriseDO) {
        this.enterpriseDO = enterpriseDO;
    }

    public void setSellerVO(SellerVOEntity sellerVO) {
        this.sellerVO = sellerVO;
    }

    /**
     * The property name is taken from the method name, so it is orderDo, spelled differently from
     * offerDO and enterpriseDO. Tools that match properties by name must use that exact spelling.
     */
    public void setOrderDo(OrderDoEntity orderDo) {
        this.orderDo = orderDo;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setMessageList(String messageList) {
        this.messageList = messageList;
    }

    public void setBankList(String bankList) {
        this.bankList = bankList;
    }

    /**
     * These names end in List, but each value is one String, not a collection. Splitting or
     * parsing the text is left to whoever reads it, and the class accepts any text, including an
     * empty string.
     */
    private String offerCustomList;
    private String enterpriseList;
    private String orderList;
    private String attacList;
    /**
     * balance and credit are plain text, not numbers, so the class does no arithmetic or rounding
     * on them. A value such as "12.50" is stored and returned exactly as given, formatting
     * included, and any sum or comparison requires the caller to parse it first.
     */
    private String balance;
    private String priceVO;
    private String templateVO;
    /**
     * The four nested-object fields stay null until their setters run. For example,
     * getOfferDO().getOfferNo() on a fresh instance throws NullPointerException, because
     * getOfferDO returns null.
     */
    private OfferDOEntity offerDO;
    private EnterpriseDOEntity enterpriseDO;
    private SellerVOEntity sellerVO;
    private OrderDoEntity orderDo;
    private String credit;
    private String messageList;
    private String bankList;

    /**
     * Each getter returns the field with no fallback, so a value never set comes back as null, not
     * as an empty string.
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

    public String getBalance() {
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

    public SellerVOEntity getSellerVO() {
        return sellerVO;
    }

    public OrderDoEntity getOrderDo() {
        return orderDo;
    }

    public String getCredit() {
        return credit;
    }

    public String getMessageList() {
        return messageList;
    }

    public String getBankList() {
        return bankList;
    }

    /**
     * Holds one flat set of values plus an optional list of CustomEntity objects. The types are
     * mixed: some amounts and counts are int, some are String, and the time-like fields use long,
     * String or int depending on the field. A caller copying values in or out must convert between
     * these types itself, because the class never does.
     */
    public static class OfferDOEntity {
        /**
         * Like every String field here, this starts as null. Whatever the name suggests, the value
         * is a single String, and no format is enforced.
         */
        private String offerTypeArr;
        private String dateNumber;
        /**
         * This int, together with startRow, endRow, totalPage, totalItem, previousPage, nextPage
         * and toPage, forms a group of paging values. The class never keeps them consistent with
         * one another, so each must be set on its own.
         */
        private int perPageSize;
        /**
         * basicPrice, maxPrice and minPrice are Strings, while unitPrice is an int. Comparing
         * basicPrice with unitPrice requires parsing the text first, and nothing checks that
         * minPrice is below maxPrice.
         */
        private String basicPrice;
        private int unitPrice;
        private String brandName;
        private String bankCardNo;
        private String whCode;
        private String enId;
        private String description;
        private String userId;
        private String handleDate;
        private String catCode;
        private int totalSaleAmt;
        private int beginCount;
        /**
         * publishDate, updateTime and createTime are 64-bit longs, but handleDate, startDate and
         * validEndDate in this same class are Strings. Code that orders or compares these must
         * convert one type to the other.
         */
        private long publishDate;
        private int publishYn;
        private String offerTitle;
        private long updateTime;
        private String agentUserId;
        private String bankName;
        /**
         * buySuccessCount, buyTotalCount and nodealCount are Strings, while saledCount,
         * totalSaleCount and beginCount are ints. The String counts cannot be incremented
         * directly: they need parsing, arithmetic and formatting back to text.
         */
        private String buySuccessCount;
        private String offerNo;
        private String whName;
        private String picturePath3;
        private int endRow;
        private String picturePath1;
        private String placeOf;
        private String picturePath2;
        private String classCode;
        private String sendRemark;
        private int totalPage;
        private String handleUserId;
        private String result;
        private String startDate;
        private long createTime;
        private String accountId;
        private String industryCode;
        private String maxPrice;
        private int recommend;
        private String contractRemark;
        private String otherWhName;
        /**
         * freezeDate is an int, unlike the long and String date-like fields around it. The class
         * attaches no unit or meaning to the number.
         */
        private int freezeDate;
        private String buyTotalCount;
        private String enName;
        private int totalCount;
        private String brandCode;
        private String validEndDate;
        private String className;
        private int previousPage;
        private int nextPage;
        private int toPage;
        private String templateCode;
        private int saledCount;
        private String attachment;
        private String stockingPeriod;
        private int totalSaleCount;
        private String bankId;
        private String unit;
        private int offerType;
        private String publishYnArr;
        private int startRow;
        private int totalItem;
        private String likeSearch;
        private String catName;
        private String offerSource;
        private String realName;
        private String minPrice;
        private String nodealCount;

        /**
         * This is the only collection-typed field in the document, and it is null until setCustom
         * runs. Callers that loop over getCustom() must check for null first, or call setCustom
         * with an empty list before any read.
         */
        private List<CustomEntity> custom;

        /**
         * This assigns the field declared further down, after getIndustryName. Java resolves
         * fields regardless of where they are declared in the class body, so the order does not
         * matter.
         */
        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setOfferTypeArr(String offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setPerPageSize(int perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setBasicPrice(String basicPrice) {
            this.basicPrice = basicPrice;
        }

        /**
         * The parameter is an int, so a long or decimal amount has to be narrowed by the caller.
         * For example, (int) 3_000_000_000L wraps to -1294967296 because int tops out at
         * 2,147,483,647, and this setter stores that negative value unchanged.
         */
        public void setUnitPrice(int unitPrice) {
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

        public void setTotalSaleAmt(int totalSaleAmt) {
            this.totalSaleAmt = totalSaleAmt;
        }

        public void setBeginCount(int beginCount) {
            this.beginCount = beginCount;
        }

        /**
         * This stores any long as given, including 0 or a negative number. Zero cannot be told
         * apart from never having been set, because 0 is also the default.
         */
        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        public void setPublishYn(int publishYn) {
            this.publishYn = publishYn;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public void setUpdateTime(long updateTime) {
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

        public void setEndRow(int endRow) {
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

        /**
         * Nothing here computes totalPage. With setTotalItem(45) and setPerPageSize(10),
         * getTotalPage() still returns 0 until the caller works out the ceiling of 45 / 10, which
         * is 5, and passes it in.
         */
        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setHandleUserId(String handleUserId) {
            this.handleUserId = handleUserId;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setCreateTime(long createTime) {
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

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setContractRemark(String contractRemark) {
            this.contractRemark = contractRemark;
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

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setTotalCount(int totalCount) {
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

        public void setPreviousPage(int previousPage) {
            this.previousPage = previousPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setToPage(int toPage) {
            this.toPage = toPage;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public void setSaledCount(int saledCount) {
            this.saledCount = saledCount;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setStockingPeriod(String stockingPeriod) {
            this.stockingPeriod = stockingPeriod;
        }

        public void setTotalSaleCount(int totalSaleCount) {
            this.totalSaleCount = totalSaleCount;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setOfferType(int offerType) {
            this.offerType = offerType;
        }

        public void setPublishYnArr(String publishYnArr) {
            this.publishYnArr = publishYnArr;
        }

        /**
         * startRow and endRow are independent. setStartRow(20) leaves endRow at its earlier value
         * or 0, so a row range such as 20 to 29 requires calling both setters.
         */
        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setTotalItem(int totalItem) {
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

        /**
         * The list reference is stored as is. Adding to or removing from that list afterwards,
         * through either the caller's reference or getCustom(), changes what this object holds. A
         * null or empty list is stored without complaint.
         */
        public void setCustom(List<CustomEntity> custom) {
            this.custom = custom;
        }

        public String getIndustryName() {
            return industryName;
        }

        /**
         * This field is declared after its setter and getter. It is still an ordinary instance
         * field that starts as null, like the others.
         */
        private String industryName;

        public String getOfferTypeArr() {
            return offerTypeArr;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        /**
         * A value that was never set reads as 0 here, so a reader cannot tell "unset" from "zero
         * per page" and must treat 0 on its own terms, for example before dividing by it.
         */
        public int getPerPageSize() {
            return perPageSize;
        }

        public String getBasicPrice() {
            return basicPrice;
        }

        public int getUnitPrice() {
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

        public int getTotalSaleAmt() {
            return totalSaleAmt;
        }

        /**
         * beginCount is an int that defaults to 0. The class does not compare it with saledCount
         * or any other count.
         */
        public int getBeginCount() {
            return beginCount;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public int getPublishYn() {
            return publishYn;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public long getUpdateTime() {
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

        public int getEndRow() {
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

        /**
         * This returns the stored number only. It is not recalculated from totalItem or
         * perPageSize, so it can be stale if those change after setTotalPage.
         */
        public int getTotalPage() {
            return totalPage;
        }

        public String getHandleUserId() {
            return handleUserId;
        }

        public String getResult() {
            return result;
        }

        public String getStartDate() {
            return startDate;
        }

        public long getCreateTime() {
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

        public int getRecommend() {
            return recommend;
        }

        public String getContractRemark() {
            return contractRemark;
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

        public String getEnName() {
            return enName;
        }

        public int getTotalCount() {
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

        public int getPreviousPage() {
            return previousPage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getToPage() {
            return toPage;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public int getSaledCount() {
            return saledCount;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getStockingPeriod() {
            return stockingPeriod;
        }

        public int getTotalSaleCount() {
            return totalSaleCount;
        }

        public String getBankId() {
            return bankId;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * offerType here is an int, whereas OrderDoEntity stores a field of the same name as a
         * String. Copying between the two requires a conversion, such as String.valueOf(2) giving
         * "2".
         */
        public int getOfferType() {
            return offerType;
        }

        public String getPublishYnArr() {
            return publishYnArr;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getTotalItem() {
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

        /**
         * Returns the same List object that was passed to setCustom, not a copy. It is null if
         * setCustom was never called.
         */
        public List<CustomEntity> getCustom() {
            return custom;
        }

        /**
         * An element type for the custom list. It has its own paging values and its own offerNo,
         * and holds no link back to the OfferDOEntity whose list contains it.
         */
        public static class CustomEntity {
            private String result;
            private int nextPage;
            /**
             * catCustomValueLike and catCustomValue are stored separately. Setting one leaves the
             * other unchanged, including leaving it null.
             */
            private String catCustomValueLike;
            private int perPageSize;
            /**
             * offerCatCustomCode1 and offerCatCustomCode2 are two separate Strings. Neither is
             * derived from offerCustomCode or catCustomCode, and each must be set directly.
             */
            private String offerCatCustomCode2;
            private String offerCustomCode;
            private int toPage;
            private String offerCatCustomCode1;
            private String catCustomValue;
            /**
             * This offerNo is not filled from the enclosing OfferDOEntity. Adding an element to
             * that object's custom list does not copy its offerNo here, so a caller that needs the
             * two to match must set both.
             */
            private String offerNo;
            private int endRow;
            private int startRow;
            private int totalItem;
            private String catCode;
            private String catCustomCode;
            private String customName;
            private int totalPage;
            private int previousPage;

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

            /**
             * This stores the given text only. No check compares it with any other offerNo in the
             * object graph.
             */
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

            /**
             * Like every paging setter in the document, this stores the number without checking it
             * against totalItem or perPageSize, so negative or inconsistent values are kept.
             */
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

            /**
             * Returns the stored name, or null if setCustomName was never called.
             */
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
     * A flat set of values with no nested objects. createTime is a long but updateTime is a
     * String, and cellphone is a long while telephone, fax and postcode are Strings, so readers
     * must handle each field with its own type.
     */
    public static class EnterpriseDOEntity {
        private String result;
        private String mail;
        /**
         * createTime and updateTime differ in type within this one class. Comparing them requires
         * converting one to the other's form first.
         */
        private long createTime;
        private String encode;
        private int nextPage;
        private String fax;
        private String updateTime;
        private int perPageSize;
        private String introduce;
        private int toPage;
        private String postcode;
        private int endRow;
        private String enId;
        private String levels;
        private String address;
        private int startRow;
        /**
         * cellphone is a 64-bit number, so an 11-digit value fits well under the long maximum of
         * 9,223,372,036,854,775,807. Leading zeros are lost: a number written as 0123 is stored
         * and returned as 123. Separators such as spaces cannot be kept.
         */
        private long cellphone;
        private int totalItem;
        private int enType;
        private String linkman;
        private int totalPage;
        private String telephone;
        private int previousPage;
        /**
         * The property name is enname, all lowercase after "en". OfferDOEntity and OrderDoEntity
         * use enName instead, so a tool that copies by property name treats these as two different
         * properties.
         */
        private String enname;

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
         * The argument must already be a long. If the caller starts from text, Long.parseLong
         * throws NumberFormatException on input containing spaces or dashes before this setter is
         * ever reached.
         */
        public void setCellphone(long cellphone) {
            this.cellphone = cellphone;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        /**
         * enType is an int with a default of 0. The class defines no allowed values and stores any
         * number it receives.
         */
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

        /**
         * Returns 0 when never set, which callers cannot tell apart from a stored value of 0.
         */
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
    }

    /**
     * Every field in this class is a String, including createTime, frozenTime and errorTimes, so
     * nothing here is numeric. Unlike the other nested classes, it has no paging values.
     */
    public static class SellerVOEntity {
        private String mail;
        /**
         * Here createTime is a String, while OfferDOEntity and EnterpriseDOEntity store a field of
         * the same name as a long. Moving the value between them requires an explicit conversion.
         */
        private String createTime;
        private String fax;
        private String status;
        private String updateTime;
        private String linkmanCellphone;
        private String postcode;
        private String userRealname;
        /**
         * The property name is telphone, while EnterpriseDOEntity uses telephone and OrderDoEntity
         * uses telePhone. Tools matching by name treat all three as different properties.
         */
        private String telphone;
        private String userType;
        private String frozenTime;
        private String parentId;
        private String address;
        private String nickName;
        private String cellphone;
        private String userPasswd;
        private String linkmanQq;
        /**
         * errorTimes is text, so counting requires parsing, adding and formatting back. For
         * example, "2" becomes 2, then 3, then "3" before setErrorTimes("3") is called.
         */
        private String errorTimes;
        private String userId;
        private String userName;
        private String imagUrl;
        private String linkman;
        private String linkmanMail;

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setLinkmanCellphone(String linkmanCellphone) {
            this.linkmanCellphone = linkmanCellphone;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setUserRealname(String userRealname) {
            this.userRealname = userRealname;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setFrozenTime(String frozenTime) {
            this.frozenTime = frozenTime;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setUserPasswd(String userPasswd) {
            this.userPasswd = userPasswd;
        }

        public void setLinkmanQq(String linkmanQq) {
            this.linkmanQq = linkmanQq;
        }

        public void setErrorTimes(String errorTimes) {
            this.errorTimes = errorTimes;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setImagUrl(String imagUrl) {
            this.imagUrl = imagUrl;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLinkmanMail(String linkmanMail) {
            // Stored separately from mail. Setting one does not fill or clear the other.
            this.linkmanMail = linkmanMail;
        }

        public String getMail() {
            return mail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFax() {
            return fax;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getLinkmanCellphone() {
            return linkmanCellphone;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getUserRealname() {
            return userRealname;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUserType() {
            return userType;
        }

        public String getFrozenTime() {
            return frozenTime;
        }

        public String getParentId() {
            return parentId;
        }

        public String getAddress() {
            return address;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getUserPasswd() {
            return userPasswd;
        }

        public String getLinkmanQq() {
            return linkmanQq;
        }

        public String getErrorTimes() {
            return errorTimes;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getImagUrl() {
            return imagUrl;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkmanMail() {
            return linkmanMail;
        }
    }

    /**
     * The largest of the nested classes. Amounts and counts are int, two time-like fields are long
     * while others are String, and status is a String alongside the int fields orderStatus and
     * exStatus. No value is computed from another, so a total, a status or a page count here holds
     * only what a caller set.
     */
    public static class OrderDoEntity {
        private String industryName;
        private int orderPlanCount;
        private String confirmId;
        private String offerTypeArr;
        private String dateNumber;
        private int perPageSize;
        private int unitPrice;
        private String brandName;
        private String enId;
        /**
         * payAmt, creditUsed, alreadyPayMoney, orderAmt and orderPlanAmt are ints whose maximum is
         * 2,147,483,647. A caller that sums them as int can overflow silently, and the class
         * neither checks nor relates them to one another.
         */
        private int payAmt;
        private int creditUsed;
        private String userName;
        private String finishTime;
        private int alreadyPayMoney;
        private String catCode;
        private int orderAmt;
        private String offerTitle;
        /**
         * status is a String, while orderStatus and exStatus are ints. The three are stored
         * independently, so changing one leaves the others as they were.
         */
        private String status;
        private String agentUserId;
        private int orderStatus;
        private String offerNo;
        private int endRow;
        private String placeOf;
        private int orderPlanAmt;
        private int exStatus;
        private String classCode;
        private int totalPage;
        private String startDate;
        private String result;
        private String accountId;
        private String industryCode;
        private String lockTime;
        private String contractContent;
        private int orderCount;
        /**
         * confirmTime and orderTime are longs, while finishTime, lockTime and startDate are
         * Strings. Comparing, for example, confirmTime with finishTime requires converting one of
         * them.
         */
        private long confirmTime;
        private String enName;
        private String brandCode;
        private String className;
        /**
         * orderId and orderNo are two separate Strings. Neither is generated or checked here, and
         * setting one leaves the other null until it is set too.
         */
        private String orderId;
        private int previousPage;
        private int nextPage;
        private int toPage;
        private long orderTime;
        private String telePhone;
        private String unit;
        /**
         * offerType is a String in this class but an int in OfferDOEntity, so values are not
         * interchangeable without conversion.
         */
        private String offerType;
        private String orderNo;
        private int startRow;
        private String catName;
        private int totalItem;
        private String comments;

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setOrderPlanCount(int orderPlanCount) {
            this.orderPlanCount = orderPlanCount;
        }

        public void setConfirmId(String confirmId) {
            this.confirmId = confirmId;
        }

        public void setOfferTypeArr(String offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setPerPageSize(int perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setPayAmt(int payAmt) {
            this.payAmt = payAmt;
        }

        public void setCreditUsed(int creditUsed) {
            this.creditUsed = creditUsed;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setAlreadyPayMoney(int alreadyPayMoney) {
            this.alreadyPayMoney = alreadyPayMoney;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        /**
         * orderAmt is not calculated from unitPrice and orderCount. With unitPrice 25 and
         * orderCount 4, getOrderAmt() still returns whatever setOrderAmt last stored, or 0, not
         * 100.
         */
        public void setOrderAmt(int orderAmt) {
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

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setPlaceOf(String placeOf) {
            this.placeOf = placeOf;
        }

        public void setOrderPlanAmt(int orderPlanAmt) {
            this.orderPlanAmt = orderPlanAmt;
        }

        public void setExStatus(int exStatus) {
            this.exStatus = exStatus;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setResult(String result) {
            this.result = result;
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
         * contractContent is kept as one String of any length. The class does not trim, limit or
         * parse it.
         */
        public void setContractContent(String contractContent) {
            this.contractContent = contractContent;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setConfirmTime(long confirmTime) {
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

        public void setPreviousPage(int previousPage) {
            this.previousPage = previousPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setToPage(int toPage) {
            this.toPage = toPage;
        }

        public void setOrderTime(long orderTime) {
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

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        /**
         * As with every setter in the document, null is accepted and simply stored, so getComments
         * then returns null.
         */
        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getIndustryName() {
            return industryName;
        }

        public int getOrderPlanCount() {
            return orderPlanCount;
        }

        public String getConfirmId() {
            return confirmId;
        }

        public String getOfferTypeArr() {
            return offerTypeArr;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public int getPerPageSize() {
            return perPageSize;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getEnId() {
            return enId;
        }

        public int getPayAmt() {
            return payAmt;
        }

        public int getCreditUsed() {
            return creditUsed;
        }

        public String getUserName() {
            return userName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public int getAlreadyPayMoney() {
            return alreadyPayMoney;
        }

        public String getCatCode() {
            return catCode;
        }

        public int getOrderAmt() {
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

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public int getEndRow() {
            return endRow;
        }

        public String getPlaceOf() {
            return placeOf;
        }

        public int getOrderPlanAmt() {
            return orderPlanAmt;
        }

        public int getExStatus() {
            return exStatus;
        }

        public String getClassCode() {
            return classCode;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getResult() {
            return result;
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

        public int getOrderCount() {
            return orderCount;
        }

        public long getConfirmTime() {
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

        public int getPreviousPage() {
            return previousPage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getToPage() {
            return toPage;
        }

        public long getOrderTime() {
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

        public int getStartRow() {
            return startRow;
        }

        public String getCatName() {
            return catName;
        }

        public int getTotalItem() {
            return totalItem;
        }

        /**
         * Returns the stored comments text unchanged, or null if setComments was never called.
         */
        public String getComments() {
            return comments;
        }
    }
}
