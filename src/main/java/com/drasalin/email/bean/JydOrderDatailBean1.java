/*
 * Holds one order-detail record as a tree of string fields and carries it across Android Parcels.
 * The outer object owns a page object, an offer, an enterprise, an order, three plain strings and
 * two lists, and each nested type implements Parcelable with its own CREATOR. Writing walks the
 * tree depth first: the outer writeToParcel hands each child to writeParcelable or writeList, and
 * those run the child's writeToParcel. Reading follows the same path back through each CREATOR and
 * protected Parcel constructor. A Parcel stores values by position, not by name, so every writer
 * and its Parcel constructor must keep the same field order. Nothing is parsed or validated.
 */
package com.drasalin.email.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter stores the reference it is given, and every getter returns the stored one. Objects
 * and lists passed in or out are therefore shared with the caller, not copied. A change made
 * through a returned list is seen by the next writeToParcel.
 */
public class JydOrderDatailBean1 implements Parcelable {

    /**
     * Parcelled through writeParcelable, so it may be null and is then read back as null. When it
     * is set, only its class name reaches the Parcel, because OrderPageEntity writes no fields of
     * its own.
     */
    private OrderPageEntity orderPage;
    /**
     * Kept as text and never parsed here. It is parcelled separately from the lockTime inside
     * OrderDOEntity, so the two values can differ.
     */
    private String lockTime;
    /**
     * Stored and parcelled as a string; nothing in this class turns it into a number or formats
     * it.
     */
    private String balance;
    /**
     * offerDO, enterpriseDO and orderDO are each written with writeParcelable and read with
     * readParcelable. Any of them can be null on its own without shifting the fields that follow,
     * because a null is stored as a marker in its slot.
     */
    private OfferDOEntity offerDO;
    private EnterpriseDOEntity enterpriseDO;
    private OrderDOEntity orderDO;
    /**
     * Another amount-like value held as text. It is written right after the order's last string
     * and read back at that same position.
     */
    private String credit;
    /**
     * Written element by element with writeList. After a Parcel round trip this is a fresh
     * ArrayList, and a null list, which is written as a negative count, comes back empty instead
     * of null.
     */
    private List<EnterpriseListEntity> enterpriseList;
    /**
     * Follows the same parcelling rules as enterpriseList: the list is rebuilt as an ArrayList on
     * read, and a list that was null before writing is empty afterwards.
     */
    private List<MessageListEntity> messageList;

