/*
 * Holds the data for one supply order as a tree of plain mutable holders. The outer bean keeps one
 * offer, enterprise, order and seller entity, three String values and five untyped lists, and the
 * offer entity in turn keeps a typed list of custom entries. No method computes anything. Each
 * setter stores the given reference and each getter hands the same reference back, so data goes in
 * by setters and out by getters in any order. Every value, numeric-looking ones included, is a
 * String or a list, so parsing and checks are left to callers.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one. A chained read such as
 * bean.getOrderDO().getOrderNo() therefore throws NullPointerException unless setOrderDO ran first
 * with a non-null entity.
 */
public class SupplyOrderBean {

	/**
	 * One offer entity per bean. setOfferDO replaces the reference wholesale, so after a second
	 * call the bean no longer reaches any values set on the first entity.
	 */
	private OfferDOEntity offerDO;
	private EnterpriseDOEntity enterpriseDO;
	private OrderDOEntity orderDO;
	private SellerVOEntity sellerVO;
	/**
	 * Kept as text and never converted, so a value such as "1000.50" reaches callers unchanged.
	 * Any arithmetic needs an explicit parse, for example new BigDecimal(getCredit()).
	 */
	private String credit;

	/**
	 * Separate from OrderDOEntity's own lockTime field. Setting one leaves the other untouched, so
	 * the two can hold different text for the same order if callers fill only one.
	 */
	private String lockTime;
	/**
	 * Held as a String like credit. Comparing two balances with String.compareTo goes character by
	 * character, so "900" sorts after "1000".
	 */
	private String balance;
	/**
	 * Declared List<?>, so elements come out only as Object and need a cast, and nothing but null
	 * can be added through this reference. OfferDOEntity.custom, by contrast, is typed as
	 * List<CustomEntity>.
	 */
	private List<?> offerCustomList;
	private List<?> enterpriseList;
	/**
	 * Has no element type, like the other wildcard lists here, so the compiler cannot catch a
	 * caller that stores one kind of element and reads another. A wrong cast shows up only at run
	 * time, as ClassCastException.
	 */
	private List<?> attacList;
	private List<?> messageList;
	private List<?> bankList;

