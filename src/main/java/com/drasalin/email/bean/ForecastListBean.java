/*
 * Holds one page of forecast items and its paging figures, all kept as strings that callers must
 * parse before doing arithmetic; the list and the paging values are set and read separately, so
 * nothing here keeps them consistent with each other.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class ForecastListBean implements Serializable{
    /**
     * Has no access modifier, so any class in this package can read or replace the list directly
     * without going through the setter.
     */
    List<ForecastItemBean> result;
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;

    public List<ForecastItemBean> getResult() {
        return result;
    }

    public void setResult(List<ForecastItemBean> result) {
        this.result = result;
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

}
