/*
 * Holds one supply line for an offer: base price, transfer type, price and category name, plus
 * four input strings and a total that a form fills in. The validity flag is stored, not computed:
 * the setters never check the inputs, so callers must update isInputValid themselves whenever the
 * inputs change.
 */
package com.drasalin.email.bean;

//-------------------->供货相关

public class SelectListBeans {
    /**
     * basePriceNum, transferType, price, offerNo and catName have no initial value and stay null
     * until set.
     */
    private String basePriceNum;
    private String transferType;
    private String price;
    private String offerNo;
    /**
     * The input fields start initialised, so reading them before any entry never yields null.
     */
    private String inputCarCover = "";
    private String inputCarPresence = "";
    private String inputTranCover = "";
    private String inputTranPresence = "";
    private String inputTotal = "";
    /**
     * Unlike SelectListBean, this flag starts true, so a new row counts as valid until a caller
     * sets it false.
     */
    private boolean isInputValid = true;
    private String catName;

    public String getBasePriceNum() {
        return basePriceNum;
    }

    public void setBasePriceNum(String basePriceNum) {
        this.basePriceNum = basePriceNum;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public String getInputCarCover() {
        return inputCarCover;
    }

    public void setInputCarCover(String inputCarCover) {
        this.inputCarCover = inputCarCover;
    }

    public String getInputCarPresence() {
        return inputCarPresence;
    }

    public void setInputCarPresence(String inputCarPresence) {
        this.inputCarPresence = inputCarPresence;
    }

    public String getInputTranCover() {
        return inputTranCover;
    }

    public void setInputTranCover(String inputTranCover) {
        this.inputTranCover = inputTranCover;
    }

    public String getInputTranPresence() {
        return inputTranPresence;
    }

    public void setInputTranPresence(String inputTranPresence) {
        this.inputTranPresence = inputTranPresence;
    }

    public String getInputTotal() {
        return inputTotal;
    }

    public void setInputTotal(String inputTotal) {
        this.inputTotal = inputTotal;
    }

    public boolean isInputValid() {
        return isInputValid;
    }

    /**
     * The field is assigned without this., since the parameter name differs from the field name.
     */
    public void setInputValid(boolean inputValid) {
        isInputValid = inputValid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
