/*
 * Holds one selectable row keyed by an offer number, with two check flags, an input text and a
 * validity flag that callers set separately; nothing here checks that the flag matches the text.
 */
package com.drasalin.email.bean;

public class SelectListBean {
    /**
     * String fields are initialised, so the getters never return null before a setter runs, though
     * a setter can still store null.
     */
    private String offerNo = "";
    private boolean carChecked = false;
    private boolean transportChecked = false;
    private String inputText = "";
    /**
     * This flag starts false and changes only through setInputValid; the accessors follow the
     * boolean-property pattern isInputValid/setInputValid.
     */
    private  boolean isInputValid = false;
    private String enId = "";

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public boolean isCarChecked() {
        return carChecked;
    }

    public void setCarChecked(boolean carChecked) {
        this.carChecked = carChecked;
    }

    public boolean isTransportChecked() {
        return transportChecked;
    }

    public void setTransportChecked(boolean transportChecked) {
        this.transportChecked = transportChecked;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getEnId() {
        return enId;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public boolean isInputValid() {
        return isInputValid;
    }

    public void setInputValid(boolean inputValid) {
        isInputValid = inputValid;
    }
}
