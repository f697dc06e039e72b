/*
 * Holds the details of one order as a tree of mutable values: an outer bean with order-level
 * fields, plus three static nested types for an enterprise record, an order record and message
 * entries. Nothing here computes, validates or converts anything. Each setter stores its argument
 * in the matching field, and each getter returns it unchanged. Callers create instances with the
 * implicit no-argument constructors and fill them through setters in any order. Several fields
 * whose names end in List are typed String, so any parsing of their contents is left to the code
 * that reads them.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. All fields start
 * at null or 0 until a setter runs. Instances are mutable and unsynchronized, so sharing one
 * across threads needs outside coordination.
 */
public class JydOrderDatailBean {

    /**
     * This and the other String fields hold whatever text is passed in, whole. Nothing here splits
     * or interprets it, even where the name ends in List.
     */
    private String offerCustomList;
    private String enterpriseList;
    private String orderList;
    private String attacList;
    private String balance;
    private String priceVO;
    private String templateVO;
    private String offerDO;
    /**
     * Unlike most sibling fields, this one and orderDo hold nested objects rather than text, so
     * readers reach their values through a second getter call.
     */
    private EnterpriseDOEntity enterpriseDO;
    private String sellerVO;
    private OrderDoEntity orderDo;
    /**
     * This is a primitive int, so a bean that never had setCredit called reports 0 rather than
     * null. Callers cannot tell "unset" from an explicit zero.
     */
    private int credit;
    private String bankList;
    /**
     * The only collection-typed field. It stays null until setMessageList is called, and nothing
     * here substitutes an empty list.
     */
    private List<MessageListEntity> messageList;

    /**
     * Every setter in this class is a single assignment with no checks, so null, empty or
     * duplicate values are kept as given. A later call simply overwrites an earlier one.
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

    public void setOfferDO(String offerDO) {
        this.offerDO = offerDO;
    }

    /**
     * The reference is stored as passed. Changes made afterwards through the caller's
     * EnterpriseDOEntity are visible through getEnterpriseDO, and the reverse also holds.
     */
    public void setEnterpriseDO(EnterpriseDOEntity enterpriseDO) {
        this.enterpriseDO = enterpriseDO;
    }

    public void setSellerVO(String sellerVO) {
        this.sellerVO = sellerVO;
    }

    public void setOrderDo(OrderDoEntity orderDo) {
        this.orderDo = orderDo;
    }

    /**
     * Any int is accepted, including negatives. Nothing relates this value to the creditUsed field
     * of the nested order.
     */
    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setBankList(String bankList) {
        this.bankList = bankList;
    }

    /**
     * The list itself is kept, not a copy. Adding to or removing from the caller's list later
     * changes what getMessageList returns, and elements that are null are stored without
     * complaint.
     */
    public void setMessageList(List<MessageListEntity> messageList) {
        this.messageList = messageList;
    }

    /**
     * The getters mirror the setters one for one and follow JavaBeans naming. Introspection-based
     * tools therefore see properties such as priceVO, enterpriseDO and orderDo, matching the field
     * names.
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

    public String getOfferDO() {
        return offerDO;
    }

    /**
     * Returns the stored object itself, or null if it was never set. A chained call like
     * getEnterpriseDO().getMail() throws NullPointerException in that case.
     */
    public EnterpriseDOEntity getEnterpriseDO() {
        return enterpriseDO;
    }

    public String getSellerVO() {
        return sellerVO;
    }

    public OrderDoEntity getOrderDo() {
        return orderDo;
    }

    /**
     * Returns 0 both when setCredit(0) was called and when it never was.
     */
    public int getCredit() {
        return credit;
    }

    public String getBankList() {
        return bankList;
    }

    /**
     * Hands out the same list instance held in the field, so a caller that modifies it alters this
     * bean's state.
     */
    public List<MessageListEntity> getMessageList() {
        return messageList;
    }

    /**
     * Declared static, so it can be created with new JydOrderDatailBean.EnterpriseDOEntity()
     * without an outer instance. It is used as the type of the outer enterpriseDO field.
     */
    public static class EnterpriseDOEntity {

        /**
         * Both nested record types carry a String result field. Each keeps its own value, and
         * nothing copies one into the other.
         */
        private String result;
        private String mail;
        /**
         * Held as a long, while updateTime below is a String. Code comparing or formatting the two
         * must treat them differently.
         */
        private long createTime;
        private String encode;
        /**
         * nextPage, perPageSize, toPage, startRow, endRow, totalItem, totalPage and previousPage
         * are independent ints with no link between them. For example, after setTotalItem(45) and
         * setPerPageSize(10), totalPage still holds its last set value, or 0 if never set, rather
         * than 5.
         */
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
         * A long, unlike telephone and fax, which are Strings. So this value is numeric, and a
         * setter call must pass a number rather than text.
         */
        private long cellphone;
        private int totalItem;
        /**
         * Stored as a bare int with no range check. Any int value is accepted.
         */
        private int enType;
        private String linkman;
        private int totalPage;
        private String telephone;
        private int previousPage;
        private String enname;

