/*
 * Extends CloudDepositDetailsBean with a transaction number, creation and update times, a remark,
 * the order type, the payer name, the pay mode, the review status and the bank accounts used. Each
 * account entry is serializable text holding the account name, the account number and the amount
 * paid from it.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a deposit / payment transaction.
 */
public class SupplementDepositDetail extends CloudDepositDetailsBean {
    private String transNo;
    private String createTime;
    private String lastUpdateTime;
    private String remark;
    private String orderType;
    private String payEnName;
    private String payMode;
    private String reviewStatus;
    /**
     * The list can hold several accounts, each with its own payAmount text.
     */
    private List<PayBankVOListBean> payBankVOList;

    public String getTransNo() {
        return transNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayEnName() {
        return payEnName;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public List<PayBankVOListBean> getPayBankVOList() {
        return payBankVOList;
    }

    public static class PayBankVOListBean implements Serializable {
        private String payAccount;
        private String payAccountNo;
        private String payAmount;

        public String getPayAccount() {
            return payAccount;
        }

        public String getPayAccountNo() {
            return payAccountNo;
        }

        /**
         * The amount is text, so adding entries together needs a parse of each one.
         */
        public String getPayAmount() {
            return payAmount;
        }
    }
}
