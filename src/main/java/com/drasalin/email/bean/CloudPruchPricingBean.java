/*
 * Combines one PriceTonnageVOBean, an enterprise and a list of order lines. Two nested classes
 * hold the enterprise and each order line. Most members only store and return values.
 * OrderListBean also gives some fields starting values and rewrites a zero count when it is read.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class CloudPruchPricingBean implements  Serializable {

    private PriceTonnageVOBean cloudPrice;
    private EnterpriseBean enterprise;
    private List<OrderListBean> orderList;

    public PriceTonnageVOBean getCloudPrice() {
        return cloudPrice;
    }

    public void setCloudPrice(PriceTonnageVOBean cloudPrice) {
        this.cloudPrice = cloudPrice;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }





    /**
     * Enterprise identity as two separate text values. Nothing keeps enId and enName consistent.
     */
    public static class EnterpriseBean {

        private String enName;
        private String enId;


        public String getEnId() {
            return enId;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }
    }

    /**
     * One order line with contract figures, plus four fields that start with set values instead of
     * null.
     */
    public static class OrderListBean {

        private String buyerEndDay;   // 有效期
        private String pcPrice;        // Pc价格
        private String className;      // 货物名称
        private String minCount;       // 最小起卖量
        /**
         * The empty default applies when the constructor runs. setOrderNo still accepts null, so
         * getOrderNo can return null.
         */
        private String orderNo = "";

        /**
         * A primitive that starts true, so an order line counts as valid until setValidity(false)
         * is called.
         */
        private boolean validity = true;
        /**
         * A boxed Boolean that starts false. setChecked(null) is accepted, and unboxing that null
         * later throws a NullPointerException.
         */
        private Boolean checked = false;
        /**
         * Starts as the empty string, so a fresh object's getPointPriceCount returns "" rather
         * than null.
         */
        private String pointPriceCount = "";



        private String orderCount;      // 合同数量
        /**
         * maxCount, hadPointPriceCount and salesAmount are stored independently. Nothing here
         * derives one from another or checks pointPriceCount against them.
         */
        private String maxCount;       //合同最大 可点 数量
        private String hadPointPriceCount;   //已点量
        private String whName;          //仓库名称
        private String salesAmount;     // 可签点量
        private String orderTemplateUrlPath;// 合同路径


        public String getOrderTemplateUrlPath() {
            return orderTemplateUrlPath;
        }

        public void setOrderTemplateUrlPath(String orderTemplateUrlPath) {
            this.orderTemplateUrlPath = orderTemplateUrlPath;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

        public boolean isValidity() {
            return validity;
        }

        public void setValidity(boolean validity) {
            this.validity = validity;
        }
        public String getPointPriceCount() {
            // Only the exact text "0" maps to "": "0" gives "" and "5" gives "5". "0.0" and "00"
            // stay unchanged, and null stays null because "0".equals(null) is false. A value set
            // to "0" therefore reads back as "".
            return "0".equals(pointPriceCount)?"":pointPriceCount;
        }

        public void setPointPriceCount(String pointPriceCount) {
            this.pointPriceCount = pointPriceCount;
        }
        public String getBuyerEndDay() {
            return buyerEndDay;
        }

        public void setBuyerEndDay(String buyerEndDay) {
            this.buyerEndDay = buyerEndDay;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPcPrice() {
            return pcPrice;
        }

        public void setPcPrice(String pcPrice) {
            this.pcPrice = pcPrice;
        }



        public String getMinCount() {
            return minCount;
        }

        public void setMinCount(String minCount) {
            this.minCount = minCount;
        }


        public String getHadPointPriceCount() {
            return hadPointPriceCount;
        }

        public void setHadPointPriceCount(String hadPointPriceCount) {
            this.hadPointPriceCount = hadPointPriceCount;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * getClassName returns only the className field and is unrelated to Object.getClass.
         */
        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }
    }
}
