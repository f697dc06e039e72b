/*
 * Holds a nested graph of mostly string-typed values that other code fills through setters and
 * reads back through getters; no class here computes, converts or validates anything. BlurbBean is
 * the root: it owns one PriceVOEntity, TemplateVOEntity, OfferDOEntity and SellerVOEntity, plus
 * lists of VolumeBean and AttacListEntity. TemplateVOEntity and OfferDOEntity in turn hold lists
 * of AttListEntity and CustomEntity. Every class implements Serializable, so serializing the root
 * walks the whole graph, provided the List objects stored are themselves serializable. Setters
 * keep the exact references they are given and getters return those same references, so parts of
 * the graph are shared rather than copied.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the graph. There is only the implicit no-argument constructor, so an instance starts
 * empty and is filled one setter at a time. Every field starts as null, so each getter returns
 * null until its setter runs. Chaining such as getPriceVO().getPrice() before setPriceVO has been
 * called therefore throws a NullPointerException.
 */
public class BlurbBean implements Serializable {

    /**
     * Kept as raw text. Nothing here parses it as a time, so any comparison or arithmetic on it
     * must parse it first.
     */
    private String lockTime;
    /**
     * A single string, unlike sevVolume, which is a list. The two are not linked: setting one
     * never changes or checks the other.
     */
    private String hisVolume;
    /**
     * Money-like values such as this are plain strings. They keep the exact text given (for
     * example "0100.50" stays as written), and no rounding, scale or sign check happens.
     */
    private String balance;
    /**
     * The single nested price record; null until setPriceVO is called.
     */
    private PriceVOEntity priceVO;
    /**
     * Ordered list of volume rows. It may be null or empty, or hold duplicate or unsorted dates;
     * the bean keeps whatever list object it was handed.
     */
    private List<VolumeBean> sevVolume;

    /**
     * One volume row: a count paired with a date string. As a static nested class it can be
     * created with new BlurbBean.VolumeBean(), without any BlurbBean instance.
     */
    public static class VolumeBean implements Serializable{

        /**
         * A primitive int, so an unset value reads as 0 rather than null. A row that was never
         * given a count cannot be told apart from a row whose count really was zero. Only values
         * within the int range can be stored, since the setter takes an int.
         */
        private int TOTAL_DEAL;
        /**
         * Date kept as text. Sorting rows by it compares strings, where "9" comes after "10", so
         * string order matches real order only when every value has the same fixed width.
         */
        private String DATE_STR;

        /**
         * Under java.beans naming, getTOTAL_DEAL yields the property name TOTAL_DEAL unchanged,
         * because Introspector leaves a name as it is when its first two letters are both upper
         * case. A tool that looks for total_DEAL or tOTAL_DEAL will not find it.
         */
        public int getTOTAL_DEAL() {
            return TOTAL_DEAL;
        }

        /**
         * Stores the value as given, negative numbers included; no range check is made.
         */
        public void setTOTAL_DEAL(int TOTAL_DEAL) {
            this.TOTAL_DEAL = TOTAL_DEAL;
        }

        /**
         * The same naming rule applies here: the property is seen as DATE_STR, matching the field
         * name exactly.
         */
        public String getDATE_STR() {
            return DATE_STR;
        }

        /**
         * Accepts null, which then comes back unchanged from getDATE_STR.
         */
        public void setDATE_STR(String DATE_STR) {
            this.DATE_STR = DATE_STR;
        }
    }

    public String getHisVolume() {
        return hisVolume;
    }

    public void setHisVolume(String hisVolume) {
        this.hisVolume = hisVolume;
    }

