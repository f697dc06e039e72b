/*
 * Holds one page of results. The outer bean pairs two lists, whose element types are nested in
 * ReleaseTenderInfoBean and FilterBean, with one PageVO. PageVO holds paging counters plus that
 * page's TenderListBean rows. Every value passes through getters and setters by reference. A
 * caller that mutates a list it passed in or got back therefore changes the bean's contents too.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TenderListFilterBean {

    private List<ReleaseTenderInfoBean.CategoryListBean> categoryList;
    private List<FilterBean.CustomListEntity> customList;
    private PageVO pageVO;

    public List<ReleaseTenderInfoBean.CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<ReleaseTenderInfoBean.CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<FilterBean.CustomListEntity> getCustomList() {
        return customList;
    }

    public void setCustomList(List<FilterBean.CustomListEntity> customList) {
        this.customList = customList;
    }

    public PageVO getPageVO() {
        return pageVO;
    }

    public void setPageVO(PageVO pageVO) {
        this.pageVO = pageVO;
    }

    /**
     * perPageSize, totalItem and totalPage are strings. Deriving a page count needs parsing and
     * rounding up by the caller, for example 45 items at 10 per page giving 5 pages. Nothing here
     * checks these counters against result's size.
     */
    public static class PageVO {

        private String perPageSize;
        private String totalItem;
        /**
         * next and toPage are free text. No code here advances them or bounds them against
         * totalPage.
         */
        private String next;
        private String toPage;
        private String totalPage;

        /**
         * result is null until setResult is called, so code iterating it must handle null
         * separately from an empty list.
         */
        private List<TenderListBean> result;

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

        public List<TenderListBean> getResult() {
            return result;
        }

        public void setResult(List<TenderListBean> result) {
            this.result = result;
        }


    }
}
