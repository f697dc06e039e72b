/*
 * Paging wrapper for a page of CoalBean items whose counters perPageSize, totalItem, next, toPage
 * and totalPage are Strings, unlike the int fields of CoalListEntity.OfferPageVOEntity, so
 * converting between them needs parsing. Setters store values as given with no checks. The result
 * list is held and returned by reference, and it is null until set.
 */
package com.drasalin.email.bean;

import java.util.List;

public class CoalMailBean {
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    private List<CoalBean> result;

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

    public void setResult(List<CoalBean> result) {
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

    public List<CoalBean> getResult() {
        return result;
    }


}
