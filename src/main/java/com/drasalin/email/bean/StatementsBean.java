/*
 * Holds one settlement statement: company name, settlement number, template URL path, settle time,
 * amount and status, all as strings.
 */
package com.drasalin.email.bean;

public class StatementsBean {

    /**
     * The fields have package access, so classes in this package can read and write them without
     * using the accessors.
     */
    String enName;
   String settlementNo;
    String templateHtmlUrlPath;
    String sellteTime;
    /**
     * settleAmount and status are text, and nothing here converts either one to a number.
     */
    String settleAmount;
    String status;

    public String getSellteTime() {
        return sellteTime;
    }

    public void setSellteTime(String sellteTime) {
        this.sellteTime = sellteTime;
    }

    public String getTemplateHtmlUrlPath() {
        return templateHtmlUrlPath;
    }

    public void setTemplateHtmlUrlPath(String templateHtmlUrlPath) {
        this.templateHtmlUrlPath = templateHtmlUrlPath;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }
}
