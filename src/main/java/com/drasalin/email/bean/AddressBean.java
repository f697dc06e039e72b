package com.drasalin.email.bean;

/**
 * One delivery address; fristA is the upper-case first letter used to sort and group the list.
 */
public class AddressBean {
    private String value;
    private String fristA;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFristA() {
        return fristA;
    }

    /**
     * Nothing here upper-cases the letter, so callers must pass it already upper-case or grouping
     * splits.
     */
    public void setFristA(String fristA) {
        this.fristA = fristA;
    }
}
