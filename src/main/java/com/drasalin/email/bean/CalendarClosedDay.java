/*
 * Pairs a yyyyMM month string with a list of KeyValueBean entries. Unlike most sibling beans, it
 * is not Serializable.
 */
package com.drasalin.email.bean;

import java.util.List;

public class CalendarClosedDay {

    private String yyyyMM;

    private List<KeyValueBean> result;

    public List<KeyValueBean> getResult() {
        return result;
    }

    public void setResult(List<KeyValueBean> result) {
        this.result = result;
    }

    public String getYyyyMM() {
        return yyyyMM;
    }

    public void setYyyyMM(String yyyyMM) {
        this.yyyyMM = yyyyMM;
    }
}
