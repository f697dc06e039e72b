/*
 * Carries a list of order status changes, each entry pairing an order number with its current and
 * previous status strings. The outer bean only holds the list reference, and no entry compares or
 * checks the two statuses.
 */
package com.drasalin.email.bean;

import java.util.List;

public class OrderChangeBean {

    private List<OrderStatusListEntity> orderStatusList;

    public void setOrderStatusList(List<OrderStatusListEntity> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public List<OrderStatusListEntity> getOrderStatusList() {
        return orderStatusList;
    }

    /**
     * One change record; all three values are plain strings as set, and unset ones read back as
     * null.
     */
    public static class OrderStatusListEntity {
        private String orderNo;
        private String currentStatus;
        private String lastStatus;


        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public void setLastStatus(String lastStatus) {
            this.lastStatus = lastStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public String getLastStatus() {
            return lastStatus;
        }
    }
}
