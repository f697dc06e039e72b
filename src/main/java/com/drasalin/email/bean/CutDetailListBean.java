/*
 * Holds one page of CutDetailBean entries together with paging values, all stored as Strings with
 * plain getters and setters. Nothing derives totalPage from totalItem and perPageSize or checks
 * them against the list size, so callers must parse and reconcile them.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * 切磋接口
 */
public class CutDetailListBean {

    /**
     * perPageSize : 10
     * totalItem : 1
     * next : next
     * toPage : 当前承载的是1页的数据
     * totalPage : 这里是10页
     */
    private String perPageSize;
    private String totalItem;
    /**
     * next is text; no logic here decides whether a following page exists.
     */
    private String next;
    private String toPage;
    private String totalPage;

    /**
     * Returned as stored, not copied; null until setCutDetailList runs.
     */
    private List<CutDetailBean> cutDetailList;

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

    public void setCutDetailList(List<CutDetailBean> cutDetailList) {
        this.cutDetailList = cutDetailList;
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

    public List<CutDetailBean> getCutDetailList() {
        return cutDetailList;
    }
}
