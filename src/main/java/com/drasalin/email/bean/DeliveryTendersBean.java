/*
 * Carries one tender offer as a mutable JavaBean: top-level offer fields, plus a two-level list of
 * TenderListBean rows that each hold per-item price, quantity and range data. Every method is a
 * plain getter or setter with no checks or conversion, so whatever a caller stores is returned
 * unchanged. Apart from the field initializers there are no defaults. Numbers, codes and dates are
 * held as strings, so any parsing, comparison or arithmetic happens in the code that reads the
 * bean.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * null except the two unit price name fields. Callers then fill the instance through the setters.
 */
public class DeliveryTendersBean {
    /**
     * Held as text, so a check for one type must compare strings, for example
     * "2".equals(getTenderOfferType()). A numeric comparison would need parsing first, and a null
     * value matches no type.
     */
    private String tenderOfferType;//招标类型1-合约招标2-公共招标3-内部承接
    private String marginPrice;//保证金单价
    private String leftCount;//剩余货量
    /**
     * Because null and "0" both mean no here, the test "1".equals(customize) covers both at once.
     * A test for "0" alone would treat a null value as unknown.
     */
    private String customize; //自定义数据1：是 null（空） 或者 0：否
    private String qyPortFee;//到岸期洋单价
    private String hyPortFee;//到岸现货单价
    /**
     * No relation to leftCount is enforced, so a caller may store a leftCount larger than
     * totalCount and both are returned as given.
     */
    private String totalCount;//总数
    /**
     * Compared as a string, so "1" and "10" are distinct codes. A prefix test or a numeric-range
     * test on the raw text would mix them up.
     */
    private String status;//0:草稿 1:招标中 2:已中标 3:未中标 4:未参加竞标 5存在违规缴纳罚金 6,7,8,9已过期（此状态不一定有） 10：已下架 11：已下架但曾经已中标 12：已发放招标 13：系统定时上架(暂时不用)
    /**
     * Kept as unparsed text; the bean does no date checking and does not order it against
     * validStartDate.
     */
    private String validEndDate;//欲更新状态状态时判断招标结束时间
    private String nearEndDay;//临近结束的时间,0的时候不用显示
    /**
     * Set separately from nearEndDay and nearEndMinute. The bean does not keep the three parts
     * consistent with each other or with validEndDate.
     */
    private String nearEndHour;
    private String nearEndMinute;
    private String telephone; //联系电话
    /**
     * whName and whCode are independent strings. Splitting both on commas lines the nth name up
     * with the nth code only if whoever set them kept the same order and count.
     */
    private String whName; //仓库名称，多个逗号隔开
    private String whCode; //仓库编码，多个逗号隔开
    /**
     * Nested: the outer list holds groups and each inner list holds TenderListBean rows. The field
     * starts null, so a caller must check for null before iterating either level.
     */
    private List<List<TenderListBean>> tenderList;//招标列表
    /**
     * Starts as an empty string instead of null, so getUnitPriceNamePC returns a non-null value
     * unless a caller sets null explicitly. unitPriceName below has the same initial state.
     */
    private String unitPriceNamePC = "";
    private String unitPriceName = "";
    private String validStartDate;//竞标开始时间
    public String getTenderOfferType() {
        return tenderOfferType;
    }

    public void setTenderOfferType(String tenderOfferType) {
        this.tenderOfferType = tenderOfferType;
    }

    public String getMarginPrice() {
        return marginPrice;
    }

