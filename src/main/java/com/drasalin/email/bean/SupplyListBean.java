/*
 * Holds one page of supply listings: paging strings plus a list of SupplyBean, matching the JSON
 * shape shown in the sample. The paging values are strings, so perPageSize and totalPage must be
 * parsed before they are used in arithmetic.
 */
package com.drasalin.email.bean;

import java.util.List;

public class SupplyListBean {


    /**
     * perPageSize : 10
     * totalItem : 1
     * next : false
     * toPage : 0
     * totalPage : 1
     * supplyList : [{"priceName":"作价中","orderTypeName":"求购","enterprise":"商贸","species":"LNR_electronics","quantity":"共125吨","price":"1800"}]
     */

    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    /**
     * Unlike the private paging fields, supplyList has package access, so code in the same package
     * can reach it without the accessors. It stays null until setSupplyList is called.
     */
    List<SupplyBean> supplyList;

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

    public List<SupplyBean> getSupplyList() {
        return supplyList;
    }

    public void setSupplyList(List<SupplyBean> supplyList) {
        this.supplyList = supplyList;
    }
}