    /**
     * Returns the very list held in the field. Adding or removing elements through the result
     * changes this bean, and any other holder of the same list sees the change too.
     */
    public List<VolumeBean> getSevVolume() {
        return sevVolume;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here. Passing null clears the field.
     */
    public void setSevVolume(List<VolumeBean> sevVolume) {
        this.sevVolume = sevVolume;
    }


    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    /**
     * No parsing or validation: "abc" is kept as readily as "12.00".
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Keeps the passed PriceVOEntity itself, so edits made to that object afterwards are visible
     * through getPriceVO.
     */
    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    /**
     * Writes a field declared further down, after the getters. Java lets methods use fields
     * declared later in the class, so this member order has no effect on behaviour.
     */
    public void setTemplateVO(TemplateVOEntity templateVO) {
        this.templateVO = templateVO;
    }

    /**
     * Stores the offer record by reference. Passing null removes it, after which getOfferDO
     * returns null.
     */
    public void setOfferDO(OfferDOEntity offerDO) {
        this.offerDO = offerDO;
    }

    /**
     * Stores the seller record by reference, without copying any of its fields.
     */
    public void setSellerVO(SellerVOEntity sellerVO) {
        this.sellerVO = sellerVO;
    }

    /**
     * Plain text like balance; no numeric form is kept alongside it.
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Stores the given attachment list reference, which may be null or empty or contain repeated
     * entries.
     */
    public void setAttacList(List<AttacListEntity> attacList) {
        this.attacList = attacList;
    }

    public String getLockTime() {
        return lockTime;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Returns the shared nested object, not a copy. Calling setPrice on the result changes the
     * price seen by every later getPriceVO call.
     */
    public PriceVOEntity getPriceVO() {
        return priceVO;
    }

    /**
     * Null until setTemplateVO runs, so callers chaining into getAttList must check each level for
     * null.
     */
    public TemplateVOEntity getTemplateVO() {
        return templateVO;
    }

    public OfferDOEntity getOfferDO() {
        return offerDO;
    }

    public SellerVOEntity getSellerVO() {
        return sellerVO;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Returns the live list. Its element type is the outer AttacListEntity, a different class from
     * TemplateVOEntity.AttListEntity even though the two share eight field names.
     */
    public List<AttacListEntity> getAttacList() {
        return attacList;
    }

    /**
     * Declared after the accessors that use them. They start as null like the fields at the top,
     * and none is marked transient, so all are serialized with the rest of the object.
     */
    private TemplateVOEntity templateVO;
    private OfferDOEntity offerDO;
    private SellerVOEntity sellerVO;
    private String credit;
    private List<AttacListEntity> attacList;



    /**
     * Price record with category and industry identifiers. Every field is a String, so an
     * identifier such as categoryId keeps any leading zeros and prices keep whatever decimal form
     * they arrived in.
     */
    public static class PriceVOEntity implements Serializable{
        private String categoryId;
        private String categoryName;
        /**
         * Held separately from price, and nothing here derives a change between the two. With
         * price "12.5" and lastPrice "10", a difference of 2.5 exists only once the caller parses
         * both into numbers.
         */
        private String lastPrice;
        private String industryId;
        private String price;


        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Replaces only price; lastPrice keeps its old value unless setLastPrice is also called.
         */
        public void setPrice(String price) {
            this.price = price;
        }


        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getPrice() {
            return price;
        }



        public String getCategoryId() {
            return categoryId;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public String getIndustryId() {
            return industryId;
        }

        /**
         * Returns priceFommater as stored. It is not built from price, so changing price through
         * setPrice leaves this value as it was until setPriceFommater is also called.
         */
        public String getPriceFommater() {
            return priceFommater;
        }

        public void setPriceFommater(String priceFommater) {
            this.priceFommater = priceFommater;
        }

        /**
         * A second text form of a price, kept independently of price. The two can disagree,
         * because neither setter touches the other field.
         */
        private String priceFommater;
    }

    /**
     * Template record with its own list of attachment rows. attachUrl and realPath are two
     * separate strings, with no check that they refer to the same resource.
     */
    public static class TemplateVOEntity implements Serializable{

        private String attachUrl;
        private String templateCode;
        private String realPath;
        private String templateName;
        /**
         * Entries are TemplateVOEntity.AttListEntity, the attachment type with paging fields, not
         * the outer AttacListEntity.
         */
        private List<AttListEntity> attList;

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        /**
         * Keeps the caller's list reference; the template does not copy or filter its entries.
         */
        public void setAttList(List<AttListEntity> attList) {
            this.attList = attList;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public String getRealPath() {
            return realPath;
        }

        public String getTemplateName() {
            return templateName;
        }

        public List<AttListEntity> getAttList() {
            return attList;
        }

        /**
         * Attachment row with the same eight descriptive fields as the outer AttacListEntity plus
         * eight paging fields. The two are unrelated classes, so an instance of one cannot be
         * assigned to the other, and moving data between them means copying each field.
         */
        public static class AttListEntity implements Serializable{

            private String attachmentId;
            private String tableName;
            private String attachmentName;
            private String createTime;
            private String tableId;
            /**
             * startRow through toPage are paging values kept as text, and nothing here ties them
             * together. For example, totalItem "45" with perPageSize "10" does not set totalPage
             * to "5"; whoever fills the row supplies every value.
             */
            private String startRow;
            private String endRow;
            private String attachmentRename;
            private String attachmentUrl;
            private String realPath;
            private String totalPage;
            private String perPageSize;
            private String nextPage;
            private String previousPage;
            private String totalItem;
            private String toPage;



            /**
             * Setters in this class only assign. None of them reads another field, so they can be
             * called in any order.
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
             * Getters return the stored text, or null, with no formatting applied on the way out.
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

    /**
     * The largest record in the graph: offer identity, pricing, counts, bank and warehouse
     * details, pictures, paging values and a list of CustomEntity rows. Its fields are spread
     * across several blocks, including one after the nested CustomEntity. Every field is a String
     * except custom, and all start as null.
     */
    public static class OfferDOEntity implements Serializable{

        /**
         * Amounts, prices and counts such as this one are text. Summing totalSaleAmt across offers
         * needs parsing first, because joining "10" and "5" as strings gives "105", not 15.
         */
        private String totalSaleAmt;
        private String bankId;
        private String bankName;
        private String accountId;
        private String whCode;


        private String realName;
        private String bankCardNo;
        private String offerNo;
        private String contractRemark;
        private String offerSource;
        private String sendRemark;
        private String brandCode;
        /**
         * maxPrice here and minPrice further down are independent strings; no check keeps minPrice
         * at or below maxPrice.
         */
        private String maxPrice;
        private String brandName;
        private String classCode;


        private String templateCode;
        private String totalItem;
        private String totalPage;
        private String recommend;
        /**
         * freezeDate, like publishDate, startDate and validEndDate further down, is raw text.
         * There is no parsing and no ordering check between any of them.
         */
        private String freezeDate;
        /**
         * A flag held as a string rather than a boolean. The class does not restrict its values,
         * so what counts as yes or no is left to the code that sets and reads it.
         */
        private String publishYn;
        /**
         * totalCount, totalSaleCount, saledCount, buyTotalCount, buySuccessCount, beginCount and
         * nodealCount are separate strings. None is derived from the others, so any relation
         * between them is not enforced here.
         */
        private String totalCount;
        private String totalSaleCount;
        private String offerTitle;

        private String className;
        private String unitPrice;
        private String offerType;
        private String handleUserId;
        private String updateTime;

        private String stockingPeriod;

        private String catCode;
        private String industryCode;
        private String industryName;
        private String likeSearch;
        private String saledCount;

        /**
         * Accessors for fields declared a few lines below. As elsewhere, a getter called before
         * its setter returns null.
         */
        public String getRisePercent() {
            return risePercent;
        }

        public void setRisePercent(String risePercent) {
            this.risePercent = risePercent;
        }

        public String getTemplateUrlPath() {
            return templateUrlPath;
        }

        public void setTemplateUrlPath(String templateUrlPath) {
            this.templateUrlPath = templateUrlPath;
        }


        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }


        public String getLableName() {
            return lableName;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public String getCustomize() {
            return customize;
        }

        public void setCustomize(String customize) {
            this.customize = customize;
        }

        /**
         * A second field block, declared after the accessors above that read and write it.
         */
        private String lableName;
        private String customize;
        private String templateUrlPath;
        private String templateName;
        private String risePercent;

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        /**
         * dateNumber is stored as text, so a value such as "07" keeps its leading zero.
         */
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

        /**
         * picturePath1, picturePath2 and picturePath3 are three fixed slots rather than a list.
         * There is no slot for a fourth picture, and an unused slot stays null.
         */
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

        /**
         * Stores the caller's CustomEntity list by reference. The offerNo values inside its
         * entries are not compared with this offer's own offerNo.
         */
        public void setCustom(List<CustomEntity> custom) {
            this.custom = custom;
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

        /**
         * Returns the live list, so edits made through it change this offer.
         */
        public List<CustomEntity> getCustom() {
            return custom;
        }

        /**
         * One custom attribute row of an offer, with its own catCode, offerNo and a full set of
         * paging fields. These repeat fields of OfferDOEntity without being linked to them, so a
         * row can hold an offerNo different from that of the offer containing it.
         */
        public static class CustomEntity implements Serializable{


            private String catCode;
            private String catCustomCode;
            private String customName;
            private String catCustomValue;
            private String offerCustomCode;
            /**
             * Two numbered code slots stored separately. Nothing here relates them to
             * offerCustomCode or catCustomCode.
             */
            private String offerCatCustomCode1;
            private String offerCatCustomCode2;
            private String offerNo;

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setCatCustomValueLike(String catCustomValueLike) {
                this.catCustomValueLike = catCustomValueLike;
            }

            /**
             * Sits beside catCustomValue, and setting one leaves the other untouched, so a caller
             * that needs both must set both.
             */
            private String catCustomValueLike;
            private String totalPage;
            private String perPageSize;
            private String nextPage;
            private String previousPage;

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


            /**
             * Paging fields declared after the setters that write them. Like the other paging
             * values they are text and are never computed from one another.
             */
            private String toPage;
            private String endRow;
            private String startRow;
            private String totalItem;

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
        }

        /**
         * Final field block of OfferDOEntity. These fields back many of the accessors defined
         * above and, like the rest, start as null.
         */
        private String agentUserId;
        private String buySuccessCount;
        private String whName;
        private String picturePath3;
        private String endRow;
        private String picturePath1;
        private String placeOf;
        private String picturePath2;

        private String startDate;
        private String createTime;
        private String handleDate;
        private String userId;
        private String perPageSize;


        private String nodealCount;
        /**
         * The one field of the offer that is not a String: a List of CustomEntity rows, null until
         * setCustom is called.
         */
        private List<CustomEntity> custom;

        private String minPrice;
        private String unit;


        private String startRow;

        private String catName;
        private String basicPrice;
        private String description;
        private String validEndDate;
        private String enId;
        private String otherWhName;
        private String enName;
        private String buyTotalCount;
        private String previousPage;
        private String nextPage;
        private String toPage;
        private String dateNumber;
        private String beginCount;
        private String publishDate;
    }

    /**
     * Seller or user record of 23 string fields, each with a setter and a getter. No value is
     * trimmed or validated, so each getter returns exactly what its setter stored.
     */
    public static class SellerVOEntity implements Serializable{
        private String  mail;
        private String  createTime;
        private String  fax;
        private String  status;
        private String  updateTime;
        private String  linkmanCellphone;
        private String  postcode;
        private String  userRealname;
        private String  telphone;
        private String  userType;
        /**
         * parentId is a plain string. No reference to another SellerVOEntity is held, so this
         * class gives no direct way to reach a parent record.
         */
        private String  parentId;
        /**
         * frozenTime and errorTimes are text. A counter such as errorTimes cannot be incremented
         * here: "2" becomes "3" only when a caller parses it, adds one and passes "3" to
         * setErrorTimes.
         */
        private String  frozenTime;
        private String  address;
        private String  nickName;
        private String  cellphone;
        private String  userPasswd;
        private String  linkmanQq;
        private String  errorTimes;
        private String  userId;
        private String  userName;
        private String  imagUrl;
        private String  linkman;
        private String  linkmanMail;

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

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setFrozenTime(String frozenTime) {
            this.frozenTime = frozenTime;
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

        public String getParentId() {
            return parentId;
        }

        public String getFrozenTime() {
            return frozenTime;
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
     * Attachment record used by BlurbBean's attacList. It has the eight descriptive fields of
     * TemplateVOEntity.AttListEntity but none of its paging fields.
     */
    public static class AttacListEntity implements Serializable{

        /**
         * tableName and tableId are two strings kept side by side, with no check that both are set
         * or both are null.
         */
        private String attachmentRename;
        private String createTime;
        private String tableId;
        private String attachmentId;
        private String tableName;
        private String attachmentUrl;
        private String realPath;
        private String attachmentName;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        public void setAttachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public void setAttachmentRename(String attachmentRename) {
            this.attachmentRename = attachmentRename;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        /**
         * Getters return stored values unchanged. An instance built with no setter calls returns
         * null from all eight of them.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getTableId() {
            return tableId;
        }

        public String getAttachmentId() {
            return attachmentId;
        }

        public String getTableName() {
            return tableName;
        }

        public String getAttachmentRename() {
            return attachmentRename;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public String getRealPath() {
            return realPath;
        }

        public String getAttachmentName() {
            return attachmentName;
        }
    }
}
