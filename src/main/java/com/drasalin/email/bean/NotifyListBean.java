/*
 * Holds one page of notification records as plain getter/setter beans. NotifyListBean wraps one
 * PageVOBean, which carries paging counters and a list of ResultBean entries; each ResultBean may
 * point to an OrderDo and a TenderOrderDo. Every scalar is kept as a String, so nothing here
 * parses or range-checks numbers, dates or flags, and callers convert them. Three methods turn
 * status codes into display text: TenderOrderDo.getStatusName, ResultBean.getOrderStatusName and
 * OrderDo.getOrderStatusValue. Each reads its code field with no null check, so that field must be
 * set before the call; beyond that no call order is required.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with a single field. A new instance has pageVO null, so code walking down to
 * the result list must check each level for null.
 */
public class NotifyListBean {

    /**
     * The only entry point into the nested page data; it stays null until setPageVO is called.
     */
    private PageVOBean pageVO;

    public PageVOBean getPageVO() {
        return pageVO;
    }

    public void setPageVO(PageVOBean pageVO) {
        this.pageVO = pageVO;
    }

    /**
     * Paging envelope: five text counters describing the page plus the list of notification
     * entries on it. It does not implement Serializable, unlike the three entry classes nested
     * under it.
     */
    public static class PageVOBean {
        /**
         * The paging values are kept as strings exactly as set, so no arithmetic ties them
         * together; totalPage is not derived from totalItem and perPageSize here.
         */
        private String perPageSize;
        private String totalItem;
        private String next;
        private String toPage;
        private String totalPage;
        /**
         * May be null until setResult is called. The getter and setter hand over the same list
         * reference, so later changes to the caller's list show through getResult.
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
         * Returns the stored list itself, not a copy; removing elements through it changes this
         * page.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Tender details attached to a notification entry; it holds three strings and derives a
         * label from status in getStatusName.
         */
        public static class TenderOrderDo implements Serializable {
            private String offerTitle;
            private String tenderOrderNo;
            /**
             * Holds the raw code; getStatus returns it untouched, while getStatusName maps it to a
             * label.
             */
            private String status;

