/*
 * Wraps a margin status and one page of DepositDetailsBean results with its paging counters, all
 * as strings behind plain accessors.
 */
package com.drasalin.email.bean;

import java.util.List;

public class DepositDetailsListBean {
    private String marginStatus;
    private PageVOBean pageVO;

    public String getMarginStatus() {
        return marginStatus;
    }

    public void setMarginStatus(String marginStatus) {
        this.marginStatus = marginStatus;
    }

    public PageVOBean getPageVO() {
        return pageVO;
    }

    public void setPageVO(PageVOBean pageVO) {
        this.pageVO = pageVO;
    }

    /**
     * Non-static inner class, so each PageVOBean belongs to an enclosing DepositDetailsListBean.
     * From outside it is built with outer.new PageVOBean(), and anything creating it needs that
     * outer instance.
     */
    public class PageVOBean {
        private String next;
        private String totalItem;
        private String toPage;
        private String totalPage;
        /**
         * Package-private with no initializer, so it is null until setResult is called.
         */
        List<DepositDetailsBean> result;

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

        public List<DepositDetailsBean> getResult() {
            return result;
        }

        public void setResult(List<DepositDetailsBean> result) {
            this.result = result;
        }
        
        
    }
}
