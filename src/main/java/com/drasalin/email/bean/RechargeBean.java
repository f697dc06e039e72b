/*
 * Holds a single recharge flag, which stays false until setIsRecharged stores a value.
 */
package com.drasalin.email.bean;

public class RechargeBean {

    private boolean isRecharged;

    public boolean isRecharged() {
        return isRecharged;
    }

    public void setIsRecharged(boolean isRecharged) {
        this.isRecharged = isRecharged;
    }
}
