/*
 * Wraps a list of AddressBean; the field has package access, so code in the same package can
 * bypass the accessors.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * 地址列表返回
 */

public class AddressListBean {
    List<AddressBean> paramList;

    public List<AddressBean> getParamList() {
        return paramList;
    }

    public void setParamList(List<AddressBean> paramList) {
        this.paramList = paramList;
    }
}
