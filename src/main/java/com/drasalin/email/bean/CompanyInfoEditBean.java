/*
 * Wraps a list of enterprise records under one field, enterpriseList. Each record has the same
 * twenty String fields as the enterprise part of CompanyBankInfoBean plus a status string, but the
 * two classes share no type, so a change to one does not carry to the other. Values are stored and
 * returned unchanged with no checks, and the list getter returns the stored list itself.
 */
package com.drasalin.email.bean;

import java.util.List;

public class CompanyInfoEditBean {

    /**
     * Null until setEnterpriseList runs; an empty list and a null one are distinct states, and
     * callers must check for both before reading the first record.
     */
    private List<EnterpriseListEntity> enterpriseList;

    public void setEnterpriseList(List<EnterpriseListEntity> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public List<EnterpriseListEntity> getEnterpriseList() {
        return enterpriseList;
    }

    /**
     * Static nested record with no reference to the wrapping bean, so instances can be built and
     * filled alone and then added to the list.
     */
    public static class EnterpriseListEntity {

        private String mail;
        /**
         * createTime and updateTime are plain strings; nothing parses either or checks that
         * updateTime is not earlier than createTime.
         */
        private String createTime;
        private String encode;
        private String fax;
        private String updateTime;
        private String introduce;
        private String postcode;
        private String organCodePath;
        /**
         * enId is the only identifier in the record; nothing enforces that it is unique across the
         * list.
         */
        private String enId;
        private String openPermitPath;
        private String taxRegistrationPath;
        /**
         * levels and seq are strings, so comparing them orders by characters: "10".compareTo("9")
         * is negative.
         */
        private String levels;
        private String address;
        private String cellphone;
        private String enType;
        private String seq;
        private String businessLicencePath;
        private String linkman;
        private String telephone;
        private String enname;
        /**
         * status is held as raw text; nothing in this class maps it to states or restricts which
         * strings it may take.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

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

        public String getEnname() {
            return enname;
        }
    }
}
