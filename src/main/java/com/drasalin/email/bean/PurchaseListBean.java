/*
 * Carries one page of PurchaseBean results with its paging figures. Every paging value is kept as
 * text exactly as set, with no parsing and no check that toPage, totalPage and totalItem agree.
 */
package com.drasalin.email.bean;

import java.util.List;

public class PurchaseListBean {
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    /**
     * This field has no access modifier, so any class in this package can read or replace the list
     * directly, bypassing setResult.
     */
    List<PurchaseBean> result;

    /**
     * Does no work, so every field, including the result list, stays null until its setter runs.
     */
    public PurchaseListBean() {
    }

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

    public List<PurchaseBean> getResult() {
        return result;
    }

    public void setResult(List<PurchaseBean> result) {
        this.result = result;
    }
}
