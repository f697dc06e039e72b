package com.drasalin.email.bean;

public class CloudSupplyPricingBean {
    public static class PriceListBean {
        public static class PricingBatchListBean {
        }
    }
}
