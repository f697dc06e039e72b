/*
 * Holds the id and name of the current enterprise together with the list of enterprises the user
 * manages.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Enterprises the user manages.
 */
public class CompanyManagerInfoBean {
    private String enId;
    private String enName;
    private List<EnListEntity> enList;

    public String getEnId() {
        return enId;
    }

    public String getEnName() {
        return enName;
    }

    public List<EnListEntity> getEnList() {
        return enList;
    }

    /**
     * Each entry is an EnObjBean with a staName text added.
     */
    public static class EnListEntity extends EnObjBean {
        private String staName;

        public String getStaName() {
            return staName;
        }
    }
}
