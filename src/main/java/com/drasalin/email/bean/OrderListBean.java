/*
 * Holds a nested data structure with no behaviour of its own. The outer class keeps four string
 * values, six untyped lists and one OrderPageBean. OrderPageBean keeps five string paging fields
 * and a list of ResultBean rows, and each row is a flat set of string columns. Data only goes in
 * through setters and comes out through getters, with no validation, conversion or shared state.
 * No call order is required, but every getter returns null until its setter has run.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled one
 * field at a time. Unlike OutBatchItem, it does not implement Serializable.
 */
public class OrderListBean {

    /**
     * This is the only link to the row data, reached as getOrderPage().getResult(). Callers must
     * check both levels for null, because either one may never have been set.
     */
    private OrderPageBean orderPage;
    /**
     * Kept as raw text and never parsed as a time here, so any format is stored unchanged.
     * ResultBean has its own lockTime field, and nothing in this file copies a value between the
     * two.
     */
    private String lockTime;
    private String hisVolume;
    /**
     * Balance and credit are Strings, so the caller must parse them before doing arithmetic. A
     * value such as "abc" is accepted here but would make Double.parseDouble throw
     * NumberFormatException.
     */
    private String balance;
    private String credit;
    /**
     * The six list fields use the wildcard List<?>. Elements come back as Object and need a cast,
     * and through that type nothing but null can be added.
     */
    private List<?> messageList;
    private List<?> offerCustomList;
    private List<?> enterpriseList;
    /**
     * Unlike the String field hisVolume, sevVolume is a list, so the two cannot be read the same
     * way.
     */
    private List<?> sevVolume;
    private List<?> attacList;
    private List<?> bankList;

    /**
     * Returns the stored reference itself, so changes made to the returned OrderPageBean are seen
     * through this object as well.
     */
    public OrderPageBean getOrderPage() {
        return orderPage;
    }

