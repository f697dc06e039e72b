/*
 * Serializable holder for a ship entry with name, type, MMSI, a manual flag and track start and
 * end times, all kept as strings with plain accessors.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class ShipItem implements Serializable {
	private String shipName;
	private String shipType;
	private String MMSI;//船编号
	/**
	 * Callers compare this string value themselves, because no accessor turns it into a boolean.
	 */
	private String isManual;//是否手动船 1手动船 其他非手动船
	/**
	 * Track start and end are kept as strings with no format or order check, so an end can come
	 * before its start unless the caller checks.
	 */
	private String trackstart;//开始时间
	private String trackend;//结束时间

	public String getShipName() {
		return shipName;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public String getShipType() {
		return shipType;
	}

	public void setShipType(String shipType) {
		this.shipType = shipType;
	}

	public String getMMSI() {
		return MMSI;
	}

	public void setMMSI(String mmsi) {
		this.MMSI = mmsi;
	}

	public String getTrackstart() {
		return trackstart;
	}

	public String getTrackend() {
		return trackend;
	}

	public void setTrackend(String trackend) {
		this.trackend = trackend;
	}

	public void setTrackstart(String trackstart) {
		this.trackstart = trackstart;
	}

	public String getIsManual()
	{
		return isManual;
	}

	public void setIsManual(String isManual)
	{
		this.isManual=isManual;
	}
}
