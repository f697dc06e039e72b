/*
 * Holds one aggregate of page data as a mutable object graph: the outer class keeps top-level
 * lists and strings, and its static nested classes describe a banner page, a recommended-offer
 * page whose entries carry attachment and custom-value lists, standard price rows and a tip block.
 * No method computes anything. Each setter stores the reference it is given and each getter
 * returns that same reference, so the graph is filled through setters and then read through
 * getters in any order. Nothing is validated or defaulted, and values such as prices, counts,
 * dates and page numbers stay as String.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null and stays null
 * until its setter runs; a reader must check for null before iterating any list here or reading a
 * nested object.
 */
public class HomeDataBean {

	/**
	 * setActivityLogoList stores the caller's list itself rather than a copy, so later adds or
	 * removes on that list show up through getActivityLogoList without another setter call.
	 */
	private List<String> activityLogoList;
	/**
	 * Both volume values are text, not numbers: after setYesVolume("1200"), getYesVolume returns
	 * that same String, so any sum or comparison must parse it first and cope with null or
	 * non-numeric text.
	 */
	private String yesVolume;
	private String hisVolume;
	/**
	 * This field is separate from the enId field of RecommendedOfferListEntity.ResultEntity;
	 * setting one never changes the other.
	 */
	private String enId;
	/**
	 * tenderList and messList are held by reference with their element types fixed by the
	 * declarations; the bean never fills, copies or empties them itself.
	 */
	private List<TenderListBean> tenderList;
	/**
	 * This field has no access modifier, so any class in com.drasalin.email.bean can read or replace it
	 * directly without the accessor pair below. Reads and writes through the field and through the
	 * accessors reach the same value.
	 */
	BasicPriceVO basicPriceVO;
	private List<MessageBean> messList;
	/**
	 * The type is the static nested class declared below, so it can be built on its own as new
	 * HomeDataBean.ValenceVertexTipVO() and attached afterwards through setValenceVertexTipVO.
	 */
	private ValenceVertexTipVO valenceVertexTipVO;
	/**
	 * Returns the stored list, not a copy, so a caller that modifies the result also changes this
	 * bean's state; the result is null until a list has been set.
	 */
	public List<String> getActivityLogoList(){
		return activityLogoList;
	}
	/**
	 * Accepts null, which clears the field, and checks neither the list nor its elements.
	 */
	public void setActivityLogoList(List<String> data){
		this.activityLogoList = data;
	}
	public String getYesVolume() {
		return yesVolume;
	}
	public void setYesVolume(String yesVolume) {
		this.yesVolume = yesVolume;
	}
	public String getHisVolume() {
		return hisVolume;
	}
	public void setHisVolume(String hisVolume) {
		this.hisVolume = hisVolume;
	}
	public String getEnId() {
		return enId;
	}
	public void setEnId(String enId) {
		this.enId = enId;
	}
	/**
	 * An empty list and null are different states here: calling size() on the result throws
	 * NullPointerException until setTenderList has been called with a non-null list.
	 */
	public List<TenderListBean> getTenderList() {
		return tenderList;
	}
	public void setTenderList(List<TenderListBean> tenderList) {
		this.tenderList = tenderList;
	}
	public BasicPriceVO getBasicPriceVO() {
		return basicPriceVO;
	}
	public void setBasicPriceVO(BasicPriceVO basicPriceVO) {
		this.basicPriceVO = basicPriceVO;
	}
	public List<MessageBean> getMessList() {
		return messList;
	}
	/**
	 * Replaces the whole list reference. No method adds a single message, so callers build the
	 * list and pass it in; if they keep that list afterwards, they can still change what this bean
	 * holds.
	 */
	public void setMessList(List<MessageBean> messList) {
		this.messList = messList;
	}
	public ValenceVertexTipVO getValenceVertexTipVO() {
		return valenceVertexTipVO;
	}
	public void setValenceVertexTipVO(ValenceVertexTipVO valenceVertexTipVO) {
		this.valenceVertexTipVO = valenceVertexTipVO;
	}

