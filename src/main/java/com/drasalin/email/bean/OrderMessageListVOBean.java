/*
 * Carries five string paging fields and a typed list of OrderMessageVOBean entries. It uses the
 * same paging field names as OrderListBean.OrderPageBean but shares no code with it, so moving
 * values between the two means copying them field by field.
 */
package com.drasalin.email.bean;

import java.util.List;

public class OrderMessageListVOBean {
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    private List<OrderMessageVOBean> messageList;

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
    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setMessageList(List<OrderMessageVOBean> messageList) {
        this.messageList = messageList;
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

    public List<OrderMessageVOBean> getMessageList() {
        return messageList;
    }


}
