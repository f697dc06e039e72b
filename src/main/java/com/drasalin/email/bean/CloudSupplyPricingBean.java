/*
 * Holds the cloud supply pricing reply: an enterprise id, a PriceTonnageVOBean block and the
 * tender orders. Each tender order has a warehouse, a category, an end of validity and its pricing
 * batches, and each batch reuses the CloudSupplyPricingSignBean pricing entry with a checked flag
 * added.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Cloud supplier pricing: the tonnage/price block and the tender orders with their batches.
 */
public class CloudSupplyPricingBean {
    private String enId;
    private PriceTonnageVOBean priceTonnageVO;
    private List<PriceListBean> priceList;

    public String getEnId() {
        return enId;
    }

    public PriceTonnageVOBean getPriceTonnageVO() {
        return priceTonnageVO;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    /**
     * Inside this class the name PriceListBean means this nested tender order type, not the
     * top-level tonnage price class of the same name in this package.
     */
    public static class PriceListBean {
        private String tenderOrderNo;
        private String catName;
        private String whName;
        private String validEndDate;
        private List<PricingBatchListBean> pricingBatchList;

        public String getTenderOrderNo() {
            return tenderOrderNo;
        }

        public String getCatName() {
            return catName;
        }

        public String getWhName() {
            return whName;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public List<PricingBatchListBean> getPricingBatchList() {
            return pricingBatchList;
        }

        public static class PricingBatchListBean extends CloudSupplyPricingSignBean.PricingList {
            /**
             * A boolean field starts as false, so every batch is unchecked until setChecked is
             * called.
             */
            private boolean checked;

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
