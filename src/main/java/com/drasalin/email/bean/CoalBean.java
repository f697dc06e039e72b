/*
 * Holds one record as mutable text fields plus two lists of nested records, with no logic beyond
 * storing and returning values. Callers fill it through the setters and read it back through the
 * getters. Nothing ties one field to another, so each call is independent and call order does not
 * matter. Every value is kept as a String, including fields named for prices, counts and dates.
 * The lists hold CustomEntity and AttachmentEntity objects, which follow the same pattern. The
 * outer class and both nested classes are Serializable, so a whole record with its lists can be
 * written through Java object serialization when the list instances allow it.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, both lists
 * included, and each getter returns null until its setter runs. No serialVersionUID is declared,
 * so the JVM computes one from the class shape. Adding, removing or retyping a field or a
 * non-private method therefore changes it, and bytes written before such a change fail to
 * deserialize afterward with InvalidClassException.
 */
public class CoalBean implements Serializable {

	/**
	 * The field is spelled lableName, and getLableName and setLableName follow that spelling.
	 * Tools that map properties by JavaBeans naming see the property as lableName, so changing the
	 * spelling in some places but not others changes or splits the external property name.
	 */
	private String lableName;
	private String ownedEnId;
	private String ownedUserId;
	private String industryName;
	private String dateNumber;
	/**
	 * basicPrice, unitPrice, maxPrice, minPrice and discount are held as text with no parsing, so
	 * "12.50" and "abc" are stored alike. Code that does arithmetic must parse these values itself
	 * and handle NumberFormatException and null.
	 */
	private String basicPrice;
	private String unitPrice;
	private String brandName;
	private String whCode;
	private String enId;
	private String cat1;
	private String cat2;
	private String description;
	private String userId;
	private String handleDate;
	private String catCode;
	/**
	 * No relation among the count fields is enforced: a record with totalCount "10" and saledCount
	 * "12" is accepted as is.
	 */
	private String beginCount;
	private String totalSaleAmt;
	/**
	 * Date and time fields are stored without any format check. Comparing two of them as strings
	 * orders them by characters, not by time, unless both use the same fixed-width format.
	 */
	private String publishDate;
	/**
	 * publishYn accepts any string, not only two values, and null is kept as null.
	 */
	private String publishYn;
	private String offerTitle;
	private String updateTime;
	private String agentUserId;
	private String buySuccessCount;
	private String offerNo;
	private String whName;
	private String discount;
	private String placeOf;
	private String classCode;
	private String sendRemark;
	private String handleUserId;
	private String startDate;
	private String createTime;
	private String accountId;
	private String industryCode;
	private String maxPrice;
	private String contractRemark;
	private String recommend;
	private String otherWhName;
	private String freezeDate;
	private String buyTotalCount;
	private String enName;
	private String totalCount;
	private String brandCode;
	private String validEndDate;
	private String className;
	private String templateCode;
	private String saledCount;
	private String stockingPeriod;
	private String totalSaleCount;
	private String unit;
	private String offerType;
	private String catName;
	private String offerSource;
	private String minPrice;
	private String nodealCount;
	/**
	 * May be null, which is also the default. The setter stores the caller's list reference
	 * without copying, so the caller and this bean share one list.
	 */
	private List<CustomEntity> custom;
	/**
	 * For serialization to succeed, the list instance itself must be serializable, such as an
	 * ArrayList; otherwise writing the bean throws NotSerializableException. Each element is an
	 * AttachmentEntity, which is Serializable.
	 */
	private List<AttachmentEntity> attachment;

	/**
	 * No getter or setter here checks its value, so null, empty and whitespace-only strings pass
	 * through unchanged.
	 */
	public String getLableName() {
		return lableName;
	}

	public void setLableName(String lableName) {
		this.lableName = lableName;
	}

	public String getOwnedEnId() {
		return ownedEnId;
	}

	public void setOwnedEnId(String ownedEnId) {
		this.ownedEnId = ownedEnId;
	}

	public String getOwnedUserId() {
		return ownedUserId;
	}

	public void setOwnedUserId(String ownedUserId) {
		this.ownedUserId = ownedUserId;
	}