        /**
         * As in the outer class, each setter only assigns. Order of calls does not matter except
         * that the last call for a field wins.
         */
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
         * Accepts any long, including 0 and negative values. 0 is also what an unset field
         * reports.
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

        /**
         * Stores the count as given. Nothing here recomputes it from totalItem and perPageSize,
         * and nothing checks it against toPage or nextPage.
         */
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

        /**
         * Returns the raw long exactly as stored. Any conversion to a date is up to the caller.
         */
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

        /**
         * Reports only what setTotalPage last stored, 0 by default.
         */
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
     * Also static, so it is created on its own and attached through the outer setOrderDo. It
     * repeats the same set of paging ints as EnterpriseDOEntity, each stored separately.
     */
    public static class OrderDoEntity {

        private String industryName;
        /**
         * orderPlanCount and orderCount are separate ints, as are orderPlanAmt and orderAmt. None
         * of them is derived from another here.
         */
        private int orderPlanCount;
        private String confirmId;
        private String offerTypeArr;
        private String dateNumber;
        private int perPageSize;
        /**
         * unitPrice and the other money-like fields below are ints, so each holds only whole
         * values between -2147483648 and 2147483647.
         */
        private int unitPrice;
        private String brandName;
        private String enId;
        /**
         * payAmt, alreadyPayMoney and orderAmt are stored independently. For example, setting
         * orderAmt to 500 and alreadyPayMoney to 200 does not change payAmt, which keeps its own
         * last value.
         */
        private int payAmt;
        /**
         * Independent of the outer bean's credit field. The two are never compared or kept in step
         * by this code.
         */
        private int creditUsed;
        private String finishTime;
        private String userName;
        private int alreadyPayMoney;
        private String catCode;
        private int orderAmt;
        private String offerTitle;
        /**
         * Three status fields coexist: status is a String, while orderStatus and exStatus are
         * ints. Each is set and read on its own, with no mapping between them.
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
         * Strings. The same record mixes both representations.
         */
        private long confirmTime;
        private String enName;
        private String brandCode;
        private String className;
        private String orderId;
        private int previousPage;
        private int nextPage;
        private int toPage;
        private long orderTime;
        private String telePhone;
        private String unit;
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

        /**
         * No check ties this value to orderAmt. With unitPrice 30 and orderCount 4, orderAmt is
         * not set to 120 here and keeps whatever setOrderAmt stored.
         */
        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        /**
         * Accepts any int, including negatives or values larger than orderAmt.
         */
        public void setPayAmt(int payAmt) {
            this.payAmt = payAmt;
        }

        /**
         * Only stores the value. It does not reduce or otherwise touch the outer bean's credit.
         */
        public void setCreditUsed(int creditUsed) {
            this.creditUsed = creditUsed;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAlreadyPayMoney(int alreadyPayMoney) {
            this.alreadyPayMoney = alreadyPayMoney;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        /**
         * Last call wins. Earlier amounts are discarded without trace.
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

        /**
         * Any int is stored. No set of allowed codes is checked here.
         */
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

        public void setContractContent(String contractContent) {
            this.contractContent = contractContent;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Stores the raw long. A value of 0 is indistinguishable from "never confirmed" through
         * this class alone.
         */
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

        /**
         * Like its counterpart in EnterpriseDOEntity, this has no effect on totalPage or the row
         * fields.
         */
        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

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

        public String getFinishTime() {
            return finishTime;
        }

        public String getUserName() {
            return userName;
        }

        public int getAlreadyPayMoney() {
            return alreadyPayMoney;
        }

        public String getCatCode() {
            return catCode;
        }

        /**
         * Returns the stored int unchanged, 0 if setOrderAmt was never called.
         */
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

        /**
         * Hands back the long as stored, with no time-zone or unit conversion applied.
         */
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

        public String getComments() {
            return comments;
        }
    }

    /**
     * Static holder for one message, with two String fields. Instances go into the list held by
     * the outer messageList field.
     */
    public static class MessageListEntity {

        private String content;
        /**
         * Kept as text, so ordering a list of messages by this field compares strings, not parsed
         * dates.
         */
        private String createDate;

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Stores the string as given, including null or an empty string.
         */
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns exactly what setCreateDate stored, or null if it was never set.
         */
        public String getCreateDate() {
            return createDate;
        }
    }
}
