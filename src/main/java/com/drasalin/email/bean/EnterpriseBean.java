/*
 * Holds the enterprise list of a search reply. Each EnterpriseListBean carries an id and a name
 * and is Parcelable, so it can be put in a Bundle or Intent.
 */
package com.drasalin.email.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Result of an enterprise search.
 */
public class EnterpriseBean {
    private ArrayList<EnterpriseListBean> enterpriseList;

    public ArrayList<EnterpriseListBean> getEnterpriseList() {
        return enterpriseList;
    }

    public static class EnterpriseListBean implements Parcelable {
        private String enId;
        private String enname;

        public String getEnId() {
            return enId;
        }

        public String getEnname() {
            return enname;
        }

        public EnterpriseListBean() {
        }

        /**
         * Reads the two strings in the order writeToParcel wrote them, enId then enname; changing
         * one order without the other swaps the values.
         */
        protected EnterpriseListBean(Parcel in) {
            enId = in.readString();
            enname = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(enId);
            dest.writeString(enname);
        }

        /**
         * CREATOR is the static field Android looks up by name to rebuild single instances and
         * arrays from a Parcel.
         */
        public static final Creator<EnterpriseListBean> CREATOR = new Creator<EnterpriseListBean>() {
            @Override
            public EnterpriseListBean createFromParcel(Parcel in) {
                return new EnterpriseListBean(in);
            }

            @Override
            public EnterpriseListBean[] newArray(int size) {
                return new EnterpriseListBean[size];
            }
        };
    }
}
