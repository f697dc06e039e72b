/*
 * Plain holder for one vehicle record: storage number, plate number, storage time and three weight
 * values, all kept as text with no parsing or validation.
 */
package com.drasalin.email.bean;

public class CarBean {
    private String storageNo;
    private String plateNumber;
    private String roughWeight;
    private String tareWeight;
    private String storageTime;
    /**
     * suttle is set on its own. Nothing here derives it from roughWeight and tareWeight, so the
     * three values can disagree when set separately.
     */
    private String suttle;

    public String getSuttle() {
        return suttle;
    }

    public void setSuttle(String suttle) {
        this.suttle = suttle;
    }

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRoughWeight(String roughWeight) {
        this.roughWeight = roughWeight;
    }

    public void setTareWeight(String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public String getStorageNo() {
        return storageNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRoughWeight() {
        return roughWeight;
    }

    public String getTareWeight() {
        return tareWeight;
    }

    public String getStorageTime() {
        return storageTime;
    }
}
