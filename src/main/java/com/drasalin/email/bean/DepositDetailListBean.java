/*
 * Holds the margin applications of one tender order, each a DepositDetailBean extended with the
 * enterprise name.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Margin (deposit) applications of a tender order.
 */
public class DepositDetailListBean {
    private List<MarginApplyListBean> marginApplyList;

    public List<MarginApplyListBean> getMarginApplyList() {
        return marginApplyList;
    }

    /**
     * Adds only enName; every other field comes from DepositDetailBean.
     */
    public static class MarginApplyListBean extends DepositDetailBean {
        private String enName;

        public String getEnName() {
            return enName;
        }
    }
}
