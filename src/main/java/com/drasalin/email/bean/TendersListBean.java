/*
 * Carries one page of TendersBean results together with paging values (page size, total items,
 * next page, target page and page count), all as unparsed strings that default to null. Nothing
 * here derives one paging value from another; with 45 items at 10 per page, totalPage reads 5 only
 * if the caller stored it.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TendersListBean {
    private List<TendersBean> result;

    public List<TendersBean> getResult() {
        return result;
    }

    public void setResult(List<TendersBean> result) {
        this.result = result;
    }

    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;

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



}
