/*
 * Holds one batch entry as string fields plus a list of ShipItem entries, with plain accessors and
 * no checks on any value.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the runtime list class and every element in
 * shipList are serializable as well.
 */
public class OutBatchItem implements Serializable {

	//逐条信息
	private String batchNo;	//"批次号（销售）",
	/**
	 * Tonnage is text, so it must be parsed before any arithmetic.
	 */
	private String cargoTonnage;	//"待运货物吨位（销售）",
	private String adviceNo;	//"送货提货通知书编号",
	private String laboratorySheetUrl;
	private List<ShipItem> shipList;

	public String getLaboratorySheetUrl() {
		return laboratorySheetUrl;
	}

	public void setLaboratorySheetUrl(String laboratorySheetUrl) {
		this.laboratorySheetUrl = laboratorySheetUrl;
	}

	public List<ShipItem> getShipList() {
		return shipList;
	}

	/**
	 * Stores the caller's list without copying it.
	 */
	public void setShipList(List<ShipItem> shipList) {
		this.shipList = shipList;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getCargoTonnage() {
		return cargoTonnage;
	}

	public void setCargoTonnage(String cargoTonnage) {
		this.cargoTonnage = cargoTonnage;
	}

	public String getAdviceNo() {
		return adviceNo;
	}

	public void setAdviceNo(String adviceNo) {
		this.adviceNo = adviceNo;
	}
}
