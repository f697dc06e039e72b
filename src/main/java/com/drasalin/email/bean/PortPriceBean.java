/*
 * Holds one page of port price rows in the same page shape as PitheadBean: five paging values as
 * text and a typed list of rows. The outer accessors only store and return references. The row
 * type is its own nested ResultEntity with a different set of fields, so the two beans share
 * layout but no types.
 */
package com.drasalin.email.bean;

import java.util.List;

public class PortPriceBean {
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    /**
     * Returns and stores the caller's list, not a copy. A change made through either reference is
     * seen by the other.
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
     * A row type with its own fields. Next to the current and last prices it has catCode and
     * catCodeCN, and nothing here keeps those two codes consistent.
     */
    public static class ResultEntity {
        /**
         * As in PitheadBean's row, the underscore gives JavaBeans tools the property name
         * priceDay_S exactly as written.
         */
        private String priceDay_S;

        public String getPriceDay_S() {
            return priceDay_S;
        }

        public void setPriceDay_S(String priceDay_S) {
            this.priceDay_S = priceDay_S;
        }

        private String heatPower;
        /**
         * A text value independent of the other fields, with no format check.
         */
        private String lastYearPeriod;
        private String createAdminId;
        private String seq;
        private String catCodeCN;
        /**
         * No change between lastPrice and currentPrice is computed here. A caller wanting the
         * difference must parse both and handle null or non-numeric text.
         */
        private String lastPrice;
        private String currentPrice;
        private String catCode;
        private String place;
        private String createDate;
        private String comments;

        /**
         * Each setter writes only its own field, so a row can be partly filled, and the unset
         * fields return null.
         */
        public void setHeatPower(String heatPower) {
            this.heatPower = heatPower;
        }

        public void setLastYearPeriod(String lastYearPeriod) {
            this.lastYearPeriod = lastYearPeriod;
        }

        public void setCreateAdminId(String createAdminId) {
            this.createAdminId = createAdminId;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setCatCodeCN(String catCodeCN) {
            this.catCodeCN = catCodeCN;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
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

        public String getHeatPower() {
            return heatPower;
        }

        public String getLastYearPeriod() {
            return lastYearPeriod;
        }

        public String getCreateAdminId() {
            return createAdminId;
        }

        public String getSeq() {
            return seq;
        }

        public String getCatCodeCN() {
            return catCodeCN;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getCatCode() {
            return catCode;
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
