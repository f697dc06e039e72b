/*
 * Serializable holder for one category's price: category name, an int price, a formatted price
 * string, and category and industry ids.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class StandardPriceListBean implements Serializable {

    /**
     * categoryName : 天然橡胶
     * price : 11451
     * priceFommater : 11,451
     * categoryId : 11362
     * industryId : 17040
     */

    private String categoryName;
    /**
     * price is an int, while priceFommater holds the formatted text, for example 11451 beside
     * "11,451" in the sample above. The class does not keep the two in step, so setting one leaves
     * the other unchanged.
     */
    private int price;
    private String priceFommater;
    private String categoryId;
    private String industryId;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceFommater(String priceFommater) {
        this.priceFommater = priceFommater;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceFommater() {
        return priceFommater;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getIndustryId() {
        return industryId;
    }
}
