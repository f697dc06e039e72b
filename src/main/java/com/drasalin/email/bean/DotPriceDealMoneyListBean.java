/*
 * Wraps a list of DotPriceDealMoneyBean results, null until set, behind a plain getter and setter.
 */
package com.drasalin.email.bean;

import java.util.List;

public class DotPriceDealMoneyListBean {

    List<DotPriceDealMoneyBean> resultAttr;

    public List<DotPriceDealMoneyBean> getResultAttr() {
        return resultAttr;
    }

    public void setResultAttr(List<DotPriceDealMoneyBean> resultAttr) {
        this.resultAttr = resultAttr;
    }

}
