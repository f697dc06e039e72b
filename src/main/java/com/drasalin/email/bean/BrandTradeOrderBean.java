/*
 * Holds the details of one brand trade order as a tree of plain data objects. The outer bean keeps
 * a few scalar strings, references to nested seller, order, offer, price, template and page
 * objects, and several lists. Each class only stores and returns values through paired setters and
 * getters, with no validation, conversion or computed logic, so whatever fills the tree decides
 * what each string holds. The nested classes are static, so each can be built without an outer
 * instance and attached with the matching setter. Amounts, counts, times and page indexes are all
 * kept as String, so any arithmetic or date handling means parsing them first.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * 品牌交易订单详情Bean
 */
public class BrandTradeOrderBean {

    /**
     * Starts as null because no constructor or initializer in this class assigns it. It stays null
     * until setOrderPage is called.
     */
    private OrderPageEntity orderPage;
    /**
     * This lock time is separate from OrderDOEntity.lockTime. Setting one leaves the other
     * unchanged, so a reader has to pick which level to trust.
     */
    private String lockTime;
    /**
     * Kept as text with no numeric check. Comparing balances as strings goes character by
     * character, so "100".compareTo("20") is negative even though 100 is larger. Parse the values,
     * for example with BigDecimal, before comparing or adding them.
     */
    private String balance;
    private OrderDOEntity orderDO;
    private SellerVOEntity sellerVO;
    private TemplateVOEntity templateVO;
    /**
     * Credit is text, like balance. Any sum or limit check must parse it, and a null or
     * non-numeric value fails only at that parse step, not here.
     */
    private String credit;
    private OfferDOEntity offerDO;
    private PriceVOEntity priceVO;
    /**
     * Unlike the wildcard lists below, this list is typed, so its elements can be read straight
     * into BankListEntity and their getters used without a cast.
     */
    private List<BankListEntity> bankList;
    /**
     * Because of the wildcard type, elements come out as Object and need a cast. Through this
     * reference the compiler accepts no additions except null.
     */
    private List<?> offerCustomList;
    /**
     * A wildcard list like offerCustomList, so its elements have no declared type here and are
     * read as Object.
     */
    private List<?> messageList;
    private List<?> attacList;
    private List<?> enterpriseList;

    /**
     * Stores the given reference with no null check. Passing null clears the field, and
     * getOrderPage then returns null.
     */
    public void setOrderPage(OrderPageEntity orderPage) {
        this.orderPage = orderPage;
    }

    /**
     * Overwrites the outer lock time only. OrderDOEntity keeps its own value, and nothing copies
     * either one into the other.
     */
    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    /**
     * Accepts any string, including an empty or non-numeric one. Format is checked only where the
     * value is later parsed.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Keeps the reference passed in. Later changes made through that same PriceVOEntity object
     * show up when getPriceVO is read.
     */
    public void setPriceVO(PriceVOEntity priceVO) {
        this.priceVO = priceVO;
    }

    public void setTemplateVO(TemplateVOEntity templateVO) {
        this.templateVO = templateVO;
    }

    /**
     * Attaches the offer object by reference. Replacing it does not touch the orderDO field, even
     * where both carry offer numbers.
     */
    public void setOfferDO(OfferDOEntity offerDO) {
        this.offerDO = offerDO;
    }

    /**
     * Attaches the order object by reference. Calling it again swaps in a whole new object instead
     * of merging fields.
     */
    public void setOrderDO(OrderDOEntity orderDO) {
        this.orderDO = orderDO;
    }