	/**
	 * bannerVO and recommendedOfferList each hold one page object that carries its own paging
	 * strings plus a result list, while standardPriceList below is a bare list with no paging data
	 * at all.
	 */
	private BannerVOEntity bannerVO;
	private RecommendedOfferListEntity recommendedOfferList;
	private List<StandardPriceListEntity> standardPriceList;
	/**
	 * Replacing the banner page drops the old paging strings and the old result list together,
	 * because both live inside the BannerVOEntity object.
	 */
	public void setBannerVO(BannerVOEntity bannerVO) {
		this.bannerVO = bannerVO;
	}
	public void setRecommendedOfferList(RecommendedOfferListEntity recommendedOfferList) {
		this.recommendedOfferList = recommendedOfferList;
	}
	/**
	 * The list is stored as given; no sorting by price, class or category happens here, so readers
	 * see rows in the order the caller's list holds them.
	 */
	public void setStandardPriceList(List<StandardPriceListEntity> standardPriceList) {
		this.standardPriceList = standardPriceList;
	}
	public BannerVOEntity getBannerVO() {
		return bannerVO;
	}
	public RecommendedOfferListEntity getRecommendedOfferList() {
		return recommendedOfferList;
	}
	public List<StandardPriceListEntity> getStandardPriceList() {
		return standardPriceList;
	}

	/**
	 * Because the class is static, it keeps no link to an enclosing HomeDataBean; one instance can
	 * be attached to several beans, and a change made through one bean is then seen through all of
	 * them.
	 */
	public static class ValenceVertexTipVO{
		/**
		 * days is text, and no range or format is enforced, so values like "0", "" and null are
		 * all stored and returned exactly as set.
		 */
		private String days;
		private List<EnListBean> enterpriseVOList;

		public String getDays() {
			return days;
		}

		public void setDays(String days) {
			this.days = days;
		}

		public List<EnListBean> getEnterpriseVOList() {
			return enterpriseVOList;
		}

		public void setEnterpriseVOList(List<EnListBean> enterpriseVOList) {
			this.enterpriseVOList = enterpriseVOList;
		}
	}

	/**
	 * Holds one row of price data. price, lastPrice and priceFommater are three separate strings,
	 * and nothing here keeps them consistent: setting price updates neither lastPrice nor
	 * priceFommater.
	 */
	public static class StandardPriceListEntity {
		private String classId;
		private String className;
		private String categoryName;
		private String price;
		private String priceFommater;
		private String categoryId;
		private String lastPrice;
		/**
		 * classId, categoryId and industryId are plain strings, and nothing links a row to a
		 * class, category or industry object or checks that the ids exist.
		 */
		private String industryId;

		public String getClassId() {
			return classId;
		}

		public void setClassId(String classId) {
			this.classId = classId;
		}

		public String getClassName() {
			return className;
		}

		public void setClassName(String className) {
			this.className = className;
		}

		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setPriceFommater(String priceFommater) {
			this.priceFommater = priceFommater;
		}

		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}

		public void setLastPrice(String lastPrice) {
			this.lastPrice = lastPrice;
		}

		public void setIndustryId(String industryId) {
			this.industryId = industryId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public String getPrice() {
			return price;
		}

		/**
		 * Returns only what setPriceFommater stored. It does not format price, so the two can
		 * disagree; for example, price "12.5" can sit beside a priceFommater that is still null.
		 */
		public String getPriceFommater() {
			return priceFommater;
		}

		public String getCategoryId() {
			return categoryId;
		}

		public String getLastPrice() {
			return lastPrice;
		}

		public String getIndustryId() {
			return industryId;
		}
	}

	/**
	 * The five string fields describe the page and result holds its entries. Nothing checks that
	 * the size of result agrees with perPageSize or that toPage does not exceed totalPage, so
	 * perPageSize "10" with a three-entry result is stored as given.
	 */
	public static class RecommendedOfferListEntity {
		private String perPageSize;
		private String totalItem;
		/**
		 * next is a String, not a boolean or a number, so any test of whether another page exists
		 * has to be done by the reader on the text.
		 */
		private String next;
		private String toPage;
		private String totalPage;

