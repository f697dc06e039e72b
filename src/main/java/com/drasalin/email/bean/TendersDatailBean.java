/*
 * Holds one tender's detail as mutable, Serializable state: text fields for offer, order, contact,
 * warehouse and settlement data, plus lists of message, custom, batch, cloud batch, price and
 * enterprise entries and a nested ResMarginTenderVO. Each value is stored and returned by plain
 * setters and getters with no checks, conversion or defaults, so each field reads null until its
 * setter runs. Quantities, prices and times are kept as String, so callers must parse them and
 * handle null or non-numeric text themselves.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one, which lets reflection-based
 * mappers create an instance before filling it through the setters. Because it implements
 * Serializable, serializing an instance whose lists or marginVO are non-null also needs the
 * objects they hold to be Serializable, or writeObject throws NotSerializableException.
 */
public class TendersDatailBean implements Serializable {
    /**电子交收**/
    private String transfer;
    private String tenderType;  //标讯类型（国标：标准标讯；厂标：自定义标讯）(0001/0003)
    /*订单id*/
    private String tenderOrderNo;
    /*标讯模板**/
    private String orderTemplateUrlName;
    /*担保书模板**/
    private String templateName;
    private String templateUrlPath;
/*销售合同**/
    private String orderTemplateUrlPath;
    /*报价编号*/
    private String tenderOfferNo;
    private String linkMan;//联系人
    private String linkManCellphone;//联系电话
    /*规格型号*/
    private String flowType;//0002 0003 普通报价；0013 在线询报价；0001标准提货报价；0011自定义交收报价描述
    private String createTime;//创建时间
    private String descrip;//规格描述
    private String custmize;
    /*仓库*/
    private String whName;//标准仓库---线下
    private String otherWhName;//自定义仓库
    private String deliveryPlaceName;//交收地
    /*顾客*/
    private String enName;
    //标的物
    private String catName;//关键
    private String tenderOfferTime; //报价时间
    /*买方备注**/
    private String sendRemark; //买方备注
    private String validEndDate;//报价有效期至
    /**
     * Kept as text like the other amounts; comparing two values as strings orders them by
     * characters, so "10" sorts before "9" unless both are parsed first.
     */
    private String unitPrice;
    /**
     * planCount, totalCount, transCount and payCount are independent strings; no method here
     * checks that one stays within another, so any such rule must be kept by the code that fills
     * them.
     */
    private String planCount;
    /*匹配的担保书标讯标题**/
    private String offerTitle;  //标讯描述
    private String totalCount;//总量
    private String transCount;//已运量
    private String payCount;//已进货量
    private String settlementAmount;//总货款
    private String settlementNotPayed;//未付货款
    private String orderTime;//失效时间
    private String orderStatus;//状态
    /**
     * Declared as List, so any List implementation is accepted, while the next four lists require
     * ArrayList and reject a List of another class at compile time.
     */
    private List<EnObjBean> enList;//目标企业
    private String rejectReason;//拒绝原因
    /**
     * The setter keeps the caller's ArrayList itself, so later changes to that list through either
     * reference show up in this bean.
     */
    private ArrayList<OrderMessageVOBean> msgList;//报价编号。规格型号。动态 界面
    private  ArrayList<CutDetailBean> custom;    //头部自定义动态
    private  ArrayList<BatchDOBean> batchList;  //头部动态标准州
    private  ArrayList<CloudBatchVO>  cloudBatchList; //头部动态云仓库
    private List<PriceListBean> priceList;
    private String priceType;//报价类型(预留) 	00双方协商价格；01 指定固定价、02挂牌价；03 一口价    04 指定界面


    /**
     * Returns the ResMarginTenderVO held by the field declared just below; field position in the
     * class body does not affect access, and the value stays null until setMarginVO is called.
     */
    public ResMarginTenderVO getMarginVO() {
        return marginVO;
    }

    private ResMarginTenderVO marginVO;
    public void setMarginVO(ResMarginTenderVO marginVO) {
        this.marginVO = marginVO;
    }
    public String getTenderType() {
        return tenderType;
    }