    public void setSellerVO(SellerVOEntity sellerVO) {
        this.sellerVO = sellerVO;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Stores the caller's list itself, not a copy. If the caller adds or removes entries
     * afterwards, getOfferCustomList shows those changes.
     */
    public void setOfferCustomList(List<?> offerCustomList) {
        this.offerCustomList = offerCustomList;
    }

    public void setEnterpriseList(List<?> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    /**
     * Same reference rule as the other list setters: the bean shares the list with the caller, and
     * null is accepted.
     */
    public void setAttacList(List<?> attacList) {
        this.attacList = attacList;
    }

    public void setMessageList(List<?> messageList) {
        this.messageList = messageList;
    }

    /**
     * Shares the given list with the caller. Because getBankList hands back that same object,
     * edits made through either side change the bean's state.
     */
    public void setBankList(List<BankListEntity> bankList) {
        this.bankList = bankList;
    }

    /**
     * Returns null until setOrderPage has run, so callers should expect null on a freshly built
     * bean.
     */
    public OrderPageEntity getOrderPage() {
        return orderPage;
    }

    /**
     * Returns only the outer lock time. The order-level one comes from getOrderDO().getLockTime().
     */
    public String getLockTime() {
        return lockTime;
    }

    /**
     * Returns the raw string as set. No formatting or rounding is applied.
     */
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

    public OrderDOEntity getOrderDO() {
        return orderDO;
    }

    public SellerVOEntity getSellerVO() {
        return sellerVO;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Returns the stored list without copying it. Elements must be cast from Object by the caller.
     */
    public List<?> getOfferCustomList() {
        return offerCustomList;
    }

    public List<?> getEnterpriseList() {
        return enterpriseList;
    }

    public List<?> getAttacList() {
        return attacList;
    }

    public List<?> getMessageList() {
        return messageList;
    }

    /**
     * Returns the same list object that setBankList stored, or null if nothing was set.
     */
    public List<BankListEntity> getBankList() {
        return bankList;
    }

    /**
     * 供应商信息
     */
    public static class SellerVOEntity {

        /**
         * Every seller attribute is a String. Timestamps such as createTime, updateTime and
         * frozenTime are not held in any date format, so ordering or comparing them needs parsing
         * first.
         */
        private String mail;
        private String createTime;
        private String fax;
        /**
         * A status code kept as text. Compare it with equals rather than ==, since two equal
         * strings can be separate objects.
         */
        private String status;
        private String updateTime;
        private String linkmanCellphone;
        private String postcode;
        private String userRealname;
        private String telphone;
        /**
         * Kept as text like status, so a check against a code value should use equals.
         */
        private String userType;
        /**
         * A plain string with no link to any other SellerVOEntity object. Resolving it to another
         * seller is up to the caller.
         */
        private String parentId;
        private String frozenTime;
        private String address;
        private String nickName;
        private String cellphone;
        private String userPasswd;
        private String linkmanQq;
        /**
         * A count held as a String. To bump it, a caller must parse it, add one and write the
         * result back with setErrorTimes, for example "2" becomes "3". A null or non-numeric value
         * makes that parse fail.
         */
        private String errorTimes;
        private String userId;
        private String userName;
        private String imagUrl;
        private String linkman;
        private String linkmanMail;

        /**
         * The setters below each overwrite a single field with no checks. Any of them may be given
         * null.
         */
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

        /**
         * Takes any string. Nothing here ties it to status or checks it against createTime.
         */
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

        /**
         * Stores the count text exactly as given. No range or number format is enforced.
         */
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

        /**
         * The getters below return each stored string unchanged, or null if it was never set.
         */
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

        /**
         * Returns the text last passed to setErrorTimes. Callers must parse it to use it as a
         * number.
         */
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
     * 订单信息
     */
    public static class OrderDOEntity {

        /**
         * Order fields sit next to paging fields such as perPageSize, startRow, endRow, totalPage,
         * previousPage, nextPage, toPage and totalItem, plus a result list. Nothing links them:
         * setting perPageSize "10" and toPage "3" leaves startRow and endRow as they were.
         */
        private String industryName;
        private String orderPlanCount;
        private String confirmId;
        private String dateNumber;
        private String perPageSize;
        /**
         * Price, amount and count fields are separate strings. With unitPrice "5" and orderCount
         * "4", nothing checks that orderAmt or payAmt is "20", so any consistency rule must live
         * in the caller.
         */
        private String unitPrice;
        private String brandName;
        private String enId;
        private String payAmt;
        private String creditUsed;
        private String userName;
        private String finishTime;
        /**
         * A separate string from payAmt and orderAmt. No remaining amount is derived from them
         * here.
         */
        private String alreadyPayMoney;
        private String catCode;
        private String orderAmt;
        private String offerTitle;
        /**
         * This is one of three independent status strings in the class, along with orderStatus and
         * exStatus. Setting one does not update the others.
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
         * The order-level lock time, distinct from the outer bean's lockTime field.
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
        /**
         * Both lists use the wildcard type, so their elements come out as Object. Each is stored
         * by reference through its setter.
         */
        private List<?> offerTypeArr;
        private List<?> result;

        /**
         * The setters below assign one field each, with no validation and no effect on any related
         * field.
         */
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

        /**
         * Changes orderStatus only. The status and exStatus fields keep their values.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }

        /**
         * Sets only the end row. startRow, perPageSize and the other paging strings are not
         * recalculated.
         */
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

        /**
         * Changes only this object's lock time, not BrandTradeOrderBean.lockTime.
         */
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

        /**
         * Stores the given list reference. The caller and this object then share that list.
         */
        public void setOfferTypeArr(List<?> offerTypeArr) {
            this.offerTypeArr = offerTypeArr;
        }

        /**
         * Stores the given list reference, like setOfferTypeArr. null is accepted.
         */
        public void setResult(List<?> result) {
            this.result = result;
        }

        /**
         * The getters below return the stored values as they are. Strings are not trimmed or
         * parsed, and lists are not copied.
         */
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

        /**
         * Returns the raw amount text. To compare it with payAmt or alreadyPayMoney, parse both,
         * because string order does not follow numeric order.
         */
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

        /**
         * Returns the shared result list, or null if setResult was never called.
         */
        public List<?> getResult() {
            return result;
        }
    }

    /**
     * 商品信息
     */
    public static class OfferDOEntity {

        /**
         * Offer attributes, all kept as strings, share the class with the same kind of paging
         * fields found in OrderDOEntity. Each paging field is set and read on its own.
         */
        private String industryName;
        private String dateNumber;
        private String perPageSize;
        /**
         * basicPrice, minPrice and maxPrice are independent strings. Nothing keeps minPrice at or
         * below maxPrice, and comparing them as text puts "100" before "20". Parse them before
         * checking any range.
         */
        private String basicPrice;
        private String unitPrice;
        private String brandName;
        /**
         * The property is named bankCardNo here, while BankListEntity uses bankcardNo. JavaBeans
         * naming takes property names from the getters, so a name-based mapper treats these as two
         * different keys.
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
         * A single string. It is stored separately from the publishYnArr list, and the two are not
         * kept in sync.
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
         * The three picture paths are separate fields rather than a list. The order they are
         * declared in has no effect, so each path is read through its own numbered getter.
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
        private String maxPrice;
        private String recommend;
        private String contractRemark;
        private String otherWhName;
        /**
         * A date held as text, like the other date fields here. Any comparison needs the caller to
         * parse it.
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
        private String offerType;
        private String startRow;
        private String totalItem;
        private String likeSearch;
        private String catName;
        private String offerSource;
        private String realName;
        private String minPrice;
        private String nodealCount;
        private List<?> offerTypeArr;
        /**
         * Unlike the wildcard lists in this class, custom is typed. Its entries can be read as
         * CustomEntity and used through their getters without a cast.
         */
        private List<CustomEntity> custom;
        private List<?> result;
        private List<?> attachment;
        /**
         * A wildcard list, so its elements come out as Object. It is independent of the publishYn
         * string.
         */
        private List<?> publishYnArr;

        /**
         * The setters below each store one value with no checks. List setters keep the caller's
         * list object instead of copying it.
         */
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

        /**
         * Sets bankCardNo on this offer only. BankListEntity entries in the outer bean's bankList
         * are not touched.
         */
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

        /**
         * Stores the upper price text as given, without comparing it against minPrice.
         */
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

        /**
         * Stores the lower price text as given, without comparing it against maxPrice.
         */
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
         * Shares the given list of CustomEntity objects with the caller. Later edits to that list,
         * or to its entries, show through getCustom.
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

        /**
         * The getters below return each field as stored, or null if it was never set.
         */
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

        /**
         * Returns this offer's own card number string, separate from any bankcardNo in
         * BankListEntity.
         */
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
         * Returns the typed list itself, so adding to it changes this offer's data.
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
         * One custom attribute entry of an offer, reached through OfferDOEntity.custom. It carries
         * its own copy of the paging fields and a result list, and like its parent it only stores
         * and returns strings. Being static, it can be built on its own before being added to that
         * list.
         */
        public static class CustomEntity {

            private String nextPage;
            /**
             * A separate string from catCustomValue. Setting one never fills in the other.
             */
            private String catCustomValueLike;
            private String perPageSize;
            /**
             * The two offerCatCustomCode fields are independent strings. Neither is derived from
             * the other.
             */
            private String offerCatCustomCode2;
            private String offerCustomCode;
            private String toPage;
            private String endRow;
            private String offerCatCustomCode1;
            private String catCustomValue;
            private String startRow;
            private String totalItem;
            private String catCode;
            private String catCustomCode;
            /**
             * This can hold the same offer number as the parent OfferDOEntity, but nothing links
             * the two, so a mismatch is not detected here.
             */
            private String offerNo;
            private String customName;
            private String totalPage;
            private String previousPage;
            /**
             * A wildcard list whose elements come out as Object. It is stored by reference through
             * setResult.
             */
            private List<?> result;

            /**
             * The setters below write one field each, with no validation. The paging values are
             * not recomputed from one another.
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

            /**
             * Stores the value text only. catCustomValueLike is left as it was.
             */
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

            /**
             * The getters below return the stored strings, and the result list, unchanged.
             */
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
             * Returns the list stored by setResult, not a copy, or null if none was set.
             */
            public List<?> getResult() {
                return result;
            }
        }
    }

    public static class TemplateVOEntity {
    }

    public static class PriceVOEntity {
    }

    public static class OrderPageEntity {
    }

    /**
     * 银行卡账号信息
     */
    public static class BankListEntity {

        /**
         * One bank card account entry, held in the outer bean's bankList. Identity, card and
         * branch fields are strings, alongside the same independent paging fields used by the
         * other entities.
         */
        private String idNo;
        private String createTime;
        private String nextPage;
        private String accountId;
        private String perPageSize;
        private String toPage;
        private String realPath;
        private String bankId;
        private String endRow;
        private String enId;
        private String startRow;
        private String totalItem;
        private String userId;
        private String realName;
        private String bank;
        /**
         * Named bankcardNo with a lowercase c. Its property name therefore differs from
         * OfferDOEntity's bankCardNo, and a name-based mapper would not pair the two.
         */
        private String bankcardNo;
        private String totalPage;
        private String previousPage;
        private String bankBranch;
        /**
         * A wildcard list whose elements need a cast when read. It is stored by reference through
         * setResult.
         */
        private List<?> result;

        /**
         * The setters below overwrite one field each, with no checks. null is accepted for any of
         * them.
         */
        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        /**
         * Stores this entry's card number only. Other entries in bankList, and the offer's
         * bankCardNo, are untouched.
         */
        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setPreviousPage(String previousPage) {
            this.previousPage = previousPage;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public void setResult(List<?> result) {
            this.result = result;
        }

        /**
         * The getters below return each stored value as it is, or null if it was never set.
         */
        public String getIdNo() {
            return idNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getPerPageSize() {
            return perPageSize;
        }

        public String getToPage() {
            return toPage;
        }

        public String getRealPath() {
            return realPath;
        }

        public String getBankId() {
            return bankId;
        }

        public String getEndRow() {
            return endRow;
        }

        public String getEnId() {
            return enId;
        }

        public String getStartRow() {
            return startRow;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getBank() {
            return bank;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getPreviousPage() {
            return previousPage;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        /**
         * Returns the list object stored by setResult, so changes made through it are shared with
         * whoever set it.
         */
        public List<?> getResult() {
            return result;
        }
    }
}