    public void setOrderPage(OrderPageBean orderPage) {
        this.orderPage = orderPage;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public String getHisVolume() {
        return hisVolume;
    }

    public void setHisVolume(String hisVolume) {
        this.hisVolume = hisVolume;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public List<?> getSevVolume() {
        return sevVolume;
    }

    /**
     * Stores the caller's list reference without copying it, like every list setter in this file.
     * Later changes to that list by either side show up on both sides.
     */
    public void setSevVolume(List<?> sevVolume) {
        this.sevVolume = sevVolume;
    }

    public List<?> getOfferCustomList() {
        return offerCustomList;
    }

    public void setOfferCustomList(List<?> offerCustomList) {
        this.offerCustomList = offerCustomList;
    }

    public List<?> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEnterpriseList(List<?> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public List<?> getAttacList() {
        return attacList;
    }

    public void setAttacList(List<?> attacList) {
        this.attacList = attacList;
    }

    public List<?> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<?> messageList) {
        this.messageList = messageList;
    }

    public List<?> getBankList() {
        return bankList;
    }

    public void setBankList(List<?> bankList) {
        this.bankList = bankList;
    }

    /**
     * Static nested class, so it can be created on its own with new OrderListBean.OrderPageBean()
     * and needs no outer instance.
     */
    public static class OrderPageBean {

        /**
         * All five paging values are Strings, so any comparison between them has to parse them
         * first. Compared as text, "10" sorts before "9", which would make a test such as toPage
         * against totalPage come out wrong.
         */
        private String perPageSize;
        private String totalItem;
        /**
         * Nothing in this class derives next from toPage or totalPage. The paging fields are only
         * as consistent with each other as the values a caller sets.
         */
        private String next;
        private String toPage;
        private String totalPage;
        /**
         * This list is typed, unlike the outer wildcard lists, so elements come back as ResultBean
         * without a cast. It stays null if never set.
         */
        private List<ResultBean> result;

        public String getPerPageSize() {
            return perPageSize;
        }

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public String getToPage() {
            return toPage;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the live list, so adding or removing elements changes the rows held by this
         * page.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One row made of 39 String fields, each with its own getter and setter. The accessors are
         * declared in a different order from the fields, which has no effect on behaviour.
         */
        public static class ResultBean {

            private String accountId;
            private String agentUserId;
            private String brandCode;
            private String brandName;
            private String catCode;
            private String catName;
            /**
             * className is an ordinary String property paired with classCode. getClassName has
             * nothing to do with Object.getClass() or Class.getName().
             */
            private String classCode;
            private String className;
            private String comments;
            /**
             * confirmId and confirmTime are set independently, so a row can carry one without the
             * other.
             */
            private String confirmId;
            private String confirmTime;
            private String contractContent;
            private String creditUsed;
            private String customize;
            /**
             * enId and ownedEnId are separate fields, and no setter here relates one to the other.
             */
            private String enId;
            private String exStatus;
            private String finishTime;
            private String industryCode;
            private String industryName;
            private String lableName;
            /**
             * This row-level lockTime is independent of the outer OrderListBean lockTime.
             */
            private String lockTime;
            private String offerNo;
            private String offerTitle;
            private String offerType;
            /**
             * The amount, count and price fields are text. To add payAmt values "2.5" and "4", a
             * caller must parse both to get 6.5, because joining the strings would give "2.54".
             */
            private String orderAmt;
            private String orderCount;
            /**
             * orderId and orderNo are not linked here, and either can be set without the other.
             */
            private String orderId;
            private String orderNo;
            /**
             * orderStatus, status and exStatus are three independent strings. Nothing here limits
             * their values or keeps them consistent with each other.
             */
            private String orderStatus;
            private String orderTime;
            private String ownedEnId;
            private String payAmt;
            private String placeOf;
            private String status;
            private String templateName;
            /**
             * The template name and both template paths are plain strings. Nothing checks that
             * they are well formed or that they refer to the same item.
             */
            private String templateSavePath;
            private String templateUrlPath;
            private String unit;
            private String unitPrice;

            /**
             * The accessors below only read and write fields and have no side effects. Calling a
             * setter twice keeps only the last value.
             */
            public String getConfirmId() {
                return confirmId;
            }

            public void setConfirmId(String confirmId) {
                this.confirmId = confirmId;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }


            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getContractContent() {
                return contractContent;
            }

            public void setContractContent(String contractContent) {
                this.contractContent = contractContent;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(String confirmTime) {
                this.confirmTime = confirmTime;
            }

            public String getEnId() {
                return enId;
            }

            public void setEnId(String enId) {
                this.enId = enId;
            }

            public String getCustomize() {
                return customize;
            }

            public void setCustomize(String customize) {
                this.customize = customize;
            }

            public String getPayAmt() {
                return payAmt;
            }

            public void setPayAmt(String payAmt) {
                this.payAmt = payAmt;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getCreditUsed() {
                return creditUsed;
            }

            public void setCreditUsed(String creditUsed) {
                this.creditUsed = creditUsed;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getCatCode() {
                return catCode;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderAmt() {
                return orderAmt;
            }

            public void setOrderAmt(String orderAmt) {
                this.orderAmt = orderAmt;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAgentUserId() {
                return agentUserId;
            }

            public void setAgentUserId(String agentUserId) {
                this.agentUserId = agentUserId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPlaceOf() {
                return placeOf;
            }

            public void setPlaceOf(String placeOf) {
                this.placeOf = placeOf;
            }

            public String getOfferType() {
                return offerType;
            }

            public void setOfferType(String offerType) {
                this.offerType = offerType;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getLableName() {
                return lableName;
            }

            public void setLableName(String lableName) {
                this.lableName = lableName;
            }

            public String getCatName() {
                return catName;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }

            public String getExStatus() {
                return exStatus;
            }

            public void setExStatus(String exStatus) {
                this.exStatus = exStatus;
            }

            public String getClassCode() {
                return classCode;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public String getTemplateUrlPath() {
                return templateUrlPath;
            }

            public void setTemplateUrlPath(String templateUrlPath) {
                this.templateUrlPath = templateUrlPath;
            }

            public String getTemplateSavePath() {
                return templateSavePath;
            }

            public void setTemplateSavePath(String templateSavePath) {
                this.templateSavePath = templateSavePath;
            }

            public String getOwnedEnId() {
                return ownedEnId;
            }

            public void setOwnedEnId(String ownedEnId) {
                this.ownedEnId = ownedEnId;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }
        }
    }
}