    public void setOrderPage(OrderPageEntity orderPage) {
        this.orderPage = orderPage;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Keeps the caller's list object itself. If the caller later adds to that list, the additions
     * change this bean and what writeToParcel will emit.
     */
    public void setEnterpriseList(List<EnterpriseListEntity> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public void setMessageList(List<MessageListEntity> messageList) {
        this.messageList = messageList;
    }

    /**
     * Returns null on a bean built with the no-argument constructor until setOrderPage runs. It
     * also returns null after a round trip if the page was null when written.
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

    /**
     * Returns the instance held here. Each read from a Parcel builds a new OfferDOEntity, so two
     * beans read from the same Parcel data never share one.
     */
    public OfferDOEntity getOfferDO() {
        return offerDO;
    }

    public EnterpriseDOEntity getEnterpriseDO() {
        return enterpriseDO;
    }

    public OrderDOEntity getOrderDO() {
        return orderDO;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Returns the held list without copying it. After a Parcel round trip the list is never null,
     * but on a bean built with the no-argument constructor it stays null until setEnterpriseList
     * runs.
     */
    public List<EnterpriseListEntity> getEnterpriseList() {
        return enterpriseList;
    }

    public List<MessageListEntity> getMessageList() {
        return messageList;
    }

    /**
     * Implements Parcelable with no fields, so its parcel form is empty apart from the class name
     * that writeParcelable adds. writeToParcel and the Parcel constructor must either both stay
     * empty or gain the same writes and reads in the same order. Otherwise the outer bean reads
     * its later fields from the wrong positions.
     */
    public static class OrderPageEntity implements Parcelable {

        /**
         * Zero means the parcelled form holds no file descriptors. The same is true of every
         * describeContents in this bean.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Adds nothing after the class name that writeParcelable has already recorded for this
         * object, and the flags are not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public OrderPageEntity() {
        }

        /**
         * Reads nothing, matching the empty writer. Suppose a readString were added here with no
         * matching write. It would take the outer bean's lockTime value, so the outer lockTime
         * would get the balance text and balance would get the offer's class name. Reading the
         * offer would then start at the wrong place.
         */
        protected OrderPageEntity(Parcel in) {
        }

        /**
         * readParcelable and readList find this object through the public static field named
         * CREATOR on the class they load. The field must keep that exact name and its public
         * static final modifiers.
         */
        public static final Parcelable.Creator<OrderPageEntity> CREATOR = new Parcelable.Creator<OrderPageEntity>() {
            @Override
            public OrderPageEntity createFromParcel(Parcel source) {
                // Receives the Parcel positioned just after this object's class name and passes it
                // to the constructor that reads this type's fields, which here is none.
                return new OrderPageEntity(source);
            }

            @Override
            public OrderPageEntity[] newArray(int size) {
                // Returns an array of nulls of the requested length. The Parcel fills the slots
                // itself when it reads a typed array.
                return new OrderPageEntity[size];
            }
        };
    }

    /**
     * Offer record made of a long run of string fields followed by the custom list of
     * CustomEntity. Its parcel form is all the strings and then the list, so the list is always
     * the last thing it writes and reads. The outer bean's enterprise data begins only after the
     * list's final element.
     */
    public static class OfferDOEntity implements Parcelable {

        /**
         * One custom attribute of an offer, carried only as an element of OfferDOEntity.custom.
         * writeList stores Parcelable elements together with their type, so each instance lands in
         * the Parcel as a type tag and class name followed by its 17 strings.
         */
        public static class CustomEntity implements Parcelable {

            /**
             * Every value, including the paging fields startRow, endRow, perPageSize, toPage and
             * totalPage, is held as text. Nothing here checks that these values are numeric or
             * consistent with each other.
             */
            private String nextPage;
            private String catCustomValueLike;
            private String perPageSize;
            private String offerCatCustomCode2;
            private String offerCustomCode;
            private String toPage;
            private String offerCatCustomCode1;
            private String catCustomValue;
            private String offerNo;
            private String endRow;
            private String startRow;
            private String totalItem;
            private String catCode;
            private String catCustomCode;
            private String customName;
            private String totalPage;
            private String previousPage;

            /**
             * Plain setter, like the others below. A null argument is stored as is and later
             * parcelled as null.
             */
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
             * Leaves every field null until setters run. Null fields need no special handling when
             * parcelled, because writeString accepts null and readString returns it as null.
             */
            public CustomEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 17 strings in one fixed order, which the Parcel constructor reads back by
             * position. The flags argument is not used. For example, if only this method swapped
             * the writes of totalItem and totalPage, the reader would put each one's text into the
             * other field without any error.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.nextPage);
                dest.writeString(this.catCustomValueLike);
                dest.writeString(this.perPageSize);
                dest.writeString(this.offerCatCustomCode2);
                dest.writeString(this.offerCustomCode);
                dest.writeString(this.toPage);
                dest.writeString(this.offerCatCustomCode1);
                dest.writeString(this.catCustomValue);
                dest.writeString(this.offerNo);
                dest.writeString(this.endRow);
                dest.writeString(this.startRow);
                dest.writeString(this.totalItem);
                dest.writeString(this.catCode);
                dest.writeString(this.catCustomCode);
                dest.writeString(this.customName);
                dest.writeString(this.totalPage);
                dest.writeString(this.previousPage);
            }

            /**
             * Mirrors writeToParcel with 17 reads for 17 writes. The order must match exactly,
             * because a field added to only one side shifts every value after it by one slot.
             */
            protected CustomEntity(Parcel in) {
                this.nextPage = in.readString();
                this.catCustomValueLike = in.readString();
                this.perPageSize = in.readString();
                this.offerCatCustomCode2 = in.readString();
                this.offerCustomCode = in.readString();
                this.toPage = in.readString();
                this.offerCatCustomCode1 = in.readString();
                this.catCustomValue = in.readString();
                this.offerNo = in.readString();
                this.endRow = in.readString();
                this.startRow = in.readString();
                this.totalItem = in.readString();
                this.catCode = in.readString();
                this.catCustomCode = in.readString();
                this.customName = in.readString();
                this.totalPage = in.readString();
                this.previousPage = in.readString();
            }

            /**
             * Reached by OfferDOEntity's readList through the class loader of CustomEntity, and
             * called once for each element stored in the custom list.
             */
            public static final Creator<CustomEntity> CREATOR = new Creator<CustomEntity>() {
                @Override
                public CustomEntity createFromParcel(Parcel source) {
                    return new CustomEntity(source);
                }

                @Override
                public CustomEntity[] newArray(int size) {
                    // Returns an array of nulls; the Parcel fills it only when a typed array of
                    // this class is read.
                    return new CustomEntity[size];
                }
            };
        }

        /**
         * The 67 fields from here down to templateUrlPath are all strings. Prices, counts and
         * dates alike are kept as text, and none of them is converted or checked in this class.
         */
        private String industryName;
        private String dateNumber;
        private String perPageSize;
        private String basicPrice;
        private String unitPrice;
        private String brandName;
        /**
         * Like the fields around it, this is written and read as a plain string at its fixed
         * position in the parcel order.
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
        private String publishYn;
        private String offerTitle;
        private String updateTime;
        private String agentUserId;
        private String bankName;
        private String buySuccessCount;
        private String offerNo;
        private String whName;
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
        private String maxPrice;
        private String recommend;
        private String contractRemark;
        private String otherWhName;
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
        private String offerType;
        private String startRow;
        private String totalItem;
        private String likeSearch;
        private String catName;
        private String offerSource;
        private String realName;
        private String minPrice;
        private String nodealCount;
        private String templateUrlPath;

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

        /**
         * Stores the caller's list itself. The field it sets is declared further down, after the
         * getters, which Java allows for fields used inside methods.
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

        /**
         * Price values come back as the stored text. Compare minPrice and maxPrice only after
         * parsing them, because as strings "10" sorts before "9".
         */
        public String getMinPrice() {
            return minPrice;
        }

        public String getNodealCount() {
            return nodealCount;
        }

        /**
         * templateUrlPath is the last of the 67 strings written and read, immediately before the
         * custom list.
         */
        public String getTemplateUrlPath() {
            return templateUrlPath;
        }

        public void setTemplateUrlPath(String templateUrlPath) {
            this.templateUrlPath = templateUrlPath;
        }

        /**
         * Returns the held list without copying it. After a Parcel round trip it is never null,
         * because the Parcel constructor always assigns a new ArrayList. On an instance built with
         * the no-argument constructor it stays null until setCustom runs.
         */
        public List<CustomEntity> getCustom() {
            return custom;
        }


        /**
         * Where a field is declared has no effect on the parcel. Only its place in writeToParcel
         * and the Parcel constructor counts, and there custom comes last.
         */
        private List<CustomEntity> custom;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 67 strings in one fixed sequence and then the list. A Parcel keeps no field
         * names, so this sequence is the whole format. The constructor below reads the same
         * sequence, and the outer bean reads enterpriseDO only after this method's last value has
         * been consumed.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.industryName);
            dest.writeString(this.dateNumber);
            dest.writeString(this.perPageSize);
            dest.writeString(this.basicPrice);
            dest.writeString(this.unitPrice);
            dest.writeString(this.brandName);
            dest.writeString(this.bankCardNo);
            dest.writeString(this.whCode);
            dest.writeString(this.enId);
            dest.writeString(this.description);
            dest.writeString(this.userId);
            dest.writeString(this.handleDate);
            dest.writeString(this.catCode);
            dest.writeString(this.totalSaleAmt);
            dest.writeString(this.beginCount);
            dest.writeString(this.publishDate);
            dest.writeString(this.publishYn);
            dest.writeString(this.offerTitle);
            dest.writeString(this.updateTime);
            dest.writeString(this.agentUserId);
            dest.writeString(this.bankName);
            dest.writeString(this.buySuccessCount);
            dest.writeString(this.offerNo);
            dest.writeString(this.whName);
            dest.writeString(this.picturePath3);
            dest.writeString(this.endRow);
            dest.writeString(this.picturePath1);
            dest.writeString(this.placeOf);
            dest.writeString(this.picturePath2);
            dest.writeString(this.classCode);
            dest.writeString(this.sendRemark);
            dest.writeString(this.totalPage);
            dest.writeString(this.handleUserId);
            dest.writeString(this.startDate);
            dest.writeString(this.createTime);
            dest.writeString(this.accountId);
            dest.writeString(this.industryCode);
            dest.writeString(this.maxPrice);
            dest.writeString(this.recommend);
            dest.writeString(this.contractRemark);
            dest.writeString(this.otherWhName);
            dest.writeString(this.freezeDate);
            dest.writeString(this.buyTotalCount);
            dest.writeString(this.enName);
            dest.writeString(this.totalCount);
            dest.writeString(this.brandCode);
            dest.writeString(this.validEndDate);
            dest.writeString(this.className);
            dest.writeString(this.previousPage);
            dest.writeString(this.nextPage);
            dest.writeString(this.toPage);
            dest.writeString(this.templateCode);
            dest.writeString(this.saledCount);
            dest.writeString(this.stockingPeriod);
            dest.writeString(this.totalSaleCount);
            dest.writeString(this.bankId);
            dest.writeString(this.unit);
            dest.writeString(this.offerType);
            dest.writeString(this.startRow);
            dest.writeString(this.totalItem);
            dest.writeString(this.likeSearch);
            dest.writeString(this.catName);
            dest.writeString(this.offerSource);
            dest.writeString(this.realName);
            dest.writeString(this.minPrice);
            dest.writeString(this.nodealCount);
            dest.writeString(this.templateUrlPath);
            // writeList stores the element count, then each element with a type tag and class
            // name, running CustomEntity.writeToParcel for its strings. A null list is stored as a
            // negative count, and an empty list as zero.
            dest.writeList(this.custom);
        }

