/*
 * Holds the values of one forecast record: a prediction number, lists of port and city key-value
 * pairs, vehicle numbers, sender and receiver, and a warehouse name and code. Each field is a
 * plain value set and read through its own accessor pair, with no validation or defaults, so an
 * unset list stays null rather than empty.
 */
package com.drasalin.email.bean;

import java.util.List;

public class ForecastStartBean {

    private String predictionNo;

    /**
     * The list getters return the stored reference itself, so a change made through a returned
     * list is seen by every holder of this bean.
     */
    private List<KeyValueBean> portList;
    private List<KeyValueBean> citySimpleList;
    private List<String> vehicleNoList;
    private String sendPerson;
    private String receivePerson;

    /**
     * The warehouse name and whCode are stored and set separately; nothing keeps them matching.
     */
    private String storageWarehouse;
    private String whCode;
    public String getPredictionNo() {
        return predictionNo;
    }

    public void setPredictionNo(String predictionNo) {
        this.predictionNo = predictionNo;
    }

    public List<KeyValueBean> getPortList() {
        return portList;
    }

    public void setPortList(List<KeyValueBean> portList) {
        this.portList = portList;
    }
    public List<KeyValueBean> getCitySimpleList() {
        return citySimpleList;
    }
    public void setCitySimpleList(List<KeyValueBean> citySimpleList) {
        this.citySimpleList = citySimpleList;
    }


    public List<String> getVehicleNoList() {
        return vehicleNoList;
    }

    public void setVehicleNoList(List<String> vehicleNoList) {
        this.vehicleNoList = vehicleNoList;
    }

    public String getSendPerson() {
        return sendPerson;
    }

    public void setSendPerson(String sendPerson) {
        this.sendPerson = sendPerson;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public String getStorageWarehouse() {
        return storageWarehouse;
    }

    public void setStorageWarehouse(String storageWarehouse) {
        this.storageWarehouse = storageWarehouse;
    }

    public String getWhCode() {
        return whCode;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

}
