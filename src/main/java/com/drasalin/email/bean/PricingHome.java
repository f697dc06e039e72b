package com.drasalin.email.bean;

/**
 * Pricing home: the coal class and the cloud purchase / cloud supply pricing blocks.
 */
public class PricingHome {
    private String classCode;
    private String className;
    private String whName;
    /**
     * Both blocks share the PricingInfo type; either stays null until set.
     */
    private PricingInfo cloudPurchasePrice;
    private PricingInfo cloudSurplyPrice;

    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }

    public String getWhName() {
        return whName;
    }

    public PricingInfo getCloudPurchasePrice() {
        return cloudPurchasePrice;
    }

    public PricingInfo getCloudSurplyPrice() {
        return cloudSurplyPrice;
    }
}
