/*
 * Groups a PriceTonnageVOBean with lists of PurchaseOrderListBean and EnListBean, and setters
 * store the given references without copying. Unlike CloudDealBean, this class is not
 * Serializable.
 */
package com.drasalin.email.bean;

import java.util.List;

public class CloudDealSignBean {
    private PriceTonnageVOBean priceTonnageVO;
    private List<PurchaseOrderListBean> purchaseOrderList;
    /**
     * Null until setEnList is called, so callers must check it before iterating.
     */
    private List<EnListBean> enList;

    public PriceTonnageVOBean getPriceTonnageVO() {
        return priceTonnageVO;
    }

    public void setPriceTonnageVO(PriceTonnageVOBean priceTonnageVO) {
        this.priceTonnageVO = priceTonnageVO;
    }

    public List<PurchaseOrderListBean> getPurchaseOrderList() {
        return purchaseOrderList;
    }

    public void setPurchaseOrderList(List<PurchaseOrderListBean> purchaseOrderList) {
        this.purchaseOrderList = purchaseOrderList;
    }

    public List<EnListBean> getEnList() {
        return enList;
    }

    public void setEnList(List<EnListBean> enList) {
        this.enList = enList;
    }
}
