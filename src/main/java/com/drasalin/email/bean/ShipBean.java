/*
 * Holds one ship record as five text fields: name, number, ship time, an amount and a storage
 * time. Each has a getter and a setter, and none is checked.
 */
package com.drasalin.email.bean;

public class ShipBean {

    private String shipName;
    private String shipNumber;
    private String shipTime;
    /**
     * Mapping by property name has to use the spelling atorageAmount exactly as it is written
     * here.
     */
    private String atorageAmount;
    private String storageTime;

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipNumber() {
        return shipNumber;
    }

    public void setShipNumber(String shipNumber) {
        this.shipNumber = shipNumber;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String getAtorageAmount() {
        return atorageAmount;
    }

    public void setAtorageAmount(String atorageAmount) {
        this.atorageAmount = atorageAmount;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }
}