		/**
		 * The element type is the ResultEntity nested in this class, a different type from
		 * BannerVOEntity.ResultEntity despite the shared simple name; outside code must qualify it
		 * as HomeDataBean.RecommendedOfferListEntity.ResultEntity to get the offer record.
		 */
		private List<ResultEntity> result;

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setNext(String next) {
			this.next = next;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public void setResult(List<ResultEntity> result) {
			this.result = result;
		}

		public String getPerPageSize() {
			return perPageSize;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getNext() {
			return next;
		}

		public String getToPage() {
			return toPage;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public List<ResultEntity> getResult() {
			return result;
		}

		/**
		 * Holds one offer record made of plain strings plus two lists, custom and attachment.
		 * Every field is independent, and no accessor derives one value from another or checks
		 * required fields.
		 */
		public static class ResultEntity {
			private String recommend;
			private String whName;
			private String handleUserId;
			private String beginCount;
			private String stockingPeriod;
			/**
			 * minPrice and maxPrice are unrelated strings, and nothing ensures minPrice is not
			 * above maxPrice. Comparing them as text would put "9" after "10", so readers should
			 * parse both before comparing.
			 */
			private String minPrice;
			private String lableName;
			private String myCustomize;
			private String classCode;
			private String dateNumber;
			/**
			 * updateTime, createTime, handleDate, freezeDate, publishDate, startDate and
			 * validEndDate are all kept as unparsed text, so no format or time zone is applied and
			 * an invalid date is stored unchanged.
			 */
			private String updateTime;
			private String enId;
			private String enName;
			private String brandName;
			private String handleDate;
			private String userId;
			private String createTime;
			private String offerTitle;
			private String otherWhName;
			private String agentUserId;
			private String catCode;
			private String nodealCount;
			/**
			 * Counts such as beginCount, totalSaleCount, saledCount, buyTotalCount and
			 * buySuccessCount are text, and none is recomputed when another is set; for instance,
			 * saledCount is not kept below totalCount.
			 */
			private String totalSaleCount;
			private String offerSource;
			private String brandCode;
			private String freezeDate;
			private String totalSaleAmt;
			private String buyTotalCount;
			private String buySuccessCount;
			private String accountId;
			private String placeOf;
			private String contractRemark;
			private String sendRemark;
			private String whCode;
			private String publishDate;
			private String saledCount;
			private String offerType;
			private String industryName;
			private String className;
			private String industryCode;
			/**
			 * Like every list in this graph, custom and attachment are held by reference, and
			 * their setters accept null, so readers must check before iterating.
			 */
			private List<CustomEntity> custom;
			/**
			 * basicPrice is a String field of the offer record and has no connection to the
			 * BasicPriceVO object held by the outer HomeDataBean.
			 */
			private String basicPrice;
			private List<AttachmentEntity> attachment;
			private String cat1;
			private String totalCount;
			private String validEndDate;
			private String maxPrice;
			private String catName;
			private String offerNo;
			private String description;
			/**
			 * publishYn is free text, and no accepted set of values is checked when it is set.
			 */
			private String publishYn;
			private String unitPrice;
			private String startDate;
			private String unit;
			private String discount;
			private String templateCode;
			private String cat2;

			public String getLableName() {
				return lableName;
			}

			public void setLableName(String lableName) {
				this.lableName = lableName;
			}

			public String getMyCustomize() {
				return myCustomize;
			}

			public void setMyCustomize(String myCustomize) {
				this.myCustomize = myCustomize;
			}

			public List<CustomEntity> getCustom() {
				return custom;
			}

			public void setCustom(List<CustomEntity> custom) {
				this.custom = custom;
			}

			public List<AttachmentEntity> getAttachment() {
				return attachment;
			}

			public void setAttachment(List<AttachmentEntity> attachment) {
				this.attachment = attachment;
			}

			public String getMinPrice() {
				return minPrice;
			}

			public void setMinPrice(String minPrice) {
				this.minPrice = minPrice;
			}

			public String getMaxPrice() {
				return maxPrice;
			}

			public void setMaxPrice(String maxPrice) {
				this.maxPrice = maxPrice;
			}

			public String getOtherWhName() {
				return otherWhName;
			}

			public void setOtherWhName(String otherWhName) {
				this.otherWhName = otherWhName;
			}

			public String getOfferSource() {
				return offerSource;
			}

			public void setOfferSource(String offerSource) {
				this.offerSource = offerSource;
			}

			public void setRecommend(String recommend) {
				this.recommend = recommend;
			}

			public void setWhName(String whName) {
				this.whName = whName;
			}

			public void setHandleUserId(String handleUserId) {
				this.handleUserId = handleUserId;
			}

			public void setBeginCount(String beginCount) {
				this.beginCount = beginCount;
			}

			public void setStockingPeriod(String stockingPeriod) {
				this.stockingPeriod = stockingPeriod;
			}

			public void setClassCode(String classCode) {
				this.classCode = classCode;
			}

			public void setDateNumber(String dateNumber) {
				this.dateNumber = dateNumber;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public void setEnId(String enId) {
				this.enId = enId;
			}

			public void setEnName(String enName) {
				this.enName = enName;
			}

			public void setBrandName(String brandName) {
				this.brandName = brandName;
			}

			public void setHandleDate(String handleDate) {
				this.handleDate = handleDate;
			}

			public void setUserId(String userId) {
				this.userId = userId;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public void setOfferTitle(String offerTitle) {
				this.offerTitle = offerTitle;
			}

			public void setAgentUserId(String agentUserId) {
				this.agentUserId = agentUserId;
			}

			public void setCatCode(String catCode) {
				this.catCode = catCode;
			}

			public void setNodealCount(String nodealCount) {
				this.nodealCount = nodealCount;
			}

			public void setTotalSaleCount(String totalSaleCount) {
				this.totalSaleCount = totalSaleCount;
			}


			public void setBrandCode(String brandCode) {
				this.brandCode = brandCode;
			}

			public void setFreezeDate(String freezeDate) {
				this.freezeDate = freezeDate;
			}

			public void setTotalSaleAmt(String totalSaleAmt) {
				this.totalSaleAmt = totalSaleAmt;
			}

			public void setBuyTotalCount(String buyTotalCount) {
				this.buyTotalCount = buyTotalCount;
			}

			public void setBuySuccessCount(String buySuccessCount) {
				this.buySuccessCount = buySuccessCount;
			}

			public void setAccountId(String accountId) {
				this.accountId = accountId;
			}

			public void setPlaceOf(String placeOf) {
				this.placeOf = placeOf;
			}

			public void setContractRemark(String contractRemark) {
				this.contractRemark = contractRemark;
			}

			public void setSendRemark(String sendRemark) {
				this.sendRemark = sendRemark;
			}

			public void setWhCode(String whCode) {
				this.whCode = whCode;
			}

			public void setPublishDate(String publishDate) {
				this.publishDate = publishDate;
			}

			public void setSaledCount(String saledCount) {
				this.saledCount = saledCount;
			}

			public void setOfferType(String offerType) {
				this.offerType = offerType;
			}

			public void setIndustryName(String industryName) {
				this.industryName = industryName;
			}

			public void setClassName(String className) {
				this.className = className;
			}

			public void setIndustryCode(String industryCode) {
				this.industryCode = industryCode;
			}

			public void setBasicPrice(String basicPrice) {
				this.basicPrice = basicPrice;
			}

			public void setCat1(String cat1) {
				this.cat1 = cat1;
			}

			public void setTotalCount(String totalCount) {
				this.totalCount = totalCount;
			}

			public void setValidEndDate(String validEndDate) {
				this.validEndDate = validEndDate;
			}

			public void setCatName(String catName) {
				this.catName = catName;
			}

			public void setOfferNo(String offerNo) {
				this.offerNo = offerNo;
			}

			public void setDescription(String description) {
				this.description = description;
			}

			public void setPublishYn(String publishYn) {
				this.publishYn = publishYn;
			}

			public void setUnitPrice(String unitPrice) {
				this.unitPrice = unitPrice;
			}

			public void setStartDate(String startDate) {
				this.startDate = startDate;
			}

			public void setUnit(String unit) {
				this.unit = unit;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public void setTemplateCode(String templateCode) {
				this.templateCode = templateCode;
			}

			public void setCat2(String cat2) {
				this.cat2 = cat2;
			}


			public String getRecommend() {
				return recommend;
			}

			public String getWhName() {
				return whName;
			}

			public String getHandleUserId() {
				return handleUserId;
			}

			public String getBeginCount() {
				return beginCount;
			}

			public String getStockingPeriod() {
				return stockingPeriod;
			}

			public String getClassCode() {
				return classCode;
			}

			public String getDateNumber() {
				return dateNumber;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public String getEnId() {
				return enId;
			}

			public String getEnName() {
				return enName;
			}

			public String getBrandName() {
				return brandName;
			}

			public String getHandleDate() {
				return handleDate;
			}

			public String getUserId() {
				return userId;
			}

			public String getCreateTime() {
				return createTime;
			}

			public String getOfferTitle() {
				return offerTitle;
			}

			public String getAgentUserId() {
				return agentUserId;
			}

			public String getCatCode() {
				return catCode;
			}

			public String getNodealCount() {
				return nodealCount;
			}

			public String getTotalSaleCount() {
				return totalSaleCount;
			}


			public String getBrandCode() {
				return brandCode;
			}

			public String getFreezeDate() {
				return freezeDate;
			}

			public String getTotalSaleAmt() {
				return totalSaleAmt;
			}

			public String getBuyTotalCount() {
				return buyTotalCount;
			}

			public String getBuySuccessCount() {
				return buySuccessCount;
			}

			public String getAccountId() {
				return accountId;
			}

			public String getPlaceOf() {
				return placeOf;
			}

			public String getContractRemark() {
				return contractRemark;
			}

			public String getSendRemark() {
				return sendRemark;
			}

			public String getWhCode() {
				return whCode;
			}

			public String getPublishDate() {
				return publishDate;
			}

			public String getSaledCount() {
				return saledCount;
			}

			public String getOfferType() {
				return offerType;
			}

			public String getIndustryName() {
				return industryName;
			}

			public String getClassName() {
				return className;
			}

			public String getIndustryCode() {
				return industryCode;
			}

			public String getBasicPrice() {
				return basicPrice;
			}

			public String getCat1() {
				return cat1;
			}

			public String getTotalCount() {
				return totalCount;
			}

			public String getValidEndDate() {
				return validEndDate;
			}

			public String getCatName() {
				return catName;
			}

			public String getOfferNo() {
				return offerNo;
			}

			public String getDescription() {
				return description;
			}

			public String getPublishYn() {
				return publishYn;
			}

			public String getUnitPrice() {
				return unitPrice;
			}

			public String getStartDate() {
				return startDate;
			}

			public String getUnit() {
				return unit;
			}

			public String getDiscount() {
				return discount;
			}

			public String getTemplateCode() {
				return templateCode;
			}

			public String getCat2() {
				return cat2;
			}

			/**
			 * Besides attachmentId, the name fields, attachmentUrl and realPath, each attachment
			 * also carries its own paging strings such as startRow, endRow and totalPage. These
			 * belong to the attachment record and are separate from the paging fields of
			 * RecommendedOfferListEntity.
			 */
			public static class AttachmentEntity {
				private String attachmentId;
				private String attachmentName;
				private String attachmentRename;
				/**
				 * attachmentUrl and realPath are independent strings; setting one neither derives
				 * nor checks the other.
				 */
				private String attachmentUrl;
				private String createTime;
				/**
				 * startRow and endRow are text, so nothing keeps startRow at or below endRow or
				 * ties them to perPageSize.
				 */
				private String endRow;
				private String nextPage;
				private String perPageSize;
				private String previousPage;
				private String realPath;
				private String startRow;
				private String tableId;
				private String tableName;
				private String toPage;
				private String totalItem;
				private String totalPage;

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

				public String getTotalPage() {
					return totalPage;
				}

				public String getPreviousPage() {
					return previousPage;
				}
			}

			/**
			 * Custom-value fields sit beside paging strings here too. offerNo in this class is
			 * separate from ResultEntity.offerNo, so nothing ties an entry to the offer whose
			 * custom list holds it.
			 */
			public static class CustomEntity {
				private String catCode;
				private String catCustomCode;
				/**
				 * catCustomValue and catCustomValueLike are two separate strings; setting one
				 * leaves the other unchanged.
				 */
				private String catCustomValue;
				private String catCustomValueLike;
				private String customName;
				private String endRow;
				private String nextPage;
				private String offerCatCustomCode1;
				private String offerCatCustomCode2;
				private String offerCustomCode;
				private String offerNo;
				private String perPageSize;
				private String previousPage;
				private String startRow;
				private String toPage;
				private String totalItem;
				private String totalPage;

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
		}
	}

	/**
	 * Declares the same five paging fields as RecommendedOfferListEntity, but separately: the two
	 * classes share no supertype, so code that handles both must treat each type on its own.
	 */
	public static class BannerVOEntity {
		private String perPageSize;
		private String totalItem;
		private String next;
		private String toPage;
		private String totalPage;

		/**
		 * Holds BannerVOEntity.ResultEntity entries, which have banner fields and none of the
		 * offer fields of the other ResultEntity.
		 */
		private List<ResultEntity> result;

		public void setPerPageSize(String perPageSize) {
			this.perPageSize = perPageSize;
		}

		public void setTotalItem(String totalItem) {
			this.totalItem = totalItem;
		}

		public void setNext(String next) {
			this.next = next;
		}

		public void setToPage(String toPage) {
			this.toPage = toPage;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public void setResult(List<ResultEntity> result) {
			this.result = result;
		}

		public String getPerPageSize() {
			return perPageSize;
		}

		public String getTotalItem() {
			return totalItem;
		}

		public String getNext() {
			return next;
		}

		public String getToPage() {
			return toPage;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public List<ResultEntity> getResult() {
			return result;
		}

		/**
		 * Holds one banner entry. startdate and finishdate are unparsed strings, so nothing keeps
		 * finishdate after startdate, and any test of whether a banner is current must parse both.
		 */
		public static class ResultEntity {
			private String seq;
			private String title;
			private String startdate;
			private String finishdate;
			/**
			 * logoPath and logoUrl are stored separately; neither is built from the other.
			 */
			private String logoPath;
			/**
			 * ordernum is text, so sorting entries by it as a String puts "10" before "2"; parse
			 * it first when numeric order is needed.
			 */
			private String ordernum;
			private String logoUrl;
			private String useScope;
			private String creatorId;
			private String createDate;
			private String updateId;
			private String updateDate;

			public void setSeq(String seq) {
				this.seq = seq;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setStartdate(String startdate) {
				this.startdate = startdate;
			}

			public void setFinishdate(String finishdate) {
				this.finishdate = finishdate;
			}

			public void setLogoPath(String logoPath) {
				this.logoPath = logoPath;
			}

			public void setOrdernum(String ordernum) {
				this.ordernum = ordernum;
			}

			public void setLogoUrl(String logoUrl) {
				this.logoUrl = logoUrl;
			}

			public void setUseScope(String useScope) {
				this.useScope = useScope;
			}

			public void setCreatorId(String creatorId) {
				this.creatorId = creatorId;
			}

			public void setCreateDate(String createDate) {
				this.createDate = createDate;
			}

			public void setUpdateId(String updateId) {
				this.updateId = updateId;
			}

			public void setUpdateDate(String updateDate) {
				this.updateDate = updateDate;
			}

			public String getSeq() {
				return seq;
			}

			public String getTitle() {
				return title;
			}

			public String getStartdate() {
				return startdate;
			}

			public String getFinishdate() {
				return finishdate;
			}

			public String getLogoPath() {
				return logoPath;
			}

			public String getOrdernum() {
				return ordernum;
			}

			public String getLogoUrl() {
				return logoUrl;
			}

			public String getUseScope() {
				return useScope;
			}

			public String getCreatorId() {
				return creatorId;
			}

			public String getCreateDate() {
				return createDate;
			}

			public String getUpdateId() {
				return updateId;
			}

			public String getUpdateDate() {
				return updateDate;
			}
		}
	}
}
