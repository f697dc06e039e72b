/*
 * Holds one tonnage range with its price as text. It is both Parcelable and Serializable, and its
 * three setters let a screen build or edit a range before passing it on.
 */
package com.drasalin.email.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * Price of a tonnage range (minCount to maxCount tons).
 */
public class PriceListBean implements Parcelable, Serializable {
    private String minCount;
    private String maxCount;
    private String price;

    public String getMinCount() {
        return minCount;
    }

    public void setMinCount(String minCount) {
        this.minCount = minCount;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public PriceListBean() {
    }

    /**
     * Reads minCount, maxCount and price in the order writeToParcel writes them; the two orders
     * must stay in step.
     */
    protected PriceListBean(Parcel in) {
        minCount = in.readString();
        maxCount = in.readString();
        price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minCount);
        dest.writeString(maxCount);
        dest.writeString(price);
    }

    /**
     * The static CREATOR is what Android uses to rebuild a PriceListBean, and arrays of it, from a
     * Parcel.
     */
    public static final Creator<PriceListBean> CREATOR = new Creator<PriceListBean>() {
        @Override
        public PriceListBean createFromParcel(Parcel in) {
            return new PriceListBean(in);
        }

        @Override
        public PriceListBean[] newArray(int size) {
            return new PriceListBean[size];
        }
    };
}
