/*
 * Serializable batch record with a batch number, a transport type and several string amounts,
 * exposed through getters only.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class BatchDOBean implements Serializable {
    /**
     * With no setters, these package-access fields are filled by same-package code, by
     * deserialization or by reflection; shipAmount, being private, only by the latter two.
     */
    String batchNo;
    String transportType;
    String transportAmount;
    String carAmount;

    private String shipAmount;

    public String getShipAmount() {
        return shipAmount;
    }


    public String getBatchNo() {
        return batchNo;
    }

    public String getTransportType() {
        return transportType;
    }

    public String getTransportAmount() {
        return transportAmount;
    }

    public String getCarAmount() {
        return carAmount;
    }


    public String getAttachmentAmount() {
        return attachmentAmount;
    }

    String attachmentAmount;

}
