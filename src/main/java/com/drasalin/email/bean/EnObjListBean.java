/*
 * Holds a page of EnObjBean items with paging counters kept as strings. The setters come first and
 * the getters after, and every accessor is a direct field read or write.
 */
package com.drasalin.email.bean;

import java.util.List;

public class EnObjListBean {
    /**
     * The counters are text, so reading them as numbers needs explicit parsing and a plan for null
     * values.
     */
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    /**
     * The list is stored and returned by reference with no defensive copy. It is null until
     * setEnObjList is called.
     */
    private List<EnObjBean> enObjList;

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

    public void setEnObjList(List<EnObjBean> enObjList) {
        this.enObjList = enObjList;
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

    public List<EnObjBean> getEnObjList() {
        return enObjList;
    }
}