    /**
     * Accepts any string, including codes not named in the field's comment, because no validation
     * is done.
     */
    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public String getOrderTemplateUrlName() {
        return orderTemplateUrlName;
    }

    public void setOrderTemplateUrlName(String orderTemplateUrlName) {
        this.orderTemplateUrlName = orderTemplateUrlName;
    }

    public void setDeliveryPlaceName(String deliveryPlaceName) {
        this.deliveryPlaceName = deliveryPlaceName;
    }
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
    public String getDeliveryPlaceName() {
        return deliveryPlaceName;
    }
    /**
     * alreadyPayment and settlementNotPayed are separate strings and nothing here recomputes one
     * from settlementAmount, so with an amount of 100 and 40 paid, the unpaid value reads 60 only
     * if the caller set 60.
     */
    private String alreadyPayment;      //已付金额

    public String getAlreadyPayment() {
        return alreadyPayment;
    }

    public void setAlreadyPayment(String alreadyPayment) {
        this.alreadyPayment = alreadyPayment;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getTenderOfferNo() {
        return tenderOfferNo;
    }

    public void setTenderOfferNo(String tenderOfferNo) {
        this.tenderOfferNo = tenderOfferNo;
    }

    public String getTenderOrderNo() {
        return tenderOrderNo;
    }

    public void setTenderOrderNo(String tenderOrderNo) {
        this.tenderOrderNo = tenderOrderNo;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getOtherWhName() {
        return otherWhName;
    }

    public void setOtherWhName(String otherWhName) {
        this.otherWhName = otherWhName;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime is stored as given; no date format is enforced, so callers must agree on one
     * before parsing or comparing times.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTenderOfferTime() {
        return tenderOfferTime;
    }

    public void setTenderOfferTime(String tenderOfferTime) {
        this.tenderOfferTime = tenderOfferTime;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    /**
     * Setting validEndDate does not mark the offer expired or compare it with the current time;
     * any such check happens outside this bean.
     */
    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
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

    public String getOrderTemplateUrlPath() {
        return orderTemplateUrlPath;
    }

    public void setOrderTemplateUrlPath(String orderTemplateUrlPath) {
        this.orderTemplateUrlPath = orderTemplateUrlPath;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getTransCount() {
        return transCount;
    }

    public void setTransCount(String transCount) {
        this.transCount = transCount;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public String getSettlementNotPayed() {
        return settlementNotPayed;
    }

    public void setSettlementNotPayed(String settlementNotPayed) {
        this.settlementNotPayed = settlementNotPayed;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stores any status text; changing it does not clear or set rejectReason, so the two fields
     * must be updated together by the caller.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Returns the stored reference rather than a copy, so callers that modify the returned list
     * change this bean's state.
     */
    public List<EnObjBean> getEnList() {
        return enList;
    }

    public void setEnList(List<EnObjBean> enList) {
        this.enList = enList;
    }

    /**
     * Returns null, not an empty list, when setMsgList was never called, so loops over it need a
     * null check.
     */
    public ArrayList<OrderMessageVOBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<OrderMessageVOBean> msgList) {
        this.msgList = msgList;
    }

    public ArrayList<CutDetailBean> getCustom() {
        return custom;
    }

    public void setCustom(ArrayList<CutDetailBean> custom) {
        this.custom = custom;
    }

    public ArrayList<BatchDOBean> getBatchList() {
        return batchList;
    }

    public void setBatchList(ArrayList<BatchDOBean> batchList) {
        this.batchList = batchList;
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

    public String getFlowType() {
        return flowType;
    }

    /**
     * No check ties flowType to the codes in its field comment; a null or unknown value is stored
     * as is.
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public String getCustmize() {
        return custmize;
    }

    public void setCustmize(String custmize) {
        this.custmize = custmize;
    }

    public String getPriceType() {
        return priceType;
    }

    /**
     * priceType is likewise unchecked, so a value outside the listed codes is kept and returned
     * unchanged.
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public ArrayList<CloudBatchVO> getCloudBatchList() {
        return cloudBatchList;
    }

    public void setCloudBatchList(ArrayList<CloudBatchVO> cloudBatchList) {
        this.cloudBatchList = cloudBatchList;
    }
}
