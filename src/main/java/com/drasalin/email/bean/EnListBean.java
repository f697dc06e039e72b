package com.drasalin.email.bean;

/**
 * Enterprise entry; haveDefaultBank is "1" when the enterprise has a default bank account.
 */
public class EnListBean extends EnObjBean {
    private String enType;
    private String haveDefaultBank;

    public String getEnType() {
        return enType;
    }

    public String getHaveDefaultBank() {
        return haveDefaultBank;
    }

    /**
     * Readers should test with "1".equals(...), since the value may be null.
     */
    public void setHaveDefaultBank(String haveDefaultBank) {
        this.haveDefaultBank = haveDefaultBank;
    }
}
