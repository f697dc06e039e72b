/*
 * Holds the details of one dot price order as string fields with plain accessors. Names, prices,
 * quantities, amounts and the time all stay in whatever format the caller set.
 */
package com.drasalin.email.bean;

public class DotPriceDetailsBean {
    private String orderNo;//m_dp_order	string 	Y	0		点价订单编号
    private String enName;//公司名字
    /**
     * haveSettled and orderAmt are separate strings. Nothing here keeps them equal or derives
     * either one from settleAmount.
     */
    private String haveSettled;//m_mrk_finsh_in	string 	Y	0		点价已结算金额（元）
    private String offerTitle;//m_product_name	string 	Y			招标品名
    /**
     * Stored as text, not as a date. The format in the comment is not checked, so any string
     * passes through.
     */
    private String time;//m_dp_time	string 	Y		点价出价时间，格式：yyyy/mm/dd
    private String pcPrice;//pc价
    private String standardPrice;//m_cat_name	string 	Y	''	  升贴水名称
    private String orderCount;// m_finsh_ct	string 	Y	0	  已结算量
    private String orderAmt;//m_finsh_am	string 	Y	0		已结算金额（元）
    /**
     * No arithmetic is done here, so any gap between settleAmount and the settled amounts must be
     * computed by the caller after parsing both.
     */
    private String settleAmount;//应结算金额
    private String settleCount;//已结算量
    /**
     * A plain string; nothing checks that it is a well-formed path or address.
     */
    private String noticeTemplateUrlPath;;//点价声明地址

    public String getNoticeTemplateUrlPath() {
        return noticeTemplateUrlPath;
    }

    public void setNoticeTemplateUrlPath(String noticeTemplateUrlPath) {
        this.noticeTemplateUrlPath = noticeTemplateUrlPath;
    }

    public String getHaveSettled() {
        return haveSettled;
    }

    public void setHaveSettled(String haveSettled) {
        this.haveSettled = haveSettled;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPcPrice() {
        return pcPrice;
    }

    public void setPcPrice(String pcPrice) {
        this.pcPrice = pcPrice;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public String getSettleCount() {
        return settleCount;
    }

    public void setSettleCount(String settleCount) {
        this.settleCount = settleCount;
    }
}
