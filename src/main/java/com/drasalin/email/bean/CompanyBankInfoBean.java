/*
 * Holds one enterprise's profile together with its bank accounts: twenty scalar String fields for
 * contact details, document paths and timestamps, plus a list of bank records. Setters store
 * values unchecked and getters return them as stored, so every field may be null and the bank list
 * is shared with whoever set it. Only the nested bank record implements Serializable; the outer
 * bean does not. Serializing the outer bean through java.io therefore throws
 * NotSerializableException, even though its bank entries alone would pass.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each accessor touches exactly one field and no method reads another, so the order of setter
 * calls never changes the result.
 */
public class CompanyBankInfoBean {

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
     * seq and levels are strings, so any ordering on them is textual: "10" sorts before "9".
     */
    private String seq;
    /**
     * The four path fields (organCodePath, openPermitPath, taxRegistrationPath,
     * businessLicencePath) are plain strings; nothing here checks that they name existing files or
     * share a base directory.
     */
    private String businessLicencePath;
    private String linkman;
    private String telephone;
    private String enname;
    /**
     * Null until setBankList runs; each entry carries its own enId, and nothing checks that it
     * matches this bean's enId.
     */
    private List<BankListEntity> bankList;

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

    public void setBankList(List<BankListEntity> bankList) {
        this.bankList = bankList;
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

    public List<BankListEntity> getBankList() {
        return bankList;
    }

    /**
     * One bank account. It implements Serializable but declares no serialVersionUID, so the JVM
     * computes one from the class shape. Adding or removing a field therefore changes that value
     * and makes previously serialized instances unreadable.
     */
    public static class BankListEntity implements Serializable {
        private String createTime;
        private String enId;
        private String accountId;
        private String userId;
        private String bankcardNo;
        private String bank;
        private String realName;
        private String bankId;
        private String bankBranch;
        /**
         * isDefault is stored as text, so the meaning of its values is left to the reader; nothing
         * here stops several entries in one list from carrying the same value.
         */
        private String isDefault;
        /**
         * idNo, bankcardNo and realName are stored verbatim with no format check on length or
         * characters.
         */
        private String idNo;

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEnId() {
            return enId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getUserId() {
            return userId;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getBank() {
            return bank;
        }

        public String getRealName() {
            return realName;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
