/*
 * Models a three-level structure: an outer list of TranceactionEntity groups, each pairing a time
 * string with a list of ResultEntity ledger rows. The nested ResultEntity is also the element type
 * of TranceactionDetailEntity's ledger list, so both classes share one row shape. All values are
 * Strings assigned as given, lists are stored and returned by reference, and a field reads null
 * until its setter has run.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TranceactionListEntity {
    /**
     * Stored by reference; null until setTranceactionEntities is called.
     */
    private List<TranceactionEntity> tranceactionEntities;

    public List<TranceactionEntity> getTranceactionEntities() {
        return tranceactionEntities;
    }

    /**
     * Keeps the caller's list object, so later changes to that list are seen through the getter.
     */
    public void setTranceactionEntities(List<TranceactionEntity> tranceactionEntities) {
        this.tranceactionEntities = tranceactionEntities;
    }

    /**
     * Static nested, so groups can be built without an outer TranceactionListEntity. time is not
     * checked against the rows, so a group's time enforces nothing about the createTime of its
     * rows.
     */
    public static class TranceactionEntity {
        private List<ResultEntity> result;
        private String time;

        /**
         * Stores the list reference as given; passing null leaves the group with no rows to
         * iterate.
         */
        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public List<ResultEntity> getResult() {
            return result;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * One ledger row. Besides its own data (money, balance, ledgerId, orderNo, bizno), every
         * row also carries paging and row-range values, and none of these is validated or compared
         * with the others.
         */
        public static class ResultEntity {
            private String bizno;
            private String createTime;
            private String nextPage;
            private String accountId;
            private String offerTitle;
            private String generate;
            private String perPageSize;
            private String toPage;
            private String type;
            /**
             * JavaBeans naming turns getEnd_data and getStart_data into the properties end_data
             * and start_data, underscores included, so name-based mappers use those exact keys.
             */
            private String end_data;
            private String endRow;
            private String enId;
            /**
             * balance and money are independent strings, and nothing here recomputes one from the
             * other; a row with money "-30" keeps whatever balance it was given.
             */
            private String balance;
            private String start_data;
            private String orderNo;
            private String startRow;
            private String totalItem;
            private String userId;
            private String ledgerId;
            private String money;
            private String totalPage;
            private String previousPage;

            /**
             * Each setter is a single assignment with no conversion, so the exact text passed in
             * is what the getters later return.
             */
            public void setBizno(String bizno) {
                this.bizno = bizno;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setOfferTitle(String offerTitle) {
                this.offerTitle = offerTitle;
            }

            public void setGenerate(String generate) {
                this.generate = generate;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setEnd_data(String end_data) {
                this.end_data = end_data;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setEnId(String enId) {
                this.enId = enId;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setStart_data(String start_data) {
                this.start_data = start_data;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setLedgerId(String ledgerId) {
                this.ledgerId = ledgerId;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            /**
             * Getters hand back the stored strings; any field whose setter never ran reads null.
             */
            public String getBizno() {
                return bizno;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getOfferTitle() {
                return offerTitle;
            }

            public String getGenerate() {
                return generate;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getToPage() {
                return toPage;
            }

            public String getType() {
                return type;
            }

            public String getEnd_data() {
                return end_data;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getEnId() {
                return enId;
            }

            public String getBalance() {
                return balance;
            }

            public String getStart_data() {
                return start_data;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getUserId() {
                return userId;
            }

            public String getLedgerId() {
                return ledgerId;
            }

            public String getMoney() {
                return money;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }
        }
    }
}