	/**
	 * Stores the value as given, null or empty included. There is no format check, so any text
	 * passed here is exactly what getLockTime later returns.
	 */
	public void setLockTime(String lockTime) {
		this.lockTime = lockTime;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	/**
	 * Keeps the caller's object itself, not a copy. Setting a field on that entity after this call
	 * is still visible through getOfferDO, and the reverse holds too.
	 */
	public void setOfferDO(OfferDOEntity offerDO) {
		this.offerDO = offerDO;
	}

	public void setEnterpriseDO(EnterpriseDOEntity enterpriseDO) {
		this.enterpriseDO = enterpriseDO;
	}

	public void setOrderDO(OrderDOEntity orderDO) {
		this.orderDO = orderDO;
	}

	public void setSellerVO(SellerVOEntity sellerVO) {
		this.sellerVO = sellerVO;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	/**
	 * The list is stored by reference, so later add or remove calls on the caller's list change
	 * what getOfferCustomList returns. Passing null is accepted and makes the getter return null.
	 */
	public void setOfferCustomList(List<?> offerCustomList) {
		this.offerCustomList = offerCustomList;
	}

	public void setEnterpriseList(List<?> enterpriseList) {
		this.enterpriseList = enterpriseList;
	}

	public void setAttacList(List<?> attacList) {
		this.attacList = attacList;
	}

	public void setMessageList(List<?> messageList) {
		this.messageList = messageList;
	}

	public void setBankList(List<?> bankList) {
		this.bankList = bankList;
	}

	public String getLockTime() {
		return lockTime;
	}

	public String getBalance() {
		return balance;
	}

	/**
	 * Returns the same object on every call. If two callers each read it and one changes a field,
	 * the other sees the change, since no copy is ever made.
	 */
	public OfferDOEntity getOfferDO() {
		return offerDO;
	}

	public EnterpriseDOEntity getEnterpriseDO() {
		return enterpriseDO;
	}

	public OrderDOEntity getOrderDO() {
		return orderDO;
	}

	public SellerVOEntity getSellerVO() {
		return sellerVO;
	}

	public String getCredit() {
		return credit;
	}

	/**
	 * Because of the wildcard, getOfferCustomList().add(x) does not compile for any non-null x.
	 * Filling the list goes through a typed reference held before setOfferCustomList is called.
	 */
	public List<?> getOfferCustomList() {
		return offerCustomList;
	}

	public List<?> getEnterpriseList() {
		return enterpriseList;
	}

	public List<?> getAttacList() {
		return attacList;
	}

	public List<?> getMessageList() {
		return messageList;
	}

	/**
	 * Returns whatever was last set: null if setBankList never ran or was given null, otherwise
	 * the caller's own list object.
	 */
	public List<?> getBankList() {
		return bankList;
	}

	/**
	 * A static nested class, so it needs no outer bean instance. new
	 * SupplyOrderBean.SellerVOEntity() works on its own, and the outer bean refers to one only
	 * after setSellerVO.
	 */
	public static class SellerVOEntity {
		private String mail;
		private String createTime;
		private String fax;
		private String status;
		private String updateTime;
		/**
		 * Distinct from cellphone. The two fields are filled and read independently, and nothing
		 * keeps them in step.
		 */
		private String linkmanCellphone;
		private String postcode;
		private String userRealname;
		private String telphone;
		private String userType;
		private String frozenTime;
		private String parentId;
		private String address;
		private String nickName;
		private String cellphone;
		private String userPasswd;
		private String linkmanQq;
		/**
		 * Stored as a String. Turning it into a number needs Integer.parseInt, which gives 3 for
		 * "3" but throws NumberFormatException for null, an empty string, or text such as "3x".
		 */
		private String errorTimes;
		private String userId;
		/**
		 * Separate from OrderDOEntity.userName. The bean does not check that the seller's and the
		 * order's user names match.
		 */
		private String userName;
		private String imagUrl;
		private String linkman;
		private String linkmanMail;

		public void setMail(String mail) {
			this.mail = mail;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setFax(String fax) {
			this.fax = fax;
		}

		/**
		 * Free text. OrderDOEntity has both status and orderStatus, and no class here restricts
		 * the values, so any string is stored as given.
		 */
		public void setStatus(String status) {
			this.status = status;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setLinkmanCellphone(String linkmanCellphone) {
			this.linkmanCellphone = linkmanCellphone;
		}

		public void setPostcode(String postcode) {
			this.postcode = postcode;
		}

		public void setUserRealname(String userRealname) {
			this.userRealname = userRealname;
		}

		public void setTelphone(String telphone) {
			this.telphone = telphone;
		}

		public void setUserType(String userType) {
			this.userType = userType;
		}

		public void setFrozenTime(String frozenTime) {
			this.frozenTime = frozenTime;
		}

		public void setParentId(String parentId) {
			this.parentId = parentId;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setCellphone(String cellphone) {
			this.cellphone = cellphone;
		}

		public void setUserPasswd(String userPasswd) {
			this.userPasswd = userPasswd;
		}

		public void setLinkmanQq(String linkmanQq) {
			this.linkmanQq = linkmanQq;
		}

		public void setErrorTimes(String errorTimes) {
			this.errorTimes = errorTimes;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setImagUrl(String imagUrl) {
			this.imagUrl = imagUrl;
		}

		public void setLinkman(String linkman) {
			this.linkman = linkman;
		}

		public void setLinkmanMail(String linkmanMail) {
			this.linkmanMail = linkmanMail;
		}

		public String getMail() {
			return mail;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getFax() {
			return fax;
		}

		public String getStatus() {
			return status;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public String getLinkmanCellphone() {
			return linkmanCellphone;
		}

		public String getPostcode() {
			return postcode;
		}

		public String getUserRealname() {
			return userRealname;
		}

		public String getTelphone() {
			return telphone;
		}

		public String getUserType() {
			return userType;
		}

		public String getFrozenTime() {
			return frozenTime;
		}

		public String getParentId() {
			return parentId;
		}

		public String getAddress() {
			return address;
		}

		public String getNickName() {
			return nickName;
		}

		public String getCellphone() {
			return cellphone;
		}

		public String getUserPasswd() {
			return userPasswd;
		}

		public String getLinkmanQq() {
			return linkmanQq;
		}

		public String getErrorTimes() {
			return errorTimes;
		}

		public String getUserId() {
			return userId;
		}

		public String getUserName() {
			return userName;
		}

		public String getImagUrl() {
			return imagUrl;
		}

		public String getLinkman() {
			return linkman;
		}

		/**
		 * Returns only linkmanMail, independent of getMail, so one seller object can carry two
		 * different mail values.
		 */
		public String getLinkmanMail() {
			return linkmanMail;
		}
	}

	/**
	 * A static nested holder with no equals or hashCode override. Two instances with identical
	 * field text are therefore not equal, and count as different keys in a HashSet or HashMap.
	 */
	public static class OrderDOEntity {
		private String industryName;
		private String orderPlanCount;
		private String confirmId;
		private String dateNumber;
		private String perPageSize;
		/**
		 * Prices and amounts in this class are Strings, so "10" + "5" concatenates to "105" rather
		 * than summing to 15. Summing needs a parse first, e.g. new BigDecimal("10").add(new
		 * BigDecimal("5")) gives 15.
		 */
		private String unitPrice;
		private String brandName;
		private String enId;
		private String payAmt;
		private String creditUsed;
		private String userName;
		private String finishTime;
		private String alreadyPayMoney;
		private String catCode;
		private String orderAmt;
		private String offerTitle;
		private String status;
		private String agentUserId;
		private String orderStatus;
		private String offerNo;
		/**
		 * Nothing relates endRow to startRow, perPageSize or totalPage. Each is set and read on
		 * its own, so changing one leaves the others as they were.
		 */
		private String endRow;
		private String placeOf;
		private String orderPlanAmt;
		private String exStatus;
		private String classCode;
		private String totalPage;
		private String startDate;
		private String accountId;
		private String industryCode;
		private String lockTime;
		private String contractContent;
		private String orderCount;
		private String confirmTime;
		/**
		 * The getEnName/setEnName pair gives the JavaBeans property name "enName", while
		 * EnterpriseDOEntity uses getEnname, giving "enname". Tools that map properties by name
		 * treat these as different keys.
		 */
		private String enName;
		private String brandCode;
		private String className;
		private String orderId;
		private String previousPage;
		private String nextPage;
		private String toPage;
		private String orderTime;
		/**
		 * The property name "telePhone" differs in case from EnterpriseDOEntity's "telephone".
		 * Copying values between the two by property name will not pair them up.
		 */
		private String telePhone;
		private String unit;
		private String offerType;
		private String orderNo;
		private String startRow;
		private String catName;
		private String totalItem;
		private String comments;
		/**
		 * An untyped list held beside the single offerType string. The class does not keep the two
		 * consistent, so each must be set on its own.
		 */
		private List<?> offerTypeArr;
		/**
		 * Every nested entity has its own result list. Each is an independent reference, and
		 * setting one class's result does not affect another's.
		 */
		private List<?> result;

		public void setIndustryName(String industryName) {
			this.industryName = industryName;
		}

		public void setOrderPlanCount(String orderPlanCount) {
			this.orderPlanCount = orderPlanCount;
		}

		public void setConfirmId(String confirmId) {
			this.confirmId = confirmId;
		}

		public void setDateNumber(String dateNumber) {
			this.dateNumber = dateNumber;
		}

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
		}

		public void setUnitPrice(String unitPrice) {
			this.unitPrice = unitPrice;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public void setEnId(String enId) {
			this.enId = enId;
		}

		public void setPayAmt(String payAmt) {
			this.payAmt = payAmt;
		}

		public void setCreditUsed(String creditUsed) {
			this.creditUsed = creditUsed;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setFinishTime(String finishTime) {
			this.finishTime = finishTime;
		}

		public void setAlreadyPayMoney(String alreadyPayMoney) {
			this.alreadyPayMoney = alreadyPayMoney;
		}

		public void setCatCode(String catCode) {
			this.catCode = catCode;
		}

		public void setOrderAmt(String orderAmt) {
			this.orderAmt = orderAmt;
		}

		public void setOfferTitle(String offerTitle) {
			this.offerTitle = offerTitle;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setAgentUserId(String agentUserId) {
			this.agentUserId = agentUserId;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public void setOfferNo(String offerNo) {
			this.offerNo = offerNo;
		}

		public void setEndRow(String endRow) {
			this.endRow = endRow;
		}

		public void setPlaceOf(String placeOf) {
			this.placeOf = placeOf;
		}

		public void setOrderPlanAmt(String orderPlanAmt) {
			this.orderPlanAmt = orderPlanAmt;
		}

		public void setExStatus(String exStatus) {
			this.exStatus = exStatus;
		}

		public void setClassCode(String classCode) {
			this.classCode = classCode;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public void setStartDate(String startDate) {
			this.startDate = startDate;
		}

		public void setAccountId(String accountId) {
			this.accountId = accountId;
		}

		public void setIndustryCode(String industryCode) {
			this.industryCode = industryCode;
		}

		public void setLockTime(String lockTime) {
			this.lockTime = lockTime;
		}

		public void setContractContent(String contractContent) {
			this.contractContent = contractContent;
		}

		public void setOrderCount(String orderCount) {
			this.orderCount = orderCount;
		}

		public void setConfirmTime(String confirmTime) {
			this.confirmTime = confirmTime;
		}

		public void setEnName(String enName) {
			this.enName = enName;
		}

		public void setBrandCode(String brandCode) {
			this.brandCode = brandCode;
		}

		public void setClassName(String className) {
			this.className = className;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setPreviousPage(String previousPage) {
			this.previousPage = previousPage;
		}

		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
		}

		public void setOrderTime(String orderTime) {
			this.orderTime = orderTime;
		}

		public void setTelePhone(String telePhone) {
			this.telePhone = telePhone;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public void setOfferType(String offerType) {
			this.offerType = offerType;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public void setStartRow(String startRow) {
			this.startRow = startRow;
		}

		public void setCatName(String catName) {
			this.catName = catName;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setComments(String comments) {
			this.comments = comments;
		}

		public void setOfferTypeArr(List<?> offerTypeArr) {
			this.offerTypeArr = offerTypeArr;
		}

		public void setResult(List<?> result) {
			this.result = result;
		}

		public String getIndustryName() {
			return industryName;
		}

		public String getOrderPlanCount() {
			return orderPlanCount;
		}

		public String getConfirmId() {
			return confirmId;
		}

		public String getDateNumber() {
			return dateNumber;
		}

		public String getPerPageSize() {
			return perPageSize;
		}

		public String getUnitPrice() {
			return unitPrice;
		}

		public String getBrandName() {
			return brandName;
		}

		public String getEnId() {
			return enId;
		}

		public String getPayAmt() {
			return payAmt;
		}

		public String getCreditUsed() {
			return creditUsed;
		}

		public String getUserName() {
			return userName;
		}

		public String getFinishTime() {
			return finishTime;
		}

		public String getAlreadyPayMoney() {
			return alreadyPayMoney;
		}

		public String getCatCode() {
			return catCode;
		}

		public String getOrderAmt() {
			return orderAmt;
		}

		public String getOfferTitle() {
			return offerTitle;
		}

		public String getStatus() {
			return status;
		}

		public String getAgentUserId() {
			return agentUserId;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getOfferNo() {
			return offerNo;
		}

		public String getEndRow() {
			return endRow;
		}

		public String getPlaceOf() {
			return placeOf;
		}

		public String getOrderPlanAmt() {
			return orderPlanAmt;
		}

		public String getExStatus() {
			return exStatus;
		}

		public String getClassCode() {
			return classCode;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public String getStartDate() {
			return startDate;
		}

		public String getAccountId() {
			return accountId;
		}

		public String getIndustryCode() {
			return industryCode;
		}

		public String getLockTime() {
			return lockTime;
		}

		public String getContractContent() {
			return contractContent;
		}

		public String getOrderCount() {
			return orderCount;
		}

		public String getConfirmTime() {
			return confirmTime;
		}

		public String getEnName() {
			return enName;
		}

		public String getBrandCode() {
			return brandCode;
		}

		public String getClassName() {
			return className;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getPreviousPage() {
			return previousPage;
		}

		public String getNextPage() {
			return nextPage;
		}

		public String getToPage() {
			return toPage;
		}

		public String getOrderTime() {
			return orderTime;
		}

		public String getTelePhone() {
			return telePhone;
		}

		public String getUnit() {
			return unit;
		}

		public String getOfferType() {
			return offerType;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public String getStartRow() {
			return startRow;
		}

		public String getCatName() {
			return catName;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getComments() {
			return comments;
		}

		public List<?> getOfferTypeArr() {
			return offerTypeArr;
		}

		/**
		 * Returns the stored list or null. Iterating gives Object elements, and for (Object o :
		 * order.getResult()) throws NullPointerException when the field was never set.
		 */
		public List<?> getResult() {
			return result;
		}
	}

	/**
	 * A static nested holder reached from the outer bean through setEnterpriseDO. The outer
	 * enterpriseList is a separate untyped list and is not tied to this entity.
	 */
	public static class EnterpriseDOEntity {
		private String mail;
		private String createTime;
		private String encode;
		private String nextPage;
		private String fax;
		private String updateTime;
		private String perPageSize;
		private String introduce;
		private String toPage;
		private String postcode;
		private String endRow;
		private String enId;
		private String levels;
		private String address;
		private String startRow;
		private String cellphone;
		private String totalItem;
		private String enType;
		private String linkman;
		private String totalPage;
		private String telephone;
		private String previousPage;
		private String enname;
		private List<?> result;

		public void setMail(String mail) {
			this.mail = mail;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setEncode(String encode) {
			this.encode = encode;
		}

		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}

		public void setFax(String fax) {
			this.fax = fax;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
		}

		public void setIntroduce(String introduce) {
			this.introduce = introduce;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
		}

		public void setPostcode(String postcode) {
			this.postcode = postcode;
		}

		public void setEndRow(String endRow) {
			this.endRow = endRow;
		}

		public void setEnId(String enId) {
			this.enId = enId;
		}

		public void setLevels(String levels) {
			this.levels = levels;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setStartRow(String startRow) {
			this.startRow = startRow;
		}

		public void setCellphone(String cellphone) {
			this.cellphone = cellphone;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setEnType(String enType) {
			this.enType = enType;
		}

		public void setLinkman(String linkman) {
			this.linkman = linkman;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public void setTelephone(String telephone) {
			this.telephone = telephone;
		}

		public void setPreviousPage(String previousPage) {
			this.previousPage = previousPage;
		}

		public void setEnname(String enname) {
			this.enname = enname;
		}

		public void setResult(List<?> result) {
			this.result = result;
		}

		public String getMail() {
			return mail;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getEncode() {
			return encode;
		}

		public String getNextPage() {
			return nextPage;
		}

		public String getFax() {
			return fax;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public String getPerPageSize() {
			return perPageSize;
		}

		public String getIntroduce() {
			return introduce;
		}

		public String getToPage() {
			return toPage;
		}

		public String getPostcode() {
			return postcode;
		}

		public String getEndRow() {
			return endRow;
		}

		public String getEnId() {
			return enId;
		}

		public String getLevels() {
			return levels;
		}

		public String getAddress() {
			return address;
		}

		public String getStartRow() {
			return startRow;
		}

		public String getCellphone() {
			return cellphone;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getEnType() {
			return enType;
		}

		public String getLinkman() {
			return linkman;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public String getTelephone() {
			return telephone;
		}

		public String getPreviousPage() {
			return previousPage;
		}

		/**
		 * Its name, with a lowercase n, fixes the introspected property as "enname". Renaming it
		 * to getEnName would change that property name for any code that binds by name.
		 */
		public String getEnname() {
			return enname;
		}

		public List<?> getResult() {
			return result;
		}
	}

	/**
	 * Besides its own String fields it keeps four wildcard lists and the typed custom list. It is
	 * the only nested entity that itself contains a nested class.
	 */
	public static class OfferDOEntity {
		private String industryName;
		private String dateNumber;
		private String perPageSize;
		private String basicPrice;
		private String unitPrice;
		private String brandName;
		/**
		 * bankCardNo, bankName and bankId are separate fields with no link to the outer bankList.
		 * Each must be set on its own.
		 */
		private String bankCardNo;
		private String whCode;
		private String enId;
		private String description;
		private String userId;
		private String handleDate;
		private String catCode;
		private String totalSaleAmt;
		private String beginCount;
		private String publishDate;
		private String publishYn;
		private String offerTitle;
		private String updateTime;
		private String agentUserId;
		private String bankName;
		private String buySuccessCount;
		private String offerNo;
		private String whName;
		/**
		 * The three picture paths are independent Strings. Their declaration order (3, 1, 2) has
		 * no effect on the accessors, which each touch only the field of their own name.
		 */
		private String picturePath3;
		private String endRow;
		private String picturePath1;
		private String placeOf;
		private String picturePath2;
		private String classCode;
		private String sendRemark;
		private String totalPage;
		private String handleUserId;
		private String startDate;
		private String createTime;
		private String accountId;
		private String industryCode;
		/**
		 * Nothing checks that minPrice is at most maxPrice. Both are text, and
		 * "100".compareTo("20") is negative, so a text comparison would call 100 the smaller.
		 */
		private String maxPrice;
		private String recommend;
		private String contractRemark;
		/**
		 * Kept apart from whName. Setting either one does not fill or clear the other.
		 */
		private String otherWhName;
		private String freezeDate;
		private String buyTotalCount;
		private String enName;
		private String totalCount;
		private String brandCode;
		private String validEndDate;
		private String className;
		private String previousPage;
		private String nextPage;
		private String toPage;
		private String templateCode;
		/**
		 * saledCount, totalSaleCount, buySuccessCount, buyTotalCount and nodealCount are stored
		 * separately. No method derives one from the others, so any relation among them is left to
		 * callers.
		 */
		private String saledCount;
		private String stockingPeriod;
		private String totalSaleCount;
		private String bankId;
		private String unit;
		private String offerType;
		private String startRow;
		private String totalItem;
		private String likeSearch;
		private String catName;
		private String offerSource;
		private String realName;
		private String minPrice;
		private String nodealCount;
		private List<?> offerTypeArr;
		/**
		 * The only element-typed list in the file: getCustom().get(0).getCustomName() compiles
		 * with no cast, unlike the List<?> fields.
		 */
		private List<CustomEntity> custom;
		private List<?> result;
		private List<?> attachment;
		private List<?> publishYnArr;

		public void setIndustryName(String industryName) {
			this.industryName = industryName;
		}

		public void setDateNumber(String dateNumber) {
			this.dateNumber = dateNumber;
		}

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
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

		public void setBankCardNo(String bankCardNo) {
			this.bankCardNo = bankCardNo;
		}

		public void setWhCode(String whCode) {
			this.whCode = whCode;
		}

		public void setEnId(String enId) {
			this.enId = enId;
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

		public void setTotalSaleAmt(String totalSaleAmt) {
			this.totalSaleAmt = totalSaleAmt;
		}

		public void setBeginCount(String beginCount) {
			this.beginCount = beginCount;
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

		public void setBankName(String bankName) {
			this.bankName = bankName;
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

		public void setPicturePath3(String picturePath3) {
			this.picturePath3 = picturePath3;
		}

		public void setEndRow(String endRow) {
			this.endRow = endRow;
		}

		public void setPicturePath1(String picturePath1) {
			this.picturePath1 = picturePath1;
		}

		public void setPlaceOf(String placeOf) {
			this.placeOf = placeOf;
		}

		public void setPicturePath2(String picturePath2) {
			this.picturePath2 = picturePath2;
		}

		public void setClassCode(String classCode) {
			this.classCode = classCode;
		}

		public void setSendRemark(String sendRemark) {
			this.sendRemark = sendRemark;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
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

		public void setRecommend(String recommend) {
			this.recommend = recommend;
		}

		public void setContractRemark(String contractRemark) {
			this.contractRemark = contractRemark;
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

		public void setPreviousPage(String previousPage) {
			this.previousPage = previousPage;
		}

		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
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

		public void setBankId(String bankId) {
			this.bankId = bankId;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public void setOfferType(String offerType) {
			this.offerType = offerType;
		}

		public void setStartRow(String startRow) {
			this.startRow = startRow;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setLikeSearch(String likeSearch) {
			this.likeSearch = likeSearch;
		}

		public void setCatName(String catName) {
			this.catName = catName;
		}

		public void setOfferSource(String offerSource) {
			this.offerSource = offerSource;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public void setMinPrice(String minPrice) {
			this.minPrice = minPrice;
		}

		public void setNodealCount(String nodealCount) {
			this.nodealCount = nodealCount;
		}

		public void setOfferTypeArr(List<?> offerTypeArr) {
			this.offerTypeArr = offerTypeArr;
		}

		/**
		 * Takes exactly List<CustomEntity>. Java generics are invariant, so a List<Object> or the
		 * outer List<?> offerCustomList cannot be passed without an unchecked cast.
		 */
		public void setCustom(List<CustomEntity> custom) {
			this.custom = custom;
		}

		public void setResult(List<?> result) {
			this.result = result;
		}

		public void setAttachment(List<?> attachment) {
			this.attachment = attachment;
		}

		public void setPublishYnArr(List<?> publishYnArr) {
			this.publishYnArr = publishYnArr;
		}

		public String getIndustryName() {
			return industryName;
		}

		public String getDateNumber() {
			return dateNumber;
		}

		public String getPerPageSize() {
			return perPageSize;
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

		public String getBankCardNo() {
			return bankCardNo;
		}

		public String getWhCode() {
			return whCode;
		}

		public String getEnId() {
			return enId;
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

		public String getTotalSaleAmt() {
			return totalSaleAmt;
		}

		public String getBeginCount() {
			return beginCount;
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

		public String getBankName() {
			return bankName;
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

		public String getPicturePath3() {
			return picturePath3;
		}

		public String getEndRow() {
			return endRow;
		}

		public String getPicturePath1() {
			return picturePath1;
		}

		public String getPlaceOf() {
			return placeOf;
		}

		public String getPicturePath2() {
			return picturePath2;
		}

		public String getClassCode() {
			return classCode;
		}

		public String getSendRemark() {
			return sendRemark;
		}

		public String getTotalPage() {
			return totalPage;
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

		public String getRecommend() {
			return recommend;
		}

		public String getContractRemark() {
			return contractRemark;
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

		public String getPreviousPage() {
			return previousPage;
		}

		public String getNextPage() {
			return nextPage;
		}

		public String getToPage() {
			return toPage;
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

		public String getBankId() {
			return bankId;
		}

		public String getUnit() {
			return unit;
		}

		public String getOfferType() {
			return offerType;
		}

		public String getStartRow() {
			return startRow;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getLikeSearch() {
			return likeSearch;
		}

		public String getCatName() {
			return catName;
		}

		public String getOfferSource() {
			return offerSource;
		}

		public String getRealName() {
			return realName;
		}

		public String getMinPrice() {
			return minPrice;
		}

		public String getNodealCount() {
			return nodealCount;
		}

		public List<?> getOfferTypeArr() {
			return offerTypeArr;
		}

		public List<CustomEntity> getCustom() {
			return custom;
		}

		public List<?> getResult() {
			return result;
		}

		public List<?> getAttachment() {
			return attachment;
		}

		/**
		 * Held apart from the single publishYn String, and nothing keeps the two in step.
		 */
		public List<?> getPublishYnArr() {
			return publishYnArr;
		}

		/**
		 * Nested one level deeper and static, so it is built as new
		 * SupplyOrderBean.OfferDOEntity.CustomEntity() with no offer or bean instance. It joins an
		 * offer only by being placed in the list passed to setCustom.
		 */
		public static class CustomEntity {
			private String endRow;
			private String catCode;
			private String previousPage;
			private String totalPage;
			private String customName;
			private String nextPage;
			/**
			 * offerCatCustomCode1 and offerCatCustomCode2 are separate Strings. The class enforces
			 * no ordering or relation between them.
			 */
			private String offerCatCustomCode2;
			private String offerCustomCode;
			private String totalItem;
			private String startRow;
			private String toPage;
			private String perPageSize;
			private String offerCatCustomCode1;
			private String catCustomCode;
			private String offerNo;
			/**
			 * Independent of catCustomValue: setting one does not derive or clear the other.
			 */
			private String catCustomValueLike;
			private String catCustomValue;
			/**
			 * A CustomEntity can itself carry a result list, so a walk over offer, custom and
			 * result lists meets a possible null at each level.
			 */
			private List<?> result;

			/**
			 * Setters and getters here come in a different order from the field list. That order
			 * has no effect, as each accessor reads or writes only its own field.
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

			public void setResult(List<?> result) {
				this.result = result;
			}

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

			/**
			 * Returns the stored list or null and never creates an empty list, so callers can tell
			 * an unset result from an empty one.
			 */
			public List<?> getResult() {
				return result;
			}
		}
	}
}