    public void setMarginPrice(String marginPrice) {
        this.marginPrice = marginPrice;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(String leftCount) {
        this.leftCount = leftCount;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getQyPortFee() {
        return qyPortFee;
    }

    public void setQyPortFee(String qyPortFee) {
        this.qyPortFee = qyPortFee;
    }

    public String getHyPortFee() {
        return hyPortFee;
    }

    public void setHyPortFee(String hyPortFee) {
        this.hyPortFee = hyPortFee;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getNearEndDay() {
        return nearEndDay;
    }

    public void setNearEndDay(String nearEndDay) {
        this.nearEndDay = nearEndDay;
    }

    public String getNearEndMinute() {
        return nearEndMinute;
    }

    public void setNearEndMinute(String nearEndMinute) {
        this.nearEndMinute = nearEndMinute;
    }

    public String getNearEndHour() {
        return nearEndHour;
    }

    public void setNearEndHour(String nearEndHour) {
        this.nearEndHour = nearEndHour;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * result changes this bean.
     */
    public List<List<TenderListBean>> getTenderList() {
        return tenderList;
    }

    /**
     * Keeps the caller's reference as is, so later changes the caller makes to that list are
     * visible through getTenderList.
     */
    public void setTenderList(List<List<TenderListBean>> tenderList) {
        this.tenderList = tenderList;
    }

    public String getUnitPriceNamePC() {
        return unitPriceNamePC;
    }

    public void setUnitPriceNamePC(String unitPriceNamePC) {
        this.unitPriceNamePC = unitPriceNamePC;
    }

    public String getUnitPriceName() {
        return unitPriceName;
    }

    public void setUnitPriceName(String unitPriceName) {
        this.unitPriceName = unitPriceName;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    /**
     * Declared static, so a row can be created with new DeliveryTendersBean.TenderListBean()
     * without an enclosing instance. Each row mixes text fields, two PriceListBean lists and two
     * float range bounds.
     */
    public static class TenderListBean {
        private String index;
        private String pcPriceType;//招标点价:1，招标议价:2，招标均价:3，招标出价:4，内部承接:5，招标期权:6，
        /**
         * Set independently of pcPriceType. Nothing here checks that the two type codes agree with
         * each other.
         */
        private String dcPriceType;//（招标均价3，招标出价4，招标期权6）
        private String transfer;
        /**
         * Free text like the other counts. It is not checked against leftCount, totalCount or
         * maxTenderOrderCount.
         */
        private String maxTenderCount; //'vc_can_max_tender_count'      -- 单次可竞标上限量
        private String pcPrice;
        private String enId;//filter
        private String customize;//filter 自定义小订单：0否1是
        private String offerNo;//filter
        private String dcPrice;//filter
        private String isAccess;//filter
        /**
         * Per-row counterpart of the outer bean's leftCount. The two are set independently, and no
         * sum across rows is computed here.
         */
        private String leftCount;
        private String totalCount;//filter
        private String beginCount;//filter
        private String catName;
        private String isFull;
        private String maxTenderOrderCount;//filter
        /**
         * Starts null, like dcPriceList. Both getters hand back the stored list itself, so callers
         * check for null and share any edits with this bean.
         */
        private List<PriceListBean> pcPriceList;
        private List<PriceListBean> dcPriceList;
        /**
         * Primitive float, so it can never be null. Until setMinValue is called it holds -1, and a
         * range read before either setter runs has -1 at both ends.
         */
        private float minValue = -1; //'vc_min_fluct_range',             -- 最小波动范围（区间值取最小）
        /**
         * Nothing keeps maxValue at or above minValue. Calling setMaxValue(5) and then
         * setMinValue(8) leaves the inverted range 8 to 5 stored as is.
         */
        private float maxValue = -1; //'vc_max_fluct_range',             -- 最大波动范围（区间值取最大）

        /**
         * Initialized so getBasePriceNum returns a non-null string until null is set explicitly.
         */
        private String basePriceNum = ""; // 差价基准期货价格，例如：SS-美早12-14
        public String getMaxTenderCount() {
            return maxTenderCount;
        }

        public void setMaxTenderCount(String maxTenderCount) {
            this.maxTenderCount = maxTenderCount;
        }
        public String getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(String leftCount) {
            this.leftCount = leftCount;
        }
        public String getDcPriceType() {
            return dcPriceType;
        }

        public void setDcPriceType(String dcPriceType) {
            this.dcPriceType = dcPriceType;
        }

        public String getPcPriceType() {
            return pcPriceType;
        }

        public void setPcPriceType(String pcPriceType) {
            this.pcPriceType = pcPriceType;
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

        public String getPcPrice() {
            return pcPrice;
        }

        public void setPcPrice(String pcPrice) {
            this.pcPrice = pcPrice;
        }

        public String getIsFull() {
            return isFull;
        }

        public void setIsFull(String isFull) {
            this.isFull = isFull;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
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

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getDcPrice() {
            return dcPrice;
        }

        public void setDcPrice(String dcPrice) {
            this.dcPrice = dcPrice;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getIsAccess() {
            return isAccess;
        }

        public void setIsAccess(String isAccess) {
            this.isAccess = isAccess;
        }

        public String getMaxTenderOrderCount() {
            return maxTenderOrderCount;
        }

        public void setMaxTenderOrderCount(String maxTenderOrderCount) {
            this.maxTenderOrderCount = maxTenderOrderCount;
        }

        public String getBeginCount() {
            return beginCount;
        }

        public void setBeginCount(String beginCount) {
            this.beginCount = beginCount;
        }

        public List<PriceListBean> getPcPriceList() {
            return pcPriceList;
        }

        public void setPcPriceList(List<PriceListBean> pcPriceList) {
            this.pcPriceList = pcPriceList;
        }

        public List<PriceListBean> getDcPriceList() {
            return dcPriceList;
        }

        public void setDcPriceList(List<PriceListBean> dcPriceList) {
            this.dcPriceList = dcPriceList;
        }

        public float getMinValue() {
            return minValue;
        }

        public void setMinValue(float minValue) {
            this.minValue = minValue;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }

        public String getBasePriceNum() {
            return basePriceNum;
        }

        public void setBasePriceNum(String basePriceNum) {
            this.basePriceNum = basePriceNum;
        }
    }
}