            public String getOfferTitle() {
                return offerTitle;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public String getTenderOrderNo() {
                return tenderOrderNo;
            }

            public void setTenderOrderNo(String tenderOrderNo) {
                this.tenderOrderNo = tenderOrderNo;
            }

            public String getStatus() {
                return status;
            }
            /**
             * Chained equals checks map "-1", "1", "2" and "3" to four distinct fixed labels. Any
             * other code falls through and is returned unchanged, so a status of "5" yields "5".
             * Because the first check calls status.equals, a null status throws
             * NullPointerException instead of returning null.
             */
            public String getStatusName(){
                return status.equals("-1")?"被取消":status.equals("1")?"带平台处理":status.equals("2")?"平台处理中":
                        status.equals("3")?"已处理":status;
            }
            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * One notification entry: text fields for content, title, link and dates, an order code,
         * and optional links to an OrderDo and a TenderOrderDo.
         */
        public static class ResultBean implements Serializable {
            private String content;
            private String createDate;
            private String type;
            private String title;
            private String link;
            /**
             * Nested order record; null unless setOrderDO is called, and independent of the
             * orderNo string on this entry.
             */
            private OrderDo orderDO;
            /**
             * Separate from orderDO.orderNo; the two are never synchronised here, so they can
             * differ.
             */
            private String orderNo;
            /**
             * Kept as text exactly as set; nothing here interprets it as a boolean.
             */
            private String readYN;
            private String seq;
            private String createId;
            /**
             * Raw code read by getOrderStatusName; this is the entry's own field, not
             * OrderDo.status or OrderDo.orderStatus.
             */
            private String orderStatus;
            /**
             * Nested tender record; null unless setTenderOrderDO is called.
             */
            private TenderOrderDo tenderOrderDO;
            /**
             * Stored beside link; neither is built from or checked against the other.
             */
            private String paramUrl;

            /**
             * Maps orderStatus to a label: "2" and "8" share the same label, while "3", "4", "6"
             * and "9" each have their own. Any other code matches no case and leaves s empty, so
             * "5" returns the empty string rather than the code. A switch on a String calls
             * hashCode on it, so a null orderStatus throws NullPointerException.
             */
            public String getOrderStatusName() {
                // Starting empty makes the empty string the result for every unlisted code.
                String s = "";
                switch (orderStatus) {
                    case "3":
                        s = "标执行中";
                        break;
                    case "2":
                        s = "待平台方确认";
                        break;
                    case "4":
                        s = "标执行完";
                        break;
                    case "6":
                        s = "流标";
                        break;
                    // Gives the same label as case "2", so the label alone cannot tell these two
                    // codes apart.
                    case "8":
                        s = "待平台方确认";
                        break;
                    case "9":
                        s = "待回执确认";
                        break;
                }
                return s;
            }

            /**
             * Returns the raw code; use getOrderStatusName for the mapped label.
             */
            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            /**
             * May return null, so callers must check it before reading tender fields.
             */
            public TenderOrderDo getTenderOrderDO() {
                return tenderOrderDO;
            }

            public void setTenderOrderDO(TenderOrderDo tenderOrderDO) {
                this.tenderOrderDO = tenderOrderDO;
            }

            /**
             * May return null; getOrderStatusValue on the result throws if that order's status is
             * unset.
             */
            public OrderDo getOrderDO() {
                return orderDO;
            }

            public void setOrderDO(OrderDo orderDO) {
                this.orderDO = orderDO;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            /**
             * Returned as text, so comparing two entries' seq values orders them as strings: "10"
             * sorts before "9".
             */
            public String getSeq() {
                return seq;
            }

            public void setSeq(String seq) {
                this.seq = seq;
            }

            public String getReadYN() {
                return readYN;
            }

            public void setReadYN(String readYN) {
                this.readYN = readYN;
            }

            /**
             * Returned exactly as set; no date format is enforced or parsed here.
             */
            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getParamUrl() {
                return paramUrl;
            }

            public void setParamUrl(String paramUrl) {
                this.paramUrl = paramUrl;
            }

            /**
             * Order detail attached to a notification entry. Besides order data it carries
             * paging-style fields (startRow, endRow, toPage, totalPage, perPageSize, previousPage,
             * nextPage, totalItem), which are stored and returned as given. All fields are
             * strings, including amounts such as payAmt, orderAmt and unitPrice.
             */
            public static class OrderDo implements Serializable {
                /**
                 * The code read by getOrderStatusValue; the orderStatus field below is a separate
                 * value that method ignores.
                 */
                private String status;
                private String offerTitle;
                private String agentUserId;
                private String offerNo;
                /**
                 * Independent of status; setting one never changes the other.
                 */
                private String orderStatus;
                private String startDate;
                private String endRow;
                private String placeOf;
                /**
                 * Amount fields such as this are text, so sums or comparisons need parsing by the
                 * caller.
                 */
                private String orderPlanAmt;
                private String exStatus;
                private String classCode;
                private String ownedEnId;
                private String totalPage;
                private String accountId;
                private String lockTime;
                private String industryCode;
                private String telePhone;
                private String enId;
                private String brandName;
                private String startRow;
                private String orderCount;
                private String toPage;
                private String confirmTime;
                private String enName;
                private String brandCode;
                private String orderTime;
                private String customize;
                private String orderId;
                private String orderNo;
                private String offerType;
                private String unit;
                private String templateSavePath;
                private String dateNumber;
                private String previousPage;
                private String orderPlanCount;
                private String comments;
                private String totalItem;
                private String finishTime;
                private String catCode;
                private String perPageSize;
                private String className;
                private String unitPrice;
                private String templateHtmlUrlPath;
                private String contractContent;
                private String nextPage;
                private String userName;
                private String templateName;
                private String payAmt;
                private String alreadyPayMoney;
                private String industryName;
                private String creditUsed;
                private String orderAmt;
                private String templateUrlPath;
                private String confirmId;

                /**
                 * Tests status, not orderStatus, against "2", "3", "4" and "7", each with its own
                 * label. Every other value falls to the final default label, so unlike
                 * TenderOrderDo.getStatusName an unknown code is never echoed back; "9" and "1"
                 * both give that default. A null status throws NullPointerException at the first
                 * equals call.
                 */
                public String getOrderStatusValue(){
                    return status.equals("2")?"订单开始交割":status.equals("3")?"订单交割完成":status.equals("4")?"订单交易完成":status.equals("7")?"订单关闭":"待支付";
                }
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

                public String getOrderPlanCount() {
                    return orderPlanCount;
                }

                public void setOrderPlanCount(String orderPlanCount) {
                    this.orderPlanCount = orderPlanCount;
                }

                public String getDateNumber() {
                    return dateNumber;
                }

                public void setDateNumber(String dateNumber) {
                    this.dateNumber = dateNumber;
                }

                public String getPerPageSize() {
                    return perPageSize;
                }

                public void setPerPageSize(String perPageSize) {
                    this.perPageSize = perPageSize;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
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

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getCatCode() {
                    return catCode;
                }

                public void setCatCode(String catCode) {
                    this.catCode = catCode;
                }

                public String getAlreadyPayMoney() {
                    return alreadyPayMoney;
                }

                public void setAlreadyPayMoney(String alreadyPayMoney) {
                    this.alreadyPayMoney = alreadyPayMoney;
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

                /**
                 * Raw code behind getOrderStatusValue; setting it changes what that method
                 * returns.
                 */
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

                public String getOfferNo() {
                    return offerNo;
                }

                public void setOfferNo(String offerNo) {
                    this.offerNo = offerNo;
                }

                /**
                 * Returns the separate orderStatus field, which getOrderStatusValue never reads.
                 */
                public String getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(String orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getEndRow() {
                    return endRow;
                }

                public void setEndRow(String endRow) {
                    this.endRow = endRow;
                }

                public String getPlaceOf() {
                    return placeOf;
                }

                public void setPlaceOf(String placeOf) {
                    this.placeOf = placeOf;
                }

                public String getOrderPlanAmt() {
                    return orderPlanAmt;
                }

                public void setOrderPlanAmt(String orderPlanAmt) {
                    this.orderPlanAmt = orderPlanAmt;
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

                public String getTotalPage() {
                    return totalPage;
                }

                public void setTotalPage(String totalPage) {
                    this.totalPage = totalPage;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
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

                public String getContractContent() {
                    return contractContent;
                }

                public void setContractContent(String contractContent) {
                    this.contractContent = contractContent;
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

                public String getEnName() {
                    return enName;
                }

                public void setEnName(String enName) {
                    this.enName = enName;
                }

                public String getBrandCode() {
                    return brandCode;
                }

                public void setBrandCode(String brandCode) {
                    this.brandCode = brandCode;
                }

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public String getPreviousPage() {
                    return previousPage;
                }

                public void setPreviousPage(String previousPage) {
                    this.previousPage = previousPage;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getTemplateHtmlUrlPath() {
                    return templateHtmlUrlPath;
                }

                public void setTemplateHtmlUrlPath(String templateHtmlUrlPath) {
                    this.templateHtmlUrlPath = templateHtmlUrlPath;
                }

                public String getNextPage() {
                    return nextPage;
                }

                public void setNextPage(String nextPage) {
                    this.nextPage = nextPage;
                }

                public String getToPage() {
                    return toPage;
                }

                public void setToPage(String toPage) {
                    this.toPage = toPage;
                }

                public String getOrderTime() {
                    return orderTime;
                }

                public void setOrderTime(String orderTime) {
                    this.orderTime = orderTime;
                }

                public String getTelePhone() {
                    return telePhone;
                }

                public void setTelePhone(String telePhone) {
                    this.telePhone = telePhone;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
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

                public String getStartRow() {
                    return startRow;
                }

                public void setStartRow(String startRow) {
                    this.startRow = startRow;
                }

                public String getLableName() {
                    return lableName;
                }

                public void setLableName(String lableName) {
                    this.lableName = lableName;
                }

                public String getTotalItem() {
                    return totalItem;
                }

                public void setTotalItem(String totalItem) {
                    this.totalItem = totalItem;
                }

                public String getCatName() {
                    return catName;
                }

                public void setCatName(String catName) {
                    this.catName = catName;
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

                /**
                 * Returns the wildcard list as stored; elements can only be read as Object.
                 */
                public List<?> getOfferTypeArr() {
                    return offerTypeArr;
                }

                public void setOfferTypeArr(List<?> offerTypeArr) {
                    this.offerTypeArr = offerTypeArr;
                }

                /**
                 * This result list is unrelated to PageVOBean.result; it belongs to the order and
                 * holds elements of unknown type.
                 */
                public List<?> getResult() {
                    return result;
                }

                public void setResult(List<?> result) {
                    this.result = result;
                }

                /**
                 * These four fields are declared after the accessors that use them. Java resolves
                 * fields across the whole class body, so their position has no effect on the
                 * methods above.
                 */
                private String lableName;
                private String catName;
                /**
                 * Typed as List<?>, so through this type callers can add nothing but null and read
                 * elements only as Object unless they cast.
                 */
                private List<?> offerTypeArr;
                private List<?> result;
            }
        }

    }
}