        public OfferDOEntity() {
        }

        /**
         * Reads the 67 strings in exactly the order writeToParcel wrote them, then rebuilds the
         * custom list as the final step.
         */
        protected OfferDOEntity(Parcel in) {
            this.industryName = in.readString();
            this.dateNumber = in.readString();
            this.perPageSize = in.readString();
            this.basicPrice = in.readString();
            this.unitPrice = in.readString();
            this.brandName = in.readString();
            this.bankCardNo = in.readString();
            this.whCode = in.readString();
            this.enId = in.readString();
            this.description = in.readString();
            this.userId = in.readString();
            this.handleDate = in.readString();
            this.catCode = in.readString();
            this.totalSaleAmt = in.readString();
            this.beginCount = in.readString();
            this.publishDate = in.readString();
            this.publishYn = in.readString();
            this.offerTitle = in.readString();
            this.updateTime = in.readString();
            this.agentUserId = in.readString();
            this.bankName = in.readString();
            this.buySuccessCount = in.readString();
            this.offerNo = in.readString();
            this.whName = in.readString();
            this.picturePath3 = in.readString();
            this.endRow = in.readString();
            this.picturePath1 = in.readString();
            this.placeOf = in.readString();
            this.picturePath2 = in.readString();
            this.classCode = in.readString();
            this.sendRemark = in.readString();
            this.totalPage = in.readString();
            this.handleUserId = in.readString();
            this.startDate = in.readString();
            this.createTime = in.readString();
            this.accountId = in.readString();
            this.industryCode = in.readString();
            this.maxPrice = in.readString();
            this.recommend = in.readString();
            this.contractRemark = in.readString();
            this.otherWhName = in.readString();
            this.freezeDate = in.readString();
            this.buyTotalCount = in.readString();
            this.enName = in.readString();
            this.totalCount = in.readString();
            this.brandCode = in.readString();
            this.validEndDate = in.readString();
            this.className = in.readString();
            this.previousPage = in.readString();
            this.nextPage = in.readString();
            this.toPage = in.readString();
            this.templateCode = in.readString();
            this.saledCount = in.readString();
            this.stockingPeriod = in.readString();
            this.totalSaleCount = in.readString();
            this.bankId = in.readString();
            this.unit = in.readString();
            this.offerType = in.readString();
            this.startRow = in.readString();
            this.totalItem = in.readString();
            this.likeSearch = in.readString();
            this.catName = in.readString();
            this.offerSource = in.readString();
            this.realName = in.readString();
            this.minPrice = in.readString();
            this.nodealCount = in.readString();
            this.templateUrlPath = in.readString();
            // readList adds elements into an existing list and does not create one, so a list must
            // be in place first. As a result the field is an empty list, not null, when the writer
            // had a null list.
            this.custom = new ArrayList<CustomEntity>();
            // The loader passed here resolves the class name stored with each element and finds
            // its CREATOR. Using CustomEntity's own loader lets the Parcel load this app class.
            in.readList(this.custom, CustomEntity.class.getClassLoader());
        }

