/*
 * Generic page holder with the same string paging fields and result list as BaseListBean, but it
 * is not Serializable.
 */
package com.drasalin.email.bean;

import java.util.List;

public class BasePageInfo<T> {



    /**
     * Fields have package access, so classes in com.drasalin.email.bean can read or assign them
     * directly and bypass the accessors.
     */
    String perPageSize;

    String totalItem;

    String next;

    String toPage;

    String totalPage;

    List<T> result;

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

    public List<T> getResult() {
        return result;
    }

    /**
     * Stores the given list itself, not a copy; later changes to that list show up through
     * getResult.
     */
    public void setResult(List<T> result) {
        this.result = result;
    }
}
