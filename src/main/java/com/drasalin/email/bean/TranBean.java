/*
 * Holds six string values for one record (storage and sent-goods amounts, a plate number, a
 * storage time, a row value and firstEndNumber), with a getter and setter for each and no logic or
 * validation.
 */
package com.drasalin.email.bean;

public class TranBean {
    /**
     * Under JavaBeans naming, the property derived from getAtorageAmount and setAtorageAmount is
     * atorageAmount, spelled exactly as here, so any name-based mapping must use that spelling.
     */
    private String atorageAmount;
    private String firstEndNumber;
    private String plateNumber;
    /**
     * Amounts are text, so callers must parse them before any arithmetic and handle null, which is
     * the value until the setter runs.
     */
    private String sendGoodsAmount;
    private String storageTime;
    private String trainRow;

    public String getSendGoodsAmount() {
        return sendGoodsAmount;
    }

    public void setSendGoodsAmount(String sendGoodsAmount) {
        this.sendGoodsAmount = sendGoodsAmount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFirstEndNumber() {
        return firstEndNumber;
    }

    public void setFirstEndNumber(String firstEndNumber) {
        this.firstEndNumber = firstEndNumber;
    }

    public String getTrainRow() {
        return trainRow;
    }

    public void setTrainRow(String trainRow) {
        this.trainRow = trainRow;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public String getAtorageAmount() {
        return atorageAmount;
    }

    public void setAtorageAmount(String atorageAmount) {
        this.atorageAmount = atorageAmount;
    }
}
