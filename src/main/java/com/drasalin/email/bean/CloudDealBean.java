/*
 * Groups one PriceTonnageVOBean, held under the name cloudPrice, with a list of WareListBean and a
 * list of EnListBean. Accessors store and return the references as given.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class CloudDealBean implements Serializable{


    /**
     * CloudDealSignBean holds the same price type under the name priceTonnageVO, so the property
     * name differs between the two beans.
     */
    private PriceTonnageVOBean cloudPrice;
    private List<WareListBean> wareList;
    private List<EnListBean> enterpriseList;

    public PriceTonnageVOBean getCloudPrice() {
        return cloudPrice;
    }

    public void setCloudPrice(PriceTonnageVOBean cloudPrice) {
        this.cloudPrice = cloudPrice;
    }

    public List<WareListBean> getWareList() {
        return wareList;
    }

    public void setWareList(List<WareListBean> wareList) {
        this.wareList = wareList;
    }

    public List<EnListBean> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEnterpriseList(List<EnListBean> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

}
