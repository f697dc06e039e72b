/*
 * Holds an enterprise list plus two more entries, bankInfoList and relationApplyList, each exposed
 * through a plain getter and setter with no logic. Unlike the other enterprise beans, its record
 * type keeps bankList and accountVO as single Strings rather than structured objects, so any
 * content they carry reaches callers as text. Setters store without checks and getters return
 * stored values, so each field may be null.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Its nested EnterpriseListEntity shares a simple name with the one in CompanyInfoEditBean but is
 * a separate type; qualify it with the outer class whenever both are in use.
 */
public class CompanyListBean {

    /**
     * bankInfoList
     * []
     * relationApplyList
     * []
     */

    private String bankInfoList;
    /**
     * Typed as String, while enterpriseList is a List; callers receive text here and cannot
     * iterate it without parsing it themselves.
     */
    private String relationApplyList;

    /**
     * The getter returns this same list object, so edits by a caller are seen by this bean.
     */
    private List<EnterpriseListEntity> enterpriseList;

    public void setBankInfoList(String bankInfoList) {
        this.bankInfoList = bankInfoList;
    }

    public void setRelationApplyList(String relationApplyList) {
        this.relationApplyList = relationApplyList;
    }

    public void setEnterpriseList(List<EnterpriseListEntity> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public String getBankInfoList() {
        return bankInfoList;
    }

    public String getRelationApplyList() {
        return relationApplyList;
    }

    public List<EnterpriseListEntity> getEnterpriseList() {
        return enterpriseList;
    }

    /**
     * Record of twenty-two String fields with accessors only. It has no equals or hashCode, so two
     * records with identical values are still unequal and would both stay in a HashSet.
     */
    public static class EnterpriseListEntity {
        private String mail;
        private String createTime;
        private String encode;
        private String fax;
        private String updateTime;
        private String introduce;
        private String postcode;
        private String organCodePath;
        private String enId;
        private String openPermitPath;
        private String taxRegistrationPath;
        private String levels;
        private String address;
        private String cellphone;
        private String enType;
        /**
         * seq and levels are strings, so "10" sorts before "9" when ordered as text.
         */
        private String seq;
        private String businessLicencePath;
        private String linkman;
        private String telephone;
        /**
         * accountVO holds a single string; nothing here parses it into an account object, so
         * readers wanting its parts must do that themselves.
         */
        private String accountVO;
        private String enname;
        /**
         * bankList here is one String, not a list of bank records as in CompanyBankInfoBean; code
         * moving data between the two beans has to convert it explicitly.
         */
        private String bankList;

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setOrganCodePath(String organCodePath) {
            this.organCodePath = organCodePath;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setOpenPermitPath(String openPermitPath) {
            this.openPermitPath = openPermitPath;
        }

        public void setTaxRegistrationPath(String taxRegistrationPath) {
            this.taxRegistrationPath = taxRegistrationPath;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAccountVO(String accountVO) {
            this.accountVO = accountVO;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setEnType(String enType) {
            this.enType = enType;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setBusinessLicencePath(String businessLicencePath) {
            this.businessLicencePath = businessLicencePath;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setBankList(String bankList) {
            this.bankList = bankList;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getMail() {
            return mail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEncode() {
            return encode;
        }

        public String getFax() {
            return fax;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getOrganCodePath() {
            return organCodePath;
        }

        public String getEnId() {
            return enId;
        }

        public String getOpenPermitPath() {
            return openPermitPath;
        }

        public String getTaxRegistrationPath() {
            return taxRegistrationPath;
        }

        public String getLevels() {
            return levels;
        }

        public String getAddress() {
            return address;
        }

        public String getAccountVO() {
            return accountVO;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getEnType() {
            return enType;
        }

        public String getSeq() {
            return seq;
        }

        public String getBusinessLicencePath() {
            return businessLicencePath;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getBankList() {
            return bankList;
        }

        public String getEnname() {
            return enname;
        }
    }
}
