/*
 * Holds one settlement record as seven String fields, each with a getter and a setter. The amount,
 * date and confirmation flag are all kept as text, so any parsing or validation has to happen
 * outside this class.
 */
package com.drasalin.email.bean;

/**
 * Unlike OutBatchItem, it does not implement Serializable.
 */
public class OutSettlementItem {

	//逐条信息
	private String settlementNo;	//"结算清单编号",
	private String settlementAmount; //"清单金额",
	private String settlementEn; //"清单开具方",
	private String settlementDate; //"清单确认日期",
	private String settlementType; //"清单类型",
	/**
	 * Because the field is named isConfirm, its accessors are getIsConfirm and setIsConfirm. Bean
	 * tools therefore see a String property named isConfirm, and any text can be stored in it, not
	 * only a yes or no value.
	 */
	private String isConfirm; //"甲方（签单方）是否确认",
	private String attachment; //"附件路径",

	public String getSettlementNo() {
		return settlementNo;
	}

	public void setSettlementNo(String settlementNo) {
		this.settlementNo = settlementNo;
	}

	public String getSettlementAmount() {
		return settlementAmount;
	}

	public void setSettlementAmount(String settlementAmount) {
		this.settlementAmount = settlementAmount;
	}

	public String getSettlementEn() {
		return settlementEn;
	}

	public void setSettlementEn(String settlementEn) {
		this.settlementEn = settlementEn;
	}

	public String getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(String settlementDate) {
		this.settlementDate = settlementDate;
	}

	public String getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(String settlementType) {
		this.settlementType = settlementType;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

}