        /**
         * Used by readParcelable in the outer bean's Parcel constructor to rebuild the offer, one
         * new instance per read.
         */
        public static final Parcelable.Creator<OfferDOEntity> CREATOR = new Parcelable.Creator<OfferDOEntity>() {
            @Override
            public OfferDOEntity createFromParcel(Parcel source) {
                return new OfferDOEntity(source);
            }

            @Override
            public OfferDOEntity[] newArray(int size) {
                // Gives the Parcel an empty typed array to fill; no OfferDOEntity is created here.
                return new OfferDOEntity[size];
            }
        };
    }

    /**
     * Enterprise record whose 23 fields are in name order. The declarations, writeToParcel and the
     * Parcel constructor all follow that same order, so a field added to one of the three should
     * be added at the same spot in the other two.
     */
    public static class EnterpriseDOEntity implements Parcelable {

        private String address;
        private String cellphone;
        private String createTime;
        private String enId;
        private String enType;
        private String encode;
        private String endRow;
        private String enname;
        private String fax;
        private String introduce;
        private String levels;
        private String linkman;
        private String mail;
        private String nextPage;
        private String perPageSize;
        private String postcode;
        private String previousPage;
        private String startRow;
        private String telephone;
        private String toPage;
        private String totalItem;
        private String totalPage;
        private String updateTime;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEnId() {
            return enId;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public String getEnType() {
            return enType;
        }

        public void setEnType(String enType) {
            this.enType = enType;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public String getEndRow() {
            return endRow;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public String getEnname() {
            return enname;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getNextPage() {
            return nextPage;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public String getPerPageSize() {
            return perPageSize;
        }

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getPreviousPage() {
            return previousPage;
        }

        public void setPreviousPage(String previousPage) {
            this.previousPage = previousPage;
        }

        public String getStartRow() {
            return startRow;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getToPage() {
            return toPage;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Leaves all fields null. Each one is still parcelled correctly, because writeString and
         * readString carry null values.
         */
        public EnterpriseDOEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 23 strings in their declared name order. The flags argument is not used by
         * any of the string writes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.cellphone);
            dest.writeString(this.createTime);
            dest.writeString(this.enId);
            dest.writeString(this.enType);
            dest.writeString(this.encode);
            dest.writeString(this.endRow);
            dest.writeString(this.enname);
            dest.writeString(this.fax);
            dest.writeString(this.introduce);
            dest.writeString(this.levels);
            dest.writeString(this.linkman);
            dest.writeString(this.mail);
            dest.writeString(this.nextPage);
            dest.writeString(this.perPageSize);
            dest.writeString(this.postcode);
            dest.writeString(this.previousPage);
            dest.writeString(this.startRow);
            dest.writeString(this.telephone);
            dest.writeString(this.toPage);
            dest.writeString(this.totalItem);
            dest.writeString(this.totalPage);
            dest.writeString(this.updateTime);
        }

        /**
         * Reads the 23 strings back in the same name order. The outer bean reaches this through
         * CREATOR right after the offer's last list element has been read.
         */
        protected EnterpriseDOEntity(Parcel in) {
            this.address = in.readString();
            this.cellphone = in.readString();
            this.createTime = in.readString();
            this.enId = in.readString();
            this.enType = in.readString();
            this.encode = in.readString();
            this.endRow = in.readString();
            this.enname = in.readString();
            this.fax = in.readString();
            this.introduce = in.readString();
            this.levels = in.readString();
            this.linkman = in.readString();
            this.mail = in.readString();
            this.nextPage = in.readString();
            this.perPageSize = in.readString();
            this.postcode = in.readString();
            this.previousPage = in.readString();
            this.startRow = in.readString();
            this.telephone = in.readString();
            this.toPage = in.readString();
            this.totalItem = in.readString();
            this.totalPage = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * Looked up through EnterpriseDOEntity's class loader when the outer bean calls
         * readParcelable.
         */
        public static final Creator<EnterpriseDOEntity> CREATOR = new Creator<EnterpriseDOEntity>() {
            @Override
            public EnterpriseDOEntity createFromParcel(Parcel source) {
                return new EnterpriseDOEntity(source);
            }

            @Override
            public EnterpriseDOEntity[] newArray(int size) {
                // Supplies an empty typed array sized for the Parcel to fill.
                return new EnterpriseDOEntity[size];
            }
        };
    }

    /**
     * Order record made only of strings, with no lists and no child Parcelables. Its parcel form
     * is one flat run of 51 strings, and the outer bean writes credit right after it.
     */
    public static class OrderDOEntity implements Parcelable {

        private String industryName;
        private String orderPlanCount;
        private String confirmId;
        private String dateNumber;
        private String perPageSize;
        private String unitPrice;
        private String brandName;
        private String enId;
        private String payAmt;
        /**
         * creditUsed, payAmt, alreadyPayMoney, orderAmt and orderPlanAmt are kept as text. No sum
         * or remaining amount is computed from them here.
         */
        private String creditUsed;
        private String userName;
        private String finishTime;
        private String alreadyPayMoney;
        private String catCode;
        private String orderAmt;
        private String offerTitle;
        /**
         * status, orderStatus and exStatus are three separate strings, each parcelled at its own
         * position. Nothing in this class derives one from another.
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
        private String startDate;
        private String accountId;
        private String industryCode;
        /**
         * Separate from the outer bean's lockTime. Each is set and parcelled on its own, and
         * nothing in this file copies one into the other.
         */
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
        private String templateName;
        private String templateHtmlUrlPath;

        /**
         * templateName and templateHtmlUrlPath are written last in writeToParcel and read last in
         * the Parcel constructor. Only the fields named in writeToParcel and the Parcel constructor
         * cross a Parcel.
         */
        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getTemplateHtmlUrlPath() {
            return templateHtmlUrlPath;
        }

        public void setTemplateHtmlUrlPath(String templateHtmlUrlPath) {
            this.templateHtmlUrlPath = templateHtmlUrlPath;
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 51 strings in one fixed order. Right after this method returns, the outer bean's
         * reader expects credit, so this method must write exactly as many values as the
         * constructor reads. With 52 writes and 51 reads, for example, credit would receive this
         * method's last string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.industryName);
            dest.writeString(this.orderPlanCount);
            dest.writeString(this.confirmId);
            dest.writeString(this.dateNumber);
            dest.writeString(this.perPageSize);
            dest.writeString(this.unitPrice);
            dest.writeString(this.brandName);
            dest.writeString(this.enId);
            dest.writeString(this.payAmt);
            dest.writeString(this.creditUsed);
            dest.writeString(this.userName);
            dest.writeString(this.finishTime);
            dest.writeString(this.alreadyPayMoney);
            dest.writeString(this.catCode);
            dest.writeString(this.orderAmt);
            dest.writeString(this.offerTitle);
            dest.writeString(this.status);
            dest.writeString(this.agentUserId);
            dest.writeString(this.orderStatus);
            dest.writeString(this.offerNo);
            dest.writeString(this.endRow);
            dest.writeString(this.placeOf);
            dest.writeString(this.orderPlanAmt);
            dest.writeString(this.exStatus);
            dest.writeString(this.classCode);
            dest.writeString(this.totalPage);
            dest.writeString(this.startDate);
            dest.writeString(this.accountId);
            dest.writeString(this.industryCode);
            dest.writeString(this.lockTime);
            dest.writeString(this.contractContent);
            dest.writeString(this.orderCount);
            dest.writeString(this.confirmTime);
            dest.writeString(this.enName);
            dest.writeString(this.brandCode);
            dest.writeString(this.className);
            dest.writeString(this.orderId);
            dest.writeString(this.previousPage);
            dest.writeString(this.nextPage);
            dest.writeString(this.toPage);
            dest.writeString(this.orderTime);
            dest.writeString(this.telePhone);
            dest.writeString(this.unit);
            dest.writeString(this.offerType);
            dest.writeString(this.orderNo);
            dest.writeString(this.startRow);
            dest.writeString(this.catName);
            dest.writeString(this.totalItem);
            dest.writeString(this.comments);
            // To add a field, append its write after the one below and append its read after the
            // templateHtmlUrlPath read. That keeps the 51 existing positions unchanged.
            dest.writeString(this.templateName);
            dest.writeString(this.templateHtmlUrlPath);
        }

        public OrderDOEntity() {
        }

        /**
         * Performs 51 readString calls, one for each write in writeToParcel and in the same order.
         */
        protected OrderDOEntity(Parcel in) {
            this.industryName = in.readString();
            this.orderPlanCount = in.readString();
            this.confirmId = in.readString();
            this.dateNumber = in.readString();
            this.perPageSize = in.readString();
            this.unitPrice = in.readString();
            this.brandName = in.readString();
            this.enId = in.readString();
            this.payAmt = in.readString();
            this.creditUsed = in.readString();
            this.userName = in.readString();
            this.finishTime = in.readString();
            this.alreadyPayMoney = in.readString();
            this.catCode = in.readString();
            this.orderAmt = in.readString();
            this.offerTitle = in.readString();
            this.status = in.readString();
            this.agentUserId = in.readString();
            this.orderStatus = in.readString();
            this.offerNo = in.readString();
            this.endRow = in.readString();
            this.placeOf = in.readString();
            this.orderPlanAmt = in.readString();
            this.exStatus = in.readString();
            this.classCode = in.readString();
            this.totalPage = in.readString();
            this.startDate = in.readString();
            this.accountId = in.readString();
            this.industryCode = in.readString();
            this.lockTime = in.readString();
            this.contractContent = in.readString();
            this.orderCount = in.readString();
            this.confirmTime = in.readString();
            this.enName = in.readString();
            this.brandCode = in.readString();
            this.className = in.readString();
            this.orderId = in.readString();
            this.previousPage = in.readString();
            this.nextPage = in.readString();
            this.toPage = in.readString();
            this.orderTime = in.readString();
            this.telePhone = in.readString();
            this.unit = in.readString();
            this.offerType = in.readString();
            this.orderNo = in.readString();
            this.startRow = in.readString();
            this.catName = in.readString();
            this.totalItem = in.readString();
            this.comments = in.readString();
            this.templateName = in.readString();
            this.templateHtmlUrlPath = in.readString();
        }

        /**
         * Used by the outer bean's readParcelable to create the order. The Parcel arrives
         * positioned just past the stored class name.
         */
        public static final Parcelable.Creator<OrderDOEntity> CREATOR = new Parcelable.Creator<OrderDOEntity>() {
            @Override
            public OrderDOEntity createFromParcel(Parcel source) {
                return new OrderDOEntity(source);
            }

            @Override
            public OrderDOEntity[] newArray(int size) {
                // Returns an array of nulls; the Parcel creates the elements itself when reading a
                // typed array.
                return new OrderDOEntity[size];
            }
        };
    }

    /**
     * One entry of the outer enterpriseList. It shares several field names with EnterpriseDOEntity
     * but has no paging fields, and adds seq and several path strings. The two are separate types,
     * each with its own 20- or 23-string parcel order.
     */
    public static class EnterpriseListEntity implements Parcelable {

        private String mail;
        private String createTime;
        private String encode;
        private String fax;
        private String updateTime;
        private String introduce;
        private String postcode;
        private String organCodePath;
        private String enId;
        private String openPermitPath;
        private String taxRegistrationPath;
        private String levels;
        private String address;
        private String cellphone;
        private String enType;
        /**
         * Held as text; nothing in this class sorts the list by it or checks its value.
         */
        private String seq;
        private String businessLicencePath;
        private String linkman;
        private String telephone;
        private String enname;

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setOrganCodePath(String organCodePath) {
            this.organCodePath = organCodePath;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setOpenPermitPath(String openPermitPath) {
            this.openPermitPath = openPermitPath;
        }

        public void setTaxRegistrationPath(String taxRegistrationPath) {
            this.taxRegistrationPath = taxRegistrationPath;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setEnType(String enType) {
            this.enType = enType;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setBusinessLicencePath(String businessLicencePath) {
            this.businessLicencePath = businessLicencePath;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setEnname(String enname) {
            this.enname = enname;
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

        public String getFax() {
            return fax;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getOrganCodePath() {
            return organCodePath;
        }

        public String getEnId() {
            return enId;
        }

        public String getOpenPermitPath() {
            return openPermitPath;
        }

        public String getTaxRegistrationPath() {
            return taxRegistrationPath;
        }

        public String getLevels() {
            return levels;
        }

        public String getAddress() {
            return address;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getEnType() {
            return enType;
        }

        public String getSeq() {
            return seq;
        }

        public String getBusinessLicencePath() {
            return businessLicencePath;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEnname() {
            return enname;
        }

        public EnterpriseListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 20 strings in declaration order. The outer bean's writeList calls this for
         * each list element after storing a type tag and the class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mail);
            dest.writeString(this.createTime);
            dest.writeString(this.encode);
            dest.writeString(this.fax);
            dest.writeString(this.updateTime);
            dest.writeString(this.introduce);
            dest.writeString(this.postcode);
            dest.writeString(this.organCodePath);
            dest.writeString(this.enId);
            dest.writeString(this.openPermitPath);
            dest.writeString(this.taxRegistrationPath);
            dest.writeString(this.levels);
            dest.writeString(this.address);
            dest.writeString(this.cellphone);
            dest.writeString(this.enType);
            dest.writeString(this.seq);
            dest.writeString(this.businessLicencePath);
            dest.writeString(this.linkman);
            dest.writeString(this.telephone);
            dest.writeString(this.enname);
        }

        /**
         * Reads the 20 strings back in the same order. The outer bean's readList calls this once
         * per element through CREATOR.
         */
        protected EnterpriseListEntity(Parcel in) {
            this.mail = in.readString();
            this.createTime = in.readString();
            this.encode = in.readString();
            this.fax = in.readString();
            this.updateTime = in.readString();
            this.introduce = in.readString();
            this.postcode = in.readString();
            this.organCodePath = in.readString();
            this.enId = in.readString();
            this.openPermitPath = in.readString();
            this.taxRegistrationPath = in.readString();
            this.levels = in.readString();
            this.address = in.readString();
            this.cellphone = in.readString();
            this.enType = in.readString();
            this.seq = in.readString();
            this.businessLicencePath = in.readString();
            this.linkman = in.readString();
            this.telephone = in.readString();
            this.enname = in.readString();
        }

        /**
         * Looked up through EnterpriseListEntity's class loader, which the outer bean passes to
         * readList.
         */
        public static final Parcelable.Creator<EnterpriseListEntity> CREATOR = new Parcelable.Creator<EnterpriseListEntity>() {
            @Override
            public EnterpriseListEntity createFromParcel(Parcel source) {
                return new EnterpriseListEntity(source);
            }

            @Override
            public EnterpriseListEntity[] newArray(int size) {
                return new EnterpriseListEntity[size];
            }
        };
    }

    /**
     * One message with its text and creation date, both as strings. Instances travel only as
     * elements of the outer messageList.
     */
    public static class MessageListEntity implements Parcelable {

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

        public MessageListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Makes two writes, content first. For example, content "hi" and createDate "x1" put "hi"
         * and then "x1" into the Parcel. If the reader below took createDate first, content would
         * come back as "x1" and createDate as "hi".
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.createDate);
        }

        /**
         * Reads in the order written, with no validation, so empty and null strings come back
         * exactly as they were written.
         */
        protected MessageListEntity(Parcel in) {
            this.content = in.readString();
            this.createDate = in.readString();
        }

        /**
         * Called once for each message by the outer bean's readList, which locates it through
         * MessageListEntity's class loader.
         */
        public static final Parcelable.Creator<MessageListEntity> CREATOR = new Parcelable.Creator<MessageListEntity>() {
            @Override
            public MessageListEntity createFromParcel(Parcel source) {
                return new MessageListEntity(source);
            }

            @Override
            public MessageListEntity[] newArray(int size) {
                // Supplies an empty typed array for the Parcel to fill.
                return new MessageListEntity[size];
            }
        };
    }


    /**
     * Zero here as well; none of the nested objects holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The top-level order is page, lockTime, balance, offer, enterprise, order, credit, then the
     * two lists. writeParcelable writes each child's class name, or a null marker, and then runs
     * the child's writeToParcel with these same flags. The children's output therefore sits inline
     * within this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For orderPage only the class name, or the null marker, reaches the Parcel, because
        // OrderPageEntity writes no fields.
        dest.writeParcelable(this.orderPage, flags);
        dest.writeString(this.lockTime);
        dest.writeString(this.balance);
        // The offer writes 67 strings and then its custom list. The enterprise's class name
        // follows the last custom element.
        dest.writeParcelable(this.offerDO, flags);
        dest.writeParcelable(this.enterpriseDO, flags);
        dest.writeParcelable(this.orderDO, flags);
        dest.writeString(this.credit);
        // Both lists go last. writeList stores a count and then each element tagged with its class
        // name, so the reader must be given a class loader that can load the element class.
        dest.writeList(this.enterpriseList);
        dest.writeList(this.messageList);
    }

    /**
     * Leaves everything null, including both lists. Getters return null until setters run, unlike
     * on an instance read from a Parcel.
     */
    public JydOrderDatailBean1() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. First readParcelable consumes the page's
     * class name, and two readString calls take lockTime and balance. Three readParcelable calls
     * then rebuild the offer, enterprise and order, one readString takes credit, and two readList
     * calls fill the lists.
     */
    protected JydOrderDatailBean1(Parcel in) {
        // readParcelable reads the stored class name, loads it with the given loader, fetches its
        // CREATOR and calls createFromParcel. A stored null marker yields null without calling any
        // CREATOR.
        this.orderPage = in.readParcelable(OrderPageEntity.class.getClassLoader());
        this.lockTime = in.readString();
        this.balance = in.readString();
        this.offerDO = in.readParcelable(OfferDOEntity.class.getClassLoader());
        this.enterpriseDO = in.readParcelable(EnterpriseDOEntity.class.getClassLoader());
        this.orderDO = in.readParcelable(OrderDOEntity.class.getClassLoader());
        this.credit = in.readString();
        // A fresh list is needed because readList only appends. If the stored list was empty, or
        // was null when written, the field ends as an empty ArrayList.
        this.enterpriseList = new ArrayList<EnterpriseListEntity>();
        in.readList(this.enterpriseList, EnterpriseListEntity.class.getClassLoader());
        // Same pattern for messages: the list is created first and readList then adds each
        // MessageListEntity in stored order.
        this.messageList = new ArrayList<MessageListEntity>();
        in.readList(this.messageList, MessageListEntity.class.getClassLoader());
    }

    /**
     * Entry point for rebuilding the bean, for example through Bundle.getParcelable or
     * Intent.getParcelableExtra. Each call builds a new object graph that shares no objects with
     * the writer.
     */
    public static final Parcelable.Creator<JydOrderDatailBean1> CREATOR = new Parcelable.Creator<JydOrderDatailBean1>() {
        @Override
        public JydOrderDatailBean1 createFromParcel(Parcel source) {
            return new JydOrderDatailBean1(source);
        }

        @Override
        public JydOrderDatailBean1[] newArray(int size) {
            // Returns an array of nulls of the requested size; the Parcel fills it when reading a
            // typed array of beans.
            return new JydOrderDatailBean1[size];
        }
    };
}
