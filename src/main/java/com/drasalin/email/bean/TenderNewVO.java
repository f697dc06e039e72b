/*
 * Groups twelve fields, ten Strings and two lists of PriceListBean, behind plain accessors that
 * store and return references as given. The prices come in two parallel groups of the same shape:
 * dcPrice, dcPriceType and dcPriceList, and pcPrice, pcPriceType and pcPriceList. Nothing ties a
 * group's single price to its list, so whoever fills the bean keeps them consistent. TenderWareVO
 * holds these objects as a list of lists.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TenderNewVO {

    private String dcPrice;
    private String pcPrice;
    private String dcPriceType;
    private String pcPriceType;
    private String offerNo;
    /**
     * isAccess is a String rather than a boolean. A flag test must compare text, and a null value
     * matches no such comparison unless handled first.
     */
    private String isAccess;
    /**
     * The two price lists share the element type but are set independently. Setting one never
     * touches the other, and either can be null on its own.
     */
    private List<PriceListBean> dcPriceList;
    private List<PriceListBean> pcPriceList;
    private String customize;
    private String index;
    private String transfer;
    private String catName;

    public String getOfferNo() {
        return offerNo;
    }

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public String getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(String isAccess) {
        this.isAccess = isAccess;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public List<PriceListBean> getDcPriceList() {
        return dcPriceList;
    }

    public void setDcPriceList(List<PriceListBean> dcPriceList) {
        this.dcPriceList = dcPriceList;
    }

    public List<PriceListBean> getPcPriceList() {
        return pcPriceList;
    }

    public void setPcPriceList(List<PriceListBean> pcPriceList) {
        this.pcPriceList = pcPriceList;
    }

    public String getDcPrice() {
        return dcPrice;
    }

    public void setDcPrice(String dcPrice) {
        this.dcPrice = dcPrice;
    }

    public String getPcPrice() {
        return pcPrice;
    }

    public void setPcPrice(String pcPrice) {
        this.pcPrice = pcPrice;
    }

    public String getDcPriceType() {
        return dcPriceType;
    }

    public void setDcPriceType(String dcPriceType) {
        this.dcPriceType = dcPriceType;
    }

    public String getPcPriceType() {
        return pcPriceType;
    }

    public void setPcPriceType(String pcPriceType) {
        this.pcPriceType = pcPriceType;
    }


}
