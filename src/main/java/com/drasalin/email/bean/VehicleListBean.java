/*
 * Pairs a prediction vehicle number with a plate number as two strings. An instance can be built
 * empty and filled through setters, or built in one step with the two-argument constructor.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class VehicleListBean implements Serializable {
    private String predictionVehicleNo;
    private String plateNumber;

    /**
     * Leaves both fields null. It is declared explicitly because writing the two-argument
     * constructor removes Java's implicit no-argument one.
     */
    public VehicleListBean() {
    }

    /**
     * Assigns both values as passed, with no null or format check.
     */
    public VehicleListBean(String predictionVehicleNo, String plateNumber) {
        this.predictionVehicleNo = predictionVehicleNo;
        this.plateNumber = plateNumber;
    }

    public String getPredictionVehicleNo() {
        return predictionVehicleNo;
    }

    public void setPredictionVehicleNo(String predictionVehicleNo) {
        this.predictionVehicleNo = predictionVehicleNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
