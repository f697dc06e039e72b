/*
 * Serializable wrapper around a list of AccountEnterpriseBean records; the list reference is
 * stored as given, null included, and returned unchanged.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class AccountBalanceBean implements Serializable {
    private List<AccountEnterpriseBean> enterpriseList;

    public void setEnterpriseList(List<AccountEnterpriseBean> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public List<AccountEnterpriseBean> getEnterpriseList() {
        return enterpriseList;
    }
}
