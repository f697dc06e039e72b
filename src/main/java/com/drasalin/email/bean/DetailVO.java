/*
 * Holds the detail of one offer as a flat, mutable set of string properties. It adds a list of
 * code/value pairs in CustomBean and a list of PriceListBean entries. Each method only reads or
 * writes one field, with no checks or derived values. Codes such as unitPrice, offerType or
 * hisVolume keep whatever text the caller set, and a null matches no code.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field, including both lists, starts
 * null until set.
 */
public class DetailVO {
    /**
     * A string code, so a check for one mode compares text, for example
     * "4".equals(getUnitPrice()).
     */
    private String unitPrice;//filter  :4,//招标方式 1:招标点价，2：招标议价（即时），3：招标议价（当日），4：招标出价，5：内部承接
    private String createTime;//filter
    /**
     * Any value other than the two listed codes, including null, falls outside both cases and is
     * passed through unchanged.
     */
    private String offerType;//filter 默认类型 0：部分海运 1：全程海运
    /**
     * ownedEnId and ownedEnName are set separately. Nothing here ties the name to the id, so the
     * two can disagree.
     */
    private String ownedEnId;//拥有者Id 用于判断拥有者
    private String ownedEnName;//拥有者名称  用于判断长单拥有者
    /**
     * lableName and lableNameStr are stored independently; the bean does not build one from the
     * other.
     */
    private String lableName;//内订单标签名称
    private String lableNameStr;//内订单标签名称列表
    /**
     * Free text with no check against totalCount or beginCount.
     */
    private String maxTenderOrderCount;
    public String getMaxTenderOrderCount() {
        return maxTenderOrderCount;
    }

    public void setMaxTenderOrderCount(String maxTenderOrderCount) {
        this.maxTenderOrderCount = maxTenderOrderCount;
    }

    public String getLableNameStr() {
        return lableNameStr;
    }

    public void setLableNameStr(String lableNameStr) {
        this.lableNameStr = lableNameStr;
    }

    public String getOwnedEnId() {
        return ownedEnId;
    }

    public void setOwnedEnId(String ownedEnId) {
        this.ownedEnId = ownedEnId;
    }

    public String getOwnedEnName() {
        return ownedEnName;
    }

    public void setOwnedEnName(String ownedEnName) {
        this.ownedEnName = ownedEnName;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    /**
     * The accessors for sendRemarkKey, transferKey and transfer appear before those fields are
     * declared further down. This compiles because a field's scope covers the whole class body.
     */
    public String getSendRemarkKey() {
        return sendRemarkKey;
    }

    public void setSendRemarkKey(String sendRemarkKey) {
        this.sendRemarkKey = sendRemarkKey;
    }

    public String getTransferKey() {
        return transferKey;
    }

    public void setTransferKey(String transferKey) {
        this.transferKey = transferKey;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    private String transfer;//filter
    private String transferKey;//filter 转移
    private String sendRemarkKey;//filter
    /**
     * A plain list, so duplicate codes are allowed. A lookup by code must decide which match wins,
     * and must handle a null list.
     */
    private List<CustomBean> custom;
    private String saledCount;//filter
    private String progress;//filter
    private String templateUrlPath;//filter
    /**
     * Starts null; getPriceList returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<PriceListBean> priceList;
    private String offerTitle;//filter
    private String templateName;//filter
    private String linkMan;//filter
    private String whName;//filter
    private String linkManCellphone;//filter
    private String sendRemark;//filter
    private String otherWhName;//filter 内订单（其它仓库）
    private String validEndDate;//filter
    private String isAccess;//filter
    private String templateCode;//filter 模板code
    private String catCode;//标准升贴水id
    private String enId;//filter
    private String customize;
    /**
     * totalCount, beginCount and saledCount are independent strings. Nothing checks that
     * saledCount stays within totalCount or that beginCount is positive.
     */
    private String totalCount;//filter
    private String beginCount;//filter
    private String whNameCode;
    private String offerNo;//filter
    /**
     * Going by its comment, a yes test compares with "0", not "1". A null value matches neither.
     */
    private String myCustomize;//filter 0是1否
    private String isFull;
    private String descrip;
    /**
     * Uses the same 0-for-yes convention as myCustomize per its comment. Parse or compare it as
     * text accordingly.
     */
    private String hisVolume;//是否参考历史成交量0是1否
    private String tenderOfferTime;//出价时间
    private String publishYn;//filter
    /**
     * nearEndDay, nearEndHour and nearEndMinute are three separate strings. The bean neither
     * computes them from validEndDate nor keeps them consistent.
     */
    private String nearEndDay;//filter
    private String nearEndHour;
    private String nearEndMinute;
    private String enName;//filter
    private String priceType;
    private String catName;//filter
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getEnId() {
        return enId;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public String getCatCode() {
        return catCode;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getWhNameCode() {
        return whNameCode;
    }

    public void setWhNameCode(String whNameCode) {
        this.whNameCode = whNameCode;
    }

    public String getBeginCount() {
        return beginCount;
    }

    public void setBeginCount(String beginCount) {
        this.beginCount = beginCount;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getHisVolume() {
        return hisVolume;
    }

    public void setHisVolume(String hisVolume) {
        this.hisVolume = hisVolume;
    }

    public String getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(String isAccess) {
        this.isAccess = isAccess;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkManCellphone() {
        return linkManCellphone;
    }

    public void setLinkManCellphone(String linkManCellphone) {
        this.linkManCellphone = linkManCellphone;
    }

    public String getMyCustomize() {
        return myCustomize;
    }

    public void setMyCustomize(String myCustomize) {
        this.myCustomize = myCustomize;
    }

    public String getNearEndDay() {
        return nearEndDay;
    }

    public void setNearEndDay(String nearEndDay) {
        this.nearEndDay = nearEndDay;
    }

    public String getNearEndHour() {
        return nearEndHour;
    }

    public void setNearEndHour(String nearEndHour) {
        this.nearEndHour = nearEndHour;
    }

    public String getNearEndMinute() {
        return nearEndMinute;
    }

    public void setNearEndMinute(String nearEndMinute) {
        this.nearEndMinute = nearEndMinute;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getOtherWhName() {
        return otherWhName;
    }

    public void setOtherWhName(String otherWhName) {
        this.otherWhName = otherWhName;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getPublishYn() {
        return publishYn;
    }

    public void setPublishYn(String publishYn) {
        this.publishYn = publishYn;
    }

    public String getSaledCount() {
        return saledCount;
    }

    public void setSaledCount(String saledCount) {
        this.saledCount = saledCount;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateUrlPath() {
        return templateUrlPath;
    }

    public void setTemplateUrlPath(String templateUrlPath) {
        this.templateUrlPath = templateUrlPath;
    }

    public String getTenderOfferTime() {
        return tenderOfferTime;
    }

    public void setTenderOfferTime(String tenderOfferTime) {
        this.tenderOfferTime = tenderOfferTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public List<CustomBean> getCustom() {
        return custom;
    }

    public void setCustom(List<CustomBean> custom) {
        this.custom = custom;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

   /**
    * Static nested, so instances need no enclosing DetailVO. Both fields start null and are stored
    * as given.
    */
   public static class CustomBean {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
