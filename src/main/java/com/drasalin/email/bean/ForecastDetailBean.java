/*
 * Holds the details of a forecast record: plate numbers, counts, stations, people and phone,
 * times, status, remarks, warehouse data, and transport type. It also has lists of vehicles,
 * vehicle numbers, and key-value entries for ports and cities. It implements Serializable, and
 * every accessor stores or returns a field with no checks or conversion.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class ForecastDetailBean implements Serializable
{
	/**
	 * All scalar fields are strings, including counts and times. Arithmetic or date handling needs
	 * explicit parsing by the caller.
	 */
	private String plateNumber;
	/**
	 * The first, last and total plate numbers are separate fields. Nothing here derives one from
	 * the others or checks that they agree.
	 */
	private String firstPlateNumber;
	private String bigsmallCount;
	private String status;
	/**
	 * The load time, arrival time and creation time are kept as text in whatever format they
	 * arrive in.
	 */
	private String loadtime;
	private String predictionNo;
	private String sendPerson;
	private String carriage;
	private String startStation;
	private String receivePerson;
	private String livePhone;
	private String coalCharacter;
	private String remark;
	private String tenderOrderNo;
	private String endStation;
	private String arrivePlaceTime;
	private String livePerson;
	private String createTime;
	private String totalPlateNumber;
	private String attachURL;
	private String storageWarehouse;
	private String coalCount;
	private String transportType;
	private String lastPlateNumber;

	/**
	 * The lists are held by reference and are null until set. They are not copied on either get or
	 * set.
	 */
	private List<VehicleListBean> vehicleList;
	/**
	 * Ports and cities share the KeyValueBean type, so mixing up the two lists would not cause a
	 * compile error.
	 */
	private List<KeyValueBean> portList;
	private List<KeyValueBean> citySimpleList;
	/**
	 * This list of vehicle numbers is kept apart from vehicleList. The code does not keep the two
	 * in step.
	 */
	private List<String> vehicleNoList;

	public List<String> getVehicleNoList() {
		return vehicleNoList;
	}

	public void setVehicleNoList(List<String> vehicleNoList) {
		this.vehicleNoList = vehicleNoList;
	}

	public List<KeyValueBean> getCitySimpleList() {
		return citySimpleList;
	}

	public void setCitySimpleList(List<KeyValueBean> citySimpleList) {
		this.citySimpleList = citySimpleList;
	}

	/**
	 * These accessors appear before the whCode field, which is declared below them. Java allows
	 * this.
	 */
	public String getWhCode() {
		return whCode;
	}

	public void setWhCode(String whCode) {
		this.whCode = whCode;
	}

	/**
	 * A warehouse code, separate from storageWarehouse. Neither is checked against the other.
	 */
	private String whCode;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLoadtime() {
		return loadtime;
	}

	public void setLoadtime(String loadtime) {
		this.loadtime = loadtime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTenderOrderNo()
	{
		return tenderOrderNo;
	}
	public void setTenderOrderNo(String tenderOrderNo)
	{
		this.tenderOrderNo = tenderOrderNo;
	}
	public String getEndStation()
	{
		return endStation;
	}
	public void setEndStation(String endStation)
	{
		this.endStation = endStation;
	}
	public String getArrivePlaceTime()
	{
		return arrivePlaceTime;
	}
	public void setArrivePlaceTime(String arrivePlaceTime)
	{
		this.arrivePlaceTime = arrivePlaceTime;
	}
	public String getStartStation()
	{
		return startStation;
	}
	public void setStartStation(String startStation)
	{
		this.startStation = startStation;
	}
	public String getLivePerson()
	{
		return livePerson;
	}
	public void setLivePerson(String livePerson)
	{
		this.livePerson = livePerson;
	}
	public String getPlateNumber()
	{
		return plateNumber;
	}
	public void setPlateNumber(String plateNumber)
	{
		this.plateNumber = plateNumber;
	}
	public String getFirstPlateNumber()
	{
		return firstPlateNumber;
	}
	public void setFirstPlateNumber(String firstPlateNumber)
	{
		this.firstPlateNumber = firstPlateNumber;
	}
	public String getReceivePerson()
	{
		return receivePerson;
	}
	public void setReceivePerson(String receivePerson)
	{
		this.receivePerson = receivePerson;
	}
	public String getLivePhone()
	{
		return livePhone;
	}
	public void setLivePhone(String livePhone)
	{
		this.livePhone = livePhone;
	}
	public String getCoalCharacter()
	{
		return coalCharacter;
	}
	public void setCoalCharacter(String coalCharacter)
	{
		this.coalCharacter = coalCharacter;
	}
	public String getCarriage()
	{
		return carriage;
	}
	public void setCarriage(String carriage)
	{
		this.carriage = carriage;
	}
	public String getStatus()
	{
		return status;
	}
	public void setStatus(String status)
	{
		this.status = status;
	}
	public String getPredictionNo()
	{
		return predictionNo;
	}
	public void setPredictionNo(String predictionNo)
	{
		this.predictionNo = predictionNo;
	}
	public String getSendPerson()
	{
		return sendPerson;
	}
	public void setSendPerson(String sendPerson)
	{
		this.sendPerson = sendPerson;
	}

	public String getTotalPlateNumber() {
		return totalPlateNumber;
	}

	public void setTotalPlateNumber(String totalPlateNumber) {
		this.totalPlateNumber = totalPlateNumber;
	}

	public String getAttachURL() {
		return attachURL;
	}

	public void setAttachURL(String attachURL) {
		this.attachURL = attachURL;
	}

	public String getStorageWarehouse() {
		return storageWarehouse;
	}

	public void setStorageWarehouse(String storageWarehouse) {
		this.storageWarehouse = storageWarehouse;
	}

	public String getCoalCount() {
		return coalCount;
	}

	public void setCoalCount(String coalCount) {
		this.coalCount = coalCount;
	}

	public String getBigsmallCount() {
		return bigsmallCount;
	}

	public void setBigsmallCount(String bigsmallCount) {
		this.bigsmallCount = bigsmallCount;
	}

	public String getLastPlateNumber() {
		return lastPlateNumber;
	}

	public void setLastPlateNumber(String lastPlateNumber) {
		this.lastPlateNumber = lastPlateNumber;
	}

	public String getTransportType() {
		return transportType;
	}

	public void setTransportType(String transportType) {
		this.transportType = transportType;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller affect this object.
	 */
	public List<KeyValueBean> getPortList()
	{
		return portList;
	}

	public void setPortList(List<KeyValueBean> portList)
	{
		this.portList = portList;
	}

	public List<VehicleListBean> getVehicleList()
	{
		return vehicleList;
	}

	public void setVehicleList(List<VehicleListBean> vehicleList)
	{
		this.vehicleList = vehicleList;
	}
}
