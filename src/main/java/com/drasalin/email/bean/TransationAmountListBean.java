/*
 * Holds a list of transaction records under result; ResultBean adds nothing to
 * TransationAmountBean.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TransationAmountListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean extends TransationAmountBean {
    }
}
