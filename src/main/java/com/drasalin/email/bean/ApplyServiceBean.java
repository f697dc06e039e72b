/*
 * Holder for three values with getters and setters: two strings named as lists and a list of
 * EnterpriseListEntity records. The nested record repeats most enterprise fields of
 * AccountRechargeBean. Unlike that class, it keeps accountVO and bankList as plain strings and
 * uses a long and an int for createTime and enType. Neither class here implements Serializable or
 * Parcelable, so as they stand they cannot be written by Java serialization or put into a Parcel.
 * All setters store values as given with no checks.
 */
package com.drasalin.email.bean;

import java.util.List;

public class ApplyServiceBean {

  /**
   * Held as one String, and nothing here splits or parses it into items; relationApplyList below
   * is handled the same way.
   */
  private  String bankInfoList;
  private String relationApplyList;
  private  List<EnterpriseListEntity> enterpriseList;//企业信息

    public void setBankInfoList(String bankInfoList) {
        this.bankInfoList = bankInfoList;
    }

    public void setRelationApplyList(String relationApplyList) {
        this.relationApplyList = relationApplyList;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list are visible through
     * getEnterpriseList.
     */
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
     * Enterprise record nested in the holder. Being static, it can be created without an
     * ApplyServiceBean. It has only the implicit no-arg constructor, so strings stay null and
     * numbers zero until set.
     */
    public static class EnterpriseListEntity {
        /**
         * mail :
         * createTime : 0
         * encode :
         * fax :
         * updateTime :
         * introduce :
         * postcode :
         * organCodePath :
         * enId :
         * openPermitPath :
         * taxRegistrationPath :
         * levels :
         * address :
         * accountVO :
         * cellphone :
         * enType : 0
         * seq :
         * businessLicencePath :
         * linkman :
         * telephone :
         * bankList :
         * enname :
         */

        private String mail;
        /**
         * A long here, as in AccountEnterpriseBean, so an absent value reads as 0 and cannot be
         * told apart from an explicit zero.
         */
        private long createTime;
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
        /**
         * A plain String, unlike the AccountVOEntity object in AccountRechargeBean; copying data
         * between the two classes needs a conversion.
         */
        private String accountVO;
        private String cellphone;
        /**
         * Primitive int defaulting to 0; AccountRechargeBean holds a field of the same name as a
         * String.
         */
        private int enType;
        private String seq;
        private String businessLicencePath;
        private String linkman;
        private String telephone;
        /**
         * Also a String, where AccountRechargeBean keeps a List of BankListEntity; this class does
         * not parse its contents.
         */
        private String bankList;
        private String enname;

        public void setMail(String mail) {
            this.mail = mail;
        }

        /**
         * Takes a long, so a timestamp held as text must be converted before it is set.
         */
        public void setCreateTime(long createTime) {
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

        public void setEnType(int enType) {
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

        public long getCreateTime() {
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

        public int getEnType() {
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

        /**
         * Returns the raw text exactly as last set, or null if it was never set.
         */
        public String getBankList() {
            return bankList;
        }

        public String getEnname() {
            return enname;
        }
    }
}
