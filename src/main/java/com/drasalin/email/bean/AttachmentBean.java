/*
 * Mutable holder for one record's figures: string-valued amounts and weight, a status flag, a
 * transport type, and detail lists of CarBean, TranBean and ShipBean plus a list of strings. Every
 * field has a plain getter and setter with no checks or conversion, and each starts as null until
 * set. Readers must handle null and parse the numeric strings themselves.
 */
package com.drasalin.email.bean;

import java.util.List;

public class AttachmentBean {
    /**
     * Amounts and weight are kept as text, so their formatting (decimal places, separators) is
     * whatever the producer supplied; nothing here normalises or validates it.
     */
    private String analyseNo;
    private String transportAmount;
    private String carAmount;
    private String carAnaAmount;

    /**
     * 到货货款真实性、准确性声明 Y/N
     */
    private String shStatus;
    private String totalWeight;

    private String trainAnaAmount;

    private String shipAnaAmount;

    /**
     * 运输方式
     */
    private String transportType;

    /**
     * List setters store the caller's list reference and getters return it unchanged. Adding to
     * the returned list, or to the list that was passed in, changes this bean's contents too.
     */
    private List<String> attList;

    private List<CarBean> carList;

    private List<TranBean> trainList;

    private List<ShipBean> shipList;

    /**
     * The ship side has both shipAmount and shipAnaAmount, the car side has carAmount and
     * carAnaAmount, but the train side has only trainAnaAmount. Code that handles the three modes
     * alike must allow for that.
     */
    public String getShipAmount() {
        return shipAmount;
    }

    public void setShipAmount(String shipAmount) {
        this.shipAmount = shipAmount;
    }

    /**
     * 运费总额
     */
    private String shipAmount;

    public String getShipAnaAmount() {
        return shipAnaAmount;
    }

    public void setShipAnaAmount(String shipAnaAmount) {
        this.shipAnaAmount = shipAnaAmount;
    }

    public List<ShipBean> getShipList() {
        return shipList;
    }

    public void setShipList(List<ShipBean> shipList) {
        this.shipList = shipList;
    }

    public String getAnalyseNo() {
        return analyseNo;
    }

    public void setAnalyseNo(String analyseNo) {
        this.analyseNo = analyseNo;
    }

    public String getTransportAmount() {
        return transportAmount;
    }

    public void setTransportAmount(String transportAmount) {
        this.transportAmount = transportAmount;
    }

    public String getCarAmount() {
        return carAmount;
    }

    public void setCarAmount(String carAmount) {
        this.carAmount = carAmount;
    }

    public String getShStatus() {
        return shStatus;
    }

    /**
     * Accepts any string, null included; the Y/N convention noted on the field is not enforced
     * here.
     */
    public void setShStatus(String shStatus) {
        this.shStatus = shStatus;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getCarAnaAmount() {
        return carAnaAmount;
    }

    public void setCarAnaAmount(String carAnaAmount) {
        this.carAnaAmount = carAnaAmount;
    }

    public String getTrainAnaAmount() {
        return trainAnaAmount;
    }

    public void setTrainAnaAmount(String trainAnaAmount) {
        this.trainAnaAmount = trainAnaAmount;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public List<String> getAttList() {
        return attList;
    }

    public void setAttList(List<String> attList) {
        this.attList = attList;
    }

    public List<CarBean> getCarList() {
        return carList;
    }

    public void setCarList(List<CarBean> carList) {
        this.carList = carList;
    }

    public List<TranBean> getTrainList() {
        return trainList;
    }

    public void setTrainList(List<TranBean> trainList) {
        this.trainList = trainList;
    }
}