	/**
	 * Reordering these methods does not change behavior or the computed serial version, because
	 * the JVM sorts members by name when hashing. Renaming one does change the serial version.
	 */
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public void setDateNumber(String dateNumber) {
		this.dateNumber = dateNumber;
	}

	public void setBasicPrice(String basicPrice) {
		this.basicPrice = basicPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setWhCode(String whCode) {
		this.whCode = whCode;
	}

	public void setEnId(String enId) {
		this.enId = enId;
	}

	public void setCat1(String cat1) {
		this.cat1 = cat1;
	}

	public void setCat2(String cat2) {
		this.cat2 = cat2;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setHandleDate(String handleDate) {
		this.handleDate = handleDate;
	}

	public void setCatCode(String catCode) {
		this.catCode = catCode;
	}

	public void setBeginCount(String beginCount) {
		this.beginCount = beginCount;
	}

	/**
	 * totalSaleAmt is not computed from other fields, so it can disagree with totalSaleCount and
	 * unitPrice.
	 */
	public void setTotalSaleAmt(String totalSaleAmt) {
		this.totalSaleAmt = totalSaleAmt;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public void setPublishYn(String publishYn) {
		this.publishYn = publishYn;
	}

	public void setOfferTitle(String offerTitle) {
		this.offerTitle = offerTitle;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setAgentUserId(String agentUserId) {
		this.agentUserId = agentUserId;
	}

	public void setBuySuccessCount(String buySuccessCount) {
		this.buySuccessCount = buySuccessCount;
	}

	public void setOfferNo(String offerNo) {
		this.offerNo = offerNo;
	}

	public void setWhName(String whName) {
		this.whName = whName;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setPlaceOf(String placeOf) {
		this.placeOf = placeOf;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public void setSendRemark(String sendRemark) {
		this.sendRemark = sendRemark;
	}

	public void setHandleUserId(String handleUserId) {
		this.handleUserId = handleUserId;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setContractRemark(String contractRemark) {
		this.contractRemark = contractRemark;
	}

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}

	public void setOtherWhName(String otherWhName) {
		this.otherWhName = otherWhName;
	}

	public void setFreezeDate(String freezeDate) {
		this.freezeDate = freezeDate;
	}

	public void setBuyTotalCount(String buyTotalCount) {
		this.buyTotalCount = buyTotalCount;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public void setValidEndDate(String validEndDate) {
		this.validEndDate = validEndDate;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public void setSaledCount(String saledCount) {
		this.saledCount = saledCount;
	}

	public void setStockingPeriod(String stockingPeriod) {
		this.stockingPeriod = stockingPeriod;
	}

	public void setTotalSaleCount(String totalSaleCount) {
		this.totalSaleCount = totalSaleCount;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public void setOfferSource(String offerSource) {
		this.offerSource = offerSource;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public void setNodealCount(String nodealCount) {
		this.nodealCount = nodealCount;
	}

	/**
	 * Passing null clears the list reference. Because the reference is stored directly, any later
	 * add or remove the caller makes on that list shows up through getCustom.
	 */
	public void setCustom(List<CustomEntity> custom) {
		this.custom = custom;
	}

	/**
	 * Stores the reference directly, as setCustom does, so the caller keeps the ability to change
	 * this bean's attachment list.
	 */
	public void setAttachment(List<AttachmentEntity> attachment) {
		this.attachment = attachment;
	}

	/**
	 * No equals, hashCode or toString is overridden, so two beans with identical field values are
	 * distinct in a List's contains or remove and in a HashSet.
	 */
	public String getIndustryName() {
		return industryName;
	}

	public String getDateNumber() {
		return dateNumber;
	}

	public String getBasicPrice() {
		return basicPrice;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getWhCode() {
		return whCode;
	}

	public String getEnId() {
		return enId;
	}

	public String getCat1() {
		return cat1;
	}

	public String getCat2() {
		return cat2;
	}

	public String getDescription() {
		return description;
	}

	public String getUserId() {
		return userId;
	}

	public String getHandleDate() {
		return handleDate;
	}

	public String getCatCode() {
		return catCode;
	}

	public String getBeginCount() {
		return beginCount;
	}

	/**
	 * The value is returned exactly as set, with no cross-check. For example, totalSaleCount "3",
	 * unitPrice "10" and totalSaleAmt "50" are all kept as given.
	 */
	public String getTotalSaleAmt() {
		return totalSaleAmt;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getPublishYn() {
		return publishYn;
	}

	public String getOfferTitle() {
		return offerTitle;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getAgentUserId() {
		return agentUserId;
	}

	public String getBuySuccessCount() {
		return buySuccessCount;
	}

	public String getOfferNo() {
		return offerNo;
	}

	public String getWhName() {
		return whName;
	}

	public String getDiscount() {
		return discount;
	}

	public String getPlaceOf() {
		return placeOf;
	}

	public String getClassCode() {
		return classCode;
	}

	public String getSendRemark() {
		return sendRemark;
	}

	public String getHandleUserId() {
		return handleUserId;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public String getContractRemark() {
		return contractRemark;
	}

	public String getRecommend() {
		return recommend;
	}

	public String getOtherWhName() {
		return otherWhName;
	}

	public String getFreezeDate() {
		return freezeDate;
	}

	public String getBuyTotalCount() {
		return buyTotalCount;
	}

	public String getEnName() {
		return enName;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public String getValidEndDate() {
		return validEndDate;
	}

	public String getClassName() {
		return className;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public String getSaledCount() {
		return saledCount;
	}

	public String getStockingPeriod() {
		return stockingPeriod;
	}

	public String getTotalSaleCount() {
		return totalSaleCount;
	}

	public String getUnit() {
		return unit;
	}

	public String getOfferType() {
		return offerType;
	}

	public String getCatName() {
		return catName;
	}

	public String getOfferSource() {
		return offerSource;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public String getNodealCount() {
		return nodealCount;
	}

	/**
	 * Returns the stored list itself, which may be null. Changes made through the returned list
	 * alter this bean's content, unlike the String getters, whose values are immutable.
	 */
	public List<CustomEntity> getCustom() {
		return custom;
	}

	public List<AttachmentEntity> getAttachment() {
		return attachment;
	}

	/**
	 * As a static nested class it holds no hidden reference to an enclosing CoalBean, so it can be
	 * built and serialized on its own. Its offerNo and catCode are separate fields from the outer
	 * ones, and nothing keeps them equal.
	 */
	public static class CustomEntity implements Serializable {

		/**
		 * The paging fields and startRow and endRow are stored per element with no check against
		 * each other. For example, startRow "20" with endRow "10" is accepted.
		 */
		private String nextPage;
		private String catCustomValueLike;
		private String perPageSize;
		private String offerCatCustomCode2;
		private String offerCustomCode;
		private String toPage;
		private String offerCatCustomCode1;
		private String catCustomValue;
		private String offerNo;
		private String endRow;
		private String catCode;
		private String startRow;
		private String catCustomCode;
		private String customName;
		private String totalItem;
		private String totalPage;
		private String previousPage;

		/**
		 * Like the outer setters, every setter here stores its argument without validation, and
		 * null is allowed.
		 */
		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}

		public void setCatCustomValueLike(String catCustomValueLike) {
			this.catCustomValueLike = catCustomValueLike;
		}

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
		}

		public void setOfferCatCustomCode2(String offerCatCustomCode2) {
			this.offerCatCustomCode2 = offerCatCustomCode2;
		}

		public void setOfferCustomCode(String offerCustomCode) {
			this.offerCustomCode = offerCustomCode;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
		}

		public void setOfferCatCustomCode1(String offerCatCustomCode1) {
			this.offerCatCustomCode1 = offerCatCustomCode1;
		}

		public void setCatCustomValue(String catCustomValue) {
			this.catCustomValue = catCustomValue;
		}

		public void setOfferNo(String offerNo) {
			this.offerNo = offerNo;
		}

		public void setEndRow(String endRow) {
			this.endRow = endRow;
		}

		public void setStartRow(String startRow) {
			this.startRow = startRow;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setCatCode(String catCode) {
			this.catCode = catCode;
		}

		public void setCatCustomCode(String catCustomCode) {
			this.catCustomCode = catCustomCode;
		}

		public void setCustomName(String customName) {
			this.customName = customName;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public void setPreviousPage(String previousPage) {
			this.previousPage = previousPage;
		}

		/**
		 * Without equals or hashCode overrides, two entities with the same field values are still
		 * distinct in a List's contains or remove.
		 */
		public String getNextPage() {
			return nextPage;
		}

		public String getCatCustomValueLike() {
			return catCustomValueLike;
		}

		public String getPerPageSize() {
			return perPageSize;
		}

		public String getOfferCatCustomCode2() {
			return offerCatCustomCode2;
		}

		public String getOfferCustomCode() {
			return offerCustomCode;
		}

		public String getToPage() {
			return toPage;
		}

		public String getOfferCatCustomCode1() {
			return offerCatCustomCode1;
		}

		public String getCatCustomValue() {
			return catCustomValue;
		}

		public String getOfferNo() {
			return offerNo;
		}

		public String getEndRow() {
			return endRow;
		}

		public String getStartRow() {
			return startRow;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getCatCode() {
			return catCode;
		}

		public String getCatCustomCode() {
			return catCustomCode;
		}

		public String getCustomName() {
			return customName;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public String getPreviousPage() {
			return previousPage;
		}
	}

	/**
	 * Static and Serializable for the same reasons as CustomEntity. Its createTime is separate
	 * from the outer createTime and is not copied from it.
	 */
	public static class AttachmentEntity implements Serializable {

		private String createTime;
		private String nextPage;
		private String perPageSize;
		private String toPage;
		private String attachmentRename;
		/**
		 * realPath and attachmentUrl are stored verbatim; nothing here resolves, normalizes or
		 * checks them.
		 */
		private String realPath;
		private String attachmentUrl;
		private String endRow;
		private String attachmentId;
		/**
		 * tableId and tableName are carried as plain text with no lookup or check.
		 */
		private String tableId;
		private String tableName;
		private String startRow;
		private String totalItem;
		private String attachmentName;
		private String totalPage;
		private String previousPage;

		/**
		 * Each setter here assigns its field directly; calling one twice keeps only the last
		 * value.
		 */
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
		}

		public void setAttachmentRename(String attachmentRename) {
			this.attachmentRename = attachmentRename;
		}

		public void setRealPath(String realPath) {
			this.realPath = realPath;
		}

		public void setAttachmentUrl(String attachmentUrl) {
			this.attachmentUrl = attachmentUrl;
		}

		public void setEndRow(String endRow) {
			this.endRow = endRow;
		}

		public void setAttachmentId(String attachmentId) {
			this.attachmentId = attachmentId;
		}

		public void setTableId(String tableId) {
			this.tableId = tableId;
		}

		public void setStartRow(String startRow) {
			this.startRow = startRow;
		}

		public void setTableName(String tableName) {
			this.tableName = tableName;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setAttachmentName(String attachmentName) {
			this.attachmentName = attachmentName;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public void setPreviousPage(String previousPage) {
			this.previousPage = previousPage;
		}

		/**
		 * Returns the stored String, which callers cannot modify because Strings are immutable.
		 */
		public String getCreateTime() {
			return createTime;
		}

		public String getNextPage() {
			return nextPage;
		}

		public String getPerPageSize() {
			return perPageSize;
		}

		public String getToPage() {
			return toPage;
		}

		public String getAttachmentRename() {
			return attachmentRename;
		}

		public String getRealPath() {
			return realPath;
		}

		/**
		 * Returns exactly what setAttachmentUrl stored, or null if it was never set.
		 */
		public String getAttachmentUrl() {
			return attachmentUrl;
		}

		public String getEndRow() {
			return endRow;
		}

		public String getAttachmentId() {
			return attachmentId;
		}

		public String getTableId() {
			return tableId;
		}

		public String getStartRow() {
			return startRow;
		}

		public String getTableName() {
			return tableName;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getAttachmentName() {
			return attachmentName;
		}

		/**
		 * totalPage is not derived from totalItem and perPageSize. For example, totalItem "25"
		 * with perPageSize "10" does not yield "3" here unless a caller sets that value.
		 */
		public String getTotalPage() {
			return totalPage;
		}

		public String getPreviousPage() {
			return previousPage;
		}
	}
}
