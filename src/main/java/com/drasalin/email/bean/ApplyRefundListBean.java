/*
 * Wraps a list of ApplyRefundBean in the accountList field, which has package access and is stored
 * by reference.
 */
package com.drasalin.email.bean;

import java.util.List;

//申请退款列表
public class ApplyRefundListBean {
    List<ApplyRefundBean>  accountList;

    public List<ApplyRefundBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<ApplyRefundBean> accountList) {
        this.accountList = accountList;
    }
}
