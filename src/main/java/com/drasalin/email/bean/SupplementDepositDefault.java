/*
 * Holds the margin due, the receiver's name, bank and account, the enterprise id and a page path,
 * plus the number, date, amount, files and remark of an earlier submission. Every value is text
 * except the file list.
 */
package com.drasalin.email.bean;

import java.util.ArrayList;

/**
 * Margin still to pay for a supplement, with the receiving account and, when editing, what was
 * submitted before.
 */
public class SupplementDepositDefault {
    private String margin;
    private String receiver;
    private String bankName;
    private String account;
    private String enId;
    private String marginNoteHtmlPath;
    private String marginNo;
    private String applyDate;
    private String payAmount;
    /**
     * This is an ArrayList rather than a List; the getter returns the list itself, so edits to it
     * change the object.
     */
    private ArrayList<String> files;
    private String remark;

    public String getMargin() {
        return margin;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccount() {
        return account;
    }

    public String getEnId() {
        return enId;
    }

    public String getMarginNoteHtmlPath() {
        return marginNoteHtmlPath;
    }

    public String getMarginNo() {
        return marginNo;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public ArrayList<String> getFiles() {
        return files;
    }

    public String getRemark() {
        return remark;
    }
}
