/*
 * Holds one order message as serializable text: its content and its creation date.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

/**
 * Message (log entry) of an order.
 */
public class OrderMessageVOBean implements Serializable {
    private String content;
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
