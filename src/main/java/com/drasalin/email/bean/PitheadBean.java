/*
 * Holds one page of price rows: five paging values as text and a list of ResultEntity rows, each
 * row made of unchecked strings. Setters store references as given and getters return them, so the
 * paging values and the list are not tied together. Nothing checks that the list size fits
 * perPageSize or that toPage lies within totalPage.
 */
package com.drasalin.email.bean;

import java.util.List;

public class PitheadBean {
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    /**
     * A typed list, so readers get ResultEntity rows without a cast. It is the same list passed to
     * setResult, not a copy.
     */
    private List<ResultEntity> result;

    public void setPerPageSize(String perPageSize) {
        this.perPageSize = perPageSize;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public String getPerPageSize() {
        return perPageSize;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public String getNext() {
        return next;
    }

    public String getToPage() {
        return toPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * A different type from PortPriceBean.ResultEntity even though the simple name is the same.
     * Code handling both must use the qualified names, and a row of one type cannot stand in for
     * the other.
     */
    public static class ResultEntity {
        /**
         * Because of the underscore, JavaBeans introspection derives the property name priceDay_S
         * from getPriceDay_S. Property-based tools see the field only under that exact name.
         */
        private String priceDay_S;

        public String getPriceDay_S() {
            return priceDay_S;
        }

        public void setPriceDay_S(String priceDay_S) {
            this.priceDay_S = priceDay_S;
        }

        /**
         * These fields are declared after the priceDay_S accessors. Their placement has no effect,
         * and each defaults to null.
         */
        private String heatPower;
        private String upDownRange;
        /**
         * price, upDownRange and upDownLimit are separate strings. No code here computes a range
         * or checks a price against a limit.
         */
        private String price;
        private String createAdminId;
        private String classCode;
        private String seq;
        private String upDownLimit;
        private String place;
        private String createDate;
        private String comments;

        /**
         * Each setter assigns only its own field, so rows can be filled in any order and may leave
         * fields null.
         */
        public void setHeatPower(String heatPower) {
            this.heatPower = heatPower;
        }

        public void setUpDownRange(String upDownRange) {
            this.upDownRange = upDownRange;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCreateAdminId(String createAdminId) {
            this.createAdminId = createAdminId;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setUpDownLimit(String upDownLimit) {
            this.upDownLimit = upDownLimit;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        /**
         * Each getter returns the stored text unchanged, with no trimming or parsing.
         */
        public String getHeatPower() {
            return heatPower;
        }

        public String getUpDownRange() {
            return upDownRange;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateAdminId() {
            return createAdminId;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getSeq() {
            return seq;
        }

        public String getUpDownLimit() {
            return upDownLimit;
        }

        public String getPlace() {
            return place;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getComments() {
            return comments;
        }
    }
}
