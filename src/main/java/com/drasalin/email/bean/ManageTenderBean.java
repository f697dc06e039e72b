/*
 * Holds one page of tender rows: five paging values kept as strings and a list of TenderInfo rows,
 * each row made only of string fields with plain accessors. Nothing is parsed or checked; a getter
 * returns what its setter last stored, or null.
 */
package com.drasalin.email.bean;

import java.util.List;

public class ManageTenderBean {

    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;

    public String getPerPageSize() {
        return perPageSize;
    }

    public void setPerPageSize(String perPageSize) {
        this.perPageSize = perPageSize;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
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
     * The result field is declared further down the class, and so is tenderStatus in TenderInfo.
     * Java lets methods use fields declared later, so where a field's declaration sits changes
     * nothing.
     */
    public List<TenderInfo> getResult() {
        return result;
    }

    public void setResult(List<TenderInfo> result) {
        this.result = result;
    }

    private List<TenderInfo> result;

    /**
     * Static nested, so rows can be built without an outer ManageTenderBean. totalCount and
     * unitPrice are strings, so "5" and "12.50" must be parsed before any multiplication.
     */
    public static class TenderInfo {
        private String createTime;
        /**
         * The property name that follows from getOffetTitle and setOffetTitle is offetTitle, so
         * any code that binds by name must use that exact spelling.
         */
        private String offetTitle;
        private String enName;
        private String customize;
        private String totalCount;
        private String unitPrice;
        private String offerNo;

        public String getTenderStatus() {
            return tenderStatus;
        }

        public void setTenderStatus(String tenderStatus) {
            this.tenderStatus = tenderStatus;
        }

        private String tenderStatus;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOffetTitle() {
            return offetTitle;
        }

        public void setOffetTitle(String offetTitle) {
            this.offetTitle = offetTitle;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getCustomize() {
            return customize;
        }

        public void setCustomize(String customize) {
            this.customize = customize;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getOfferNo() {
            return offerNo;
        }

        public void setOfferNo(String offerNo) {
            this.offerNo = offerNo;
        }
    }
}
