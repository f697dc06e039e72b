/*
 * Holds the full details of one tender offer, read from a response like the sample below. It
 * covers offer number and type, counts, category, contacts, warehouses, deadline parts, flags,
 * templates, bid prices and two nested lists. Every scalar is a String, so callers must parse
 * counts, timestamps and flags, and the class neither validates nor derives any field. The custom
 * list carries code/value pairs in CustomBean, and priceList holds PriceListBean entries.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TenderDetailsBean
{

	/**
	 * offerNo : TB2017082100002
	 * offerType : 10
	 * beginCount : 11
	 * saledCount : 3444
	 * totalCount : 34334
	 * catName : 天然橡胶
	 * priceType : 10
	 * linkMan : 经办人
	 * linkManCellphone : 电话
	 * whName : 张家港
	 * otherWhName :
	 * nearEndDay : 1
	 * nearEndHour : 0
	 * nearEndMinute : 2
	 * validEndDate : 1506001200000
	 * descrip : 这里是备注
	 * createTime : 1503297230000
	 * publishYn : 10
	 * isAccess : 20
	 * isFull : 20
	 * custom : [{"code":"品名","value":"天然橡胶"},{"code":"件数(块/批)","value":""},{"code":"AO%","value":""},{"code":"拉伸强度(MPa)","value":""},{"code":"拉断伸长率(%)","value":""},{"code":"氯离子含量","value":""},{"code":"乙酸ettiaetate","value":""},{"code":"可塑度","value":""},{"code":"K值~","value":""},{"code":"定称重量","value":""},{"code":"计称重量","value":""},{"code":"测试xxx","value":"测试1"}]
	 */

	private String offerNo;
	private String offerType;
	/**
	 * beginCount, saledCount and totalCount are numbers kept as text. Nothing here checks that
	 * saledCount stays within totalCount, shown in the sample above as 3444 against 34334.
	 */
	private String beginCount;
	private String saledCount;
	private String totalCount;
	private String catName;
	private String priceType;
	private String linkMan;
	/**
	 * unitPrice is set and read independently of the entries in priceList.
	 */
	private String unitPrice;        //广义价格
	private String linkManCellphone;
	private String hisVolume;
	private String whName;
	private String otherWhName;
	/**
	 * The three nearEnd parts are stored separately, for example 1, 0 and 2 in the sample, and are
	 * not derived from validEndDate here, so a caller that updates one must update the others too.
	 */
	private String nearEndDay;
	private String nearEndHour;
	private String nearEndMinute;
	/**
	 * validEndDate and createTime hold long numeric text, such as 1506001200000 in the sample.
	 * Parse them before any comparison, because string order differs from numeric order when
	 * lengths differ.
	 */
	private String validEndDate;
	private String descrip;
	private String createTime;
	/**
	 * publishYn, isAccess and isFull are string codes such as 10 and 20 in the sample, not
	 * booleans, and callers compare the text.
	 */
	private String publishYn;
	private String isAccess;
	private String isFull;
	/**
	 * maxTenderOrderCount is text, and no limit is applied to it here.
	 */
	private String maxTenderOrderCount;
	/**
	 * custom is an ordered list of code/value pairs. Entries with a blank value are still present
	 * in the list, as most of them are in the sample.
	 */
	private List<CustomBean> custom;


	private String offerTitle;
	private String transfer;   //有无提单
	private String sendRemark;

	private String enName;
	/**
	 * priceList and custom are stored by reference, so the getters return the same lists that were
	 * passed to the setters, or null if none was set.
	 */
	private List<PriceListBean> priceList;



	/**
	 * templateUrlPath and templateName are held apart, and this class neither resolves nor loads
	 * either one.
	 */
	private String templateUrlPath;//背书模版



	/**
	 * progress is text, and no range is enforced on it.
	 */
	private String progress;


	/**
	 * customize, myCustomize and tenderOfferTime are independent price strings, so setting one
	 * never updates another.
	 */
	private  String customize;  //竞价价继续竞价前台不需要传
	private  String myCustomize ; //竞价价（自己）
	private String tenderOfferTime  ;//tenderOfferTime 为竞标价（得标价），

	private String templateName;//合同模版



	public String getMaxTenderOrderCount() {
		return maxTenderOrderCount;
	}

	public void setMaxTenderOrderCount(String maxTenderOrderCount) {
		this.maxTenderOrderCount = maxTenderOrderCount;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getIsFull() {
		return isFull;
	}

	public void setIsFull(String isFull) {
		this.isFull = isFull;
	}

	public String getLinkManCellphone() {
		return linkManCellphone;
	}

	public void setLinkManCellphone(String linkManCellphone) {
		this.linkManCellphone = linkManCellphone;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getOtherWhName() {
		return otherWhName;
	}

	public void setOtherWhName(String otherWhName) {
		this.otherWhName = otherWhName;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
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

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getValidEndDate() {
		return validEndDate;
	}

	public void setValidEndDate(String validEndDate) {
		this.validEndDate = validEndDate;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	public String getIsAccess() {
		return isAccess;
	}

	public void setIsAccess(String isAccess) {
		this.isAccess = isAccess;
	}

	public String getPublishYn() {
		return publishYn;
	}

	public void setPublishYn(String publishYn) {
		this.publishYn = publishYn;
	}

	public String getBeginCount() {
		return beginCount;
	}

	public void setBeginCount(String beginCount) {
		this.beginCount = beginCount;
	}

	public String getOfferTitle() {
		return offerTitle;
	}

	public void setOfferTitle(String offerTitle) {
		this.offerTitle = offerTitle;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getHisVolume() {
		return hisVolume;
	}

	public void setHisVolume(String hisVolume) {
		this.hisVolume = hisVolume;
	}

	public String getSaledCount() {
		return saledCount;
	}

	public void setSaledCount(String saledCount) {
		this.saledCount = saledCount;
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

	public String getWhName() {
		return whName;
	}

	public void setWhName(String whName) {
		this.whName = whName;
	}

	public String getOfferType() {
		return offerType;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public String getNearEndDay() {
		return nearEndDay;
	}

	public void setNearEndDay(String nearEndDay) {
		this.nearEndDay = nearEndDay;
	}

	public String getCatName() {
		return catName;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public String getTemplateUrlPath() {
		return templateUrlPath;
	}

	public void setTemplateUrlPath(String templateUrlPath) {
		this.templateUrlPath = templateUrlPath;
	}

	public String getSendRemark() {
		return sendRemark;
	}

	public void setSendRemark(String sendRemark) {
		this.sendRemark = sendRemark;
	}

	public String getTenderOfferTime() {
		return tenderOfferTime;
	}

	public void setTenderOfferTime(String tenderOfferTime) {
		this.tenderOfferTime = tenderOfferTime;
	}

	public String getNearEndHour() {
		return nearEndHour;
	}

	public void setNearEndHour(String nearEndHour) {
		this.nearEndHour = nearEndHour;
	}

	public String getMyCustomize() {
		return myCustomize;
	}

	public void setMyCustomize(String myCustomize) {
		this.myCustomize = myCustomize;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public List<CustomBean> getCustom()
	{
		return custom;
	}

	public void setCustom(List<CustomBean> custom)
	{
		this.custom = custom;
	}

	public List<PriceListBean> getPriceList()
	{
		return priceList;
	}

	public void setPriceList(List<PriceListBean> priceList)
	{
		this.priceList = priceList;
	}

	public String getTransfer()
	{
		return transfer;
	}

	public void setTransfer(String transfer)
	{
		this.transfer = transfer;
	}

	/**
	 * CustomBean is static, so each code/value pair in the custom list is built on its own; both
	 * fields stay null until set.
	 */
	public static class CustomBean
	{
		/**
		 * code : 品名
		 * value : 天然橡胶
		 */

		private String code;
		private String value;


		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}
}
