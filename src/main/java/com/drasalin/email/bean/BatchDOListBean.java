/*
 * Groups one batch: its number, total and transport amounts as strings, a linked CloudBatchVO, and
 * the AttachmentBean records in anaList. Accessors pass references straight through, so the list
 * and CloudBatchVO returned are the same objects that were set, and null until then.
 */
package com.drasalin.email.bean;

import java.util.List;

public class BatchDOListBean {

    private String totalAmount;
    /**
     * 该批次下数据
     */
    private List<AttachmentBean> anaList;

    public CloudBatchVO getCloudBatchVO() {
        return cloudBatchVO;
    }

    public void setCloudBatchVO(CloudBatchVO cloudBatchVO) {
        this.cloudBatchVO = cloudBatchVO;
    }

    private CloudBatchVO cloudBatchVO;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    private String batchNo;
    private String transAmount;

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<AttachmentBean> getAnaList() {
        return anaList;
    }

    public void setAnaList(List<AttachmentBean> anaList) {
        this.anaList = anaList;
    }



}
