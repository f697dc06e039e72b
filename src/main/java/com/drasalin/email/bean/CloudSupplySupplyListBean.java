/*
 * Models a supply-list response as nested mutable beans: the outer object carries an access
 * status, a cloudPrice of type BasicPriceBean, a list of EnListBean entries and a list of
 * WarehouseListBean entries. Each warehouse in turn holds a flat list of OrderVOBean rows and a
 * two-level list of TenderListBean rows, so data is reached by walking outer bean, then warehouse,
 * then inner list, then row. Getters return the stored references and setters store what they
 * receive, with no null checks, validation or copying, so callers share and can change the lists
 * in place. Apart from the three Boolean flags on TenderListBean, which start as false, every
 * field starts as null.
 */
package com.drasalin.email.bean;

import java.util.List;

public class CloudSupplySupplyListBean {
    /**
     * A String with no fixed set of values; whatever the caller sets is returned as is, and it is
     * null until set.
     */
    private String accessStatus;
    /**
     * Typed as BasicPriceBean here, whereas CloudSupplyPricingSignBean keeps its basicPrice as a
     * plain String.
     */
    private BasicPriceBean cloudPrice;
    /**
     * Returned by reference from getEnterpriseList, so changes made to that list show up in this
     * bean.
     */
    private List<EnListBean> enterpriseList;
    private List<WarehouseListBean> wareList;

    public String getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public List<EnListBean> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEnterpriseList(List<EnListBean> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public BasicPriceBean getCloudPrice() {
        return cloudPrice;
    }

    public void setCloudPrice(BasicPriceBean cloudPrice) {
        this.cloudPrice = cloudPrice;
    }

    public List<WarehouseListBean> getWareList() {
        return wareList;
    }

    public void setWareList(List<WarehouseListBean> wareList) {
        this.wareList = wareList;
    }

    /**
     * One order row held in a warehouse's orderVO list; unlike TenderListBean it has no selection
     * flags, and all eight fields are Strings stored and returned unchanged.
     */
    public static class OrderVOBean {

        private String index;//排号
        private String transfer;//转让费
        private String price;//估价
        private String catName;//品名
        /**
         * Unlike the same-named field in CloudTenderListBean, this one's getter returns the stored
         * value as is, so "0" stays "0".
         */
        private String orderCount;
        private String templateUrlPath;//询盘模板
        private String offerNo;
        private String upAndDownPrice;

        public String getUpAndDownPrice() {
            return upAndDownPrice;
        }

        public void setUpAndDownPrice(String upAndDownPrice) {
            this.upAndDownPrice = upAndDownPrice;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getTransfer() {
            return transfer;
        }

        public void setTransfer(String transfer) {
            this.transfer = transfer;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getTemplateUrlPath() {
            return templateUrlPath;
        }

        public void setTemplateUrlPath(String templateUrlPath) {
            this.templateUrlPath = templateUrlPath;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }


    }

    /**
     * One warehouse entry; isFull is a String rather than a Boolean, so it can hold any text or
     * null, and nothing here checks validEndDate or leftCount.
     */
    public static class WarehouseListBean {
        private String whName;
        private String whCode;
        private String leftCount;
        private String validEndDate;
        private String isFull;
        /**
         * Returned by reference from getOrderVO, so edits made through the getter change this
         * warehouse's rows.
         */
        private List<OrderVOBean> orderVO;
        /**
         * A list of lists, so each TenderListBean sits two indexes deep:
         * getTenderList().get(0).get(1) is the second row of the first inner list; either level
         * may be null, since nothing here initialises it.
         */
        private List<List<TenderListBean>> tenderList;


        public List<OrderVOBean> getOrderVO() {
            return orderVO;
        }

        public void setOrderVO(List<OrderVOBean> orderVO) {
            this.orderVO = orderVO;
        }

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public String getWhCode() {
            return whCode;
        }

        public void setWhCode(String whCode) {
            this.whCode = whCode;
        }

        public String getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(String leftCount) {
            this.leftCount = leftCount;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public String getIsFull() {
            return isFull;
        }

        public void setIsFull(String isFull) {
            this.isFull = isFull;
        }

        public List<List<TenderListBean>> getTenderList() {
            return tenderList;
        }

        public void setTenderList(List<List<TenderListBean>> tenderList) {
            this.tenderList = tenderList;
        }

        /**
         * One row inside tenderList; the String fields down to orderTemplateUrlPath hold the row's
         * values, while the three Boolean flags below are separate per-row state that starts as
         * false.
         */
        public static class TenderListBean {

            private String index;//排号
            private String transfer;// 转让费
            private String isFull; //是否足额
            /**
             * Stored as text alongside maxCount, so any numeric comparison of the two needs
             * parsing by the caller.
             */
            private String beginCount;//起购量
            private String catName;//品名
            private String upAndDownPrice;//整机拆机 显示签约价或者分批签约价
            private String maxCount;//最大值
            private String refDcPrice;//整机拆机 显示参考报价
            private String refPcPrice;//参考价
            private String offerNo;
            private String orderCount;//订货量
            private String orderAmt;//订货额
            private String orderTemplateUrlPath;//询盘模板

            /**
             * 以上为界面需要显示数据
             */

            private Boolean checked = false;//是否是选中状态
            /**
             * Boxed Boolean, so although it starts as false, setLegal(null) makes getLegal return
             * null and unboxing that result would throw NullPointerException; checked and
             * showAlert behave the same way.
             */
            private Boolean legal = false;//是否满足手机端的需求
            private Boolean showAlert = false;//是否提示选中量

            public Boolean getShowAlert() {
                return showAlert;
            }

            public void setShowAlert(Boolean showAlert) {
                this.showAlert = showAlert;
            }

            public Boolean getLegal() {
                return legal;
            }

            public void setLegal(Boolean legal) {
                this.legal = legal;
            }

            public Boolean getChecked() {
                return checked;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }

            public String getOrderTemplateUrlPath() {
                return orderTemplateUrlPath;
            }

            public void setOrderTemplateUrlPath(String orderTemplateUrlPath) {
                this.orderTemplateUrlPath = orderTemplateUrlPath;
            }

            public String getOrderAmt() {
                return orderAmt;
            }

            public void setOrderAmt(String orderAmt) {
                this.orderAmt = orderAmt;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }


            public String getCatName() {
                return catName;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }

            public String getOfferNo() {
                return offerNo;
            }

            public void setOfferNo(String offerNo) {
                this.offerNo = offerNo;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getTransfer() {
                return transfer;
            }

            public void setTransfer(String transfer) {
                this.transfer = transfer;
            }

            public String getIsFull() {
                return isFull;
            }

            public void setIsFull(String isFull) {
                this.isFull = isFull;
            }

            public String getUpAndDownPrice() {
                return upAndDownPrice;
            }

            public void setUpAndDownPrice(String upAndDownPrice) {
                this.upAndDownPrice = upAndDownPrice;
            }

            public String getRefDcPrice() {
                return refDcPrice;
            }

            public void setRefDcPrice(String refDcPrice) {
                this.refDcPrice = refDcPrice;
            }

            public String getBeginCount() {
                return beginCount;
            }

            public void setBeginCount(String beginCount) {
                this.beginCount = beginCount;
            }

            public String getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(String maxCount) {
                this.maxCount = maxCount;
            }

            public String getRefPcPrice() {
                return refPcPrice;
            }

            public void setRefPcPrice(String refPcPrice) {
                this.refPcPrice = refPcPrice;
            }
        }
    }
}
