/*
 * Holds one page of DynamicBean records plus text paging counters. The record type is an inner
 * class with five text fields, and every accessor here simply stores or returns a field.
 */
package com.drasalin.email.bean;

import java.util.List;

public class DynamicListBean {

    /**
     * The setter keeps the caller's list reference as is, so later changes to that list show
     * through getResult. The field stays null until it is set.
     */
    private List<DynamicBean> result;
    /**
     * The paging counters are strings, not numbers. Comparing or adding them needs parsing first,
     * and any of them may still be null if never set.
     */
    private String perPageSize;
    private String next;
    private String totalItem;
    private String toPage;
    private String totalPage;

    public List<DynamicBean> getResult() {
        return result;
    }

    public void setResult(List<DynamicBean> result) {
        this.result = result;
    }

    public String getPerPageSize() {
        return perPageSize;
    }

    public void setPerPageSize(String perPageSize) {
        this.perPageSize = perPageSize;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * This inner class is not static, so each instance is tied to an enclosing DynamicListBean.
     * Code outside the class must create one with outer.new DynamicBean(), and reflective tools
     * that need a no-argument constructor cannot build it on their own.
     */
    public class DynamicBean {
        /**
         * Time and order count are plain strings. No date or number format is enforced here.
         */
        private String time;
        private String enName;
        private String whName;
        private String orderCount;
        private String offerTitle;

        public String getOfferTitle() {
            return offerTitle;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
