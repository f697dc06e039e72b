/*
 * Holds one deposit record as a Serializable JavaBean: string fields for payment, review,
 * deduction, refund and payee details, plus a list of attachments and a list of refund banks.
 * Every accessor only stores or returns a field, with no validation or formatting. Times, amounts
 * and account numbers stay exactly as the caller supplied them.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null value it reaches is itself
 * serializable. That includes the list objects and their DepositAttachmentBean and
 * DepositRefundBank elements.
 */
public class DepositDetailBean implements Serializable {
    /**
     * Matched as text, so "-1" is its own code and a numeric parse is needed before states can be
     * ordered. A null status matches none of the listed values.
     */
    private String status;//状态 -1 取消退款 0未审核 1审核通过 2拒绝
    private String createTimeStr;//缴纳保证金时间
    private String remark;//备注
    private String tenderOrderNo;//竞标编号
    private String deductEnName;//被扣款公司名称
    private String deductTimeStr;//扣款时间
    private String deductReason;//扣款原因

    /**
     * paymentAmount and paidAmount are plain strings with no numeric type or rounding here.
     * Comparing them, or working out a remaining balance, needs parsing by the caller.
     */
    private String paymentAmount;//支付金额
    private String paidAmount;//已缴纳金额
    /**
     * Holds a single date for either review outcome. Only the status field tells whether it marks
     * an approval or a rejection.
     */
    private String examineTimeStr;//审核通过日期或拒绝日期
    private String rejectRemark;//拒绝原因


    /**
     * Stored separately from playMoneyTimeStr and examineTimeStr; the bean does not order or check
     * these times against each other.
     */
    private String refundTimeStr;//退款日期
    private String refundWay;//退款方式
    private String refundEnName;//卖方退款
    private String playMoneyTime;//打款时间
    private String playMoneyTimeStr;//打款时间
    private String payeeBankName;//收款银行
    private String payeeBankAccountNo;//收款账号
    private String payeeEnName;//收款人员公司

    private String id;//退款id  传给详情

    private String createAdminId;//退款操作人员id
    private String createTime;//退款操作时间


    /**
     * Both lists start null and are returned as the same reference that was set. Callers must
     * check for null before iterating, and any changes they make to a list show up in this bean.
     */
    private List<DepositAttachmentBean> attachmentList;//附件列表
    private List<DepositRefundBank> refundBankList;//打款银行列表

    public String getTenderOrderNo() {
        return tenderOrderNo;
    }

    public void setTenderOrderNo(String tenderOrderNo) {
        this.tenderOrderNo = tenderOrderNo;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamineTimeStr() {
        return examineTimeStr;
    }

    public void setExamineTimeStr(String examineTimeStr) {
        this.examineTimeStr = examineTimeStr;
    }

    public String getRejectRemark() {
        return rejectRemark;
    }

    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    public String getDeductEnName() {
        return deductEnName;
    }

    public void setDeductEnName(String deductEnName) {
        this.deductEnName = deductEnName;
    }

    public String getDeductTimeStr() {
        return deductTimeStr;
    }

    public void setDeductTimeStr(String deductTimeStr) {
        this.deductTimeStr = deductTimeStr;
    }

    public String getDeductReason() {
        return deductReason;
    }

    public void setDeductReason(String deductReason) {
        this.deductReason = deductReason;
    }

    public String getRefundEnName() {
        return refundEnName;
    }

    public void setRefundEnName(String refundEnName) {
        this.refundEnName = refundEnName;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public String getRefundTimeStr() {
        return refundTimeStr;
    }

    public void setRefundTimeStr(String refundTimeStr) {
        this.refundTimeStr = refundTimeStr;
    }

    public String getPayeeEnName() {
        return payeeEnName;
    }

    public void setPayeeEnName(String payeeEnName) {
        this.payeeEnName = payeeEnName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeBankAccountNo() {
        return payeeBankAccountNo;
    }

    public void setPayeeBankAccountNo(String payeeBankAccountNo) {
        this.payeeBankAccountNo = payeeBankAccountNo;
    }

    public String getPlayMoneyTimeStr() {
        return playMoneyTimeStr;
    }

    public void setPlayMoneyTimeStr(String playMoneyTimeStr) {
        this.playMoneyTimeStr = playMoneyTimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DepositAttachmentBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<DepositAttachmentBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<DepositRefundBank> getRefundBankList() {
        return refundBankList;
    }

    public void setRefundBankList(List<DepositRefundBank> refundBankList) {
        this.refundBankList = refundBankList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
