/*
 * Mutable record of one enterprise's contact details, document paths and type, filled through
 * setters and read back through getters that return the stored values unchanged. Nothing is
 * validated: string fields may stay null, and the two numeric fields keep their default of zero
 * until set. It implements Serializable, and every field is a String or a primitive, so Java
 * serialization can write the object whole. toString is the only member that does more than store
 * or return a field.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class AccountEnterpriseBean implements Serializable {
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
     * cellphone :
     * enType : 0
     * seq :
     * businessLicencePath :
     * linkman :
     * telephone :
     * enname :
     */

    private String mail;
    /**
     * Stored as a long, so an unset time reads as 0 rather than null; AccountRechargeBean keeps a
     * field of the same name as a String.
     */
    private long createTime;
    private String encode;
    private String fax;
    private String updateTime;
    private String introduce;
    private String postcode;
    /**
     * This and the other path fields hold plain strings; nothing here opens or checks the location
     * they name.
     */
    private String organCodePath;
    private String enId;
    private String openPermitPath;
    private String taxRegistrationPath;
    private String levels;
    private String address;
    private String cellphone;
    /**
     * Primitive int, so a missing type reads as 0, and there is no null state to tell an unset
     * value from an explicit zero.
     */
    private int enType;
    private String seq;
    private String businessLicencePath;
    private String linkman;
    private String telephone;
    private String enname;

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * Takes a long, so a timestamp held as text must be converted by the caller before it can be
     * stored here.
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

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * Accepts any int, negatives included; no range of allowed types is enforced.
     */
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

    public String getEnname() {
        return enname;
    }

    /**
     * Builds a one-line dump of every field in declaration order. String values are wrapped in
     * single quotes and a null prints as 'null', while createTime and enType appear bare. For
     * example, with only enname set to shop and everything else at its default, the text starts
     * AccountEnterpriseBean{mail='null', createTime=0, and ends enname='shop'}.
     */
    @Override
    public String toString() {
        return "AccountEnterpriseBean{" +
                "mail='" + mail + '\'' +
                ", createTime=" + createTime +
                ", encode='" + encode + '\'' +
                ", fax='" + fax + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", introduce='" + introduce + '\'' +
                ", postcode='" + postcode + '\'' +
                ", organCodePath='" + organCodePath + '\'' +
                ", enId='" + enId + '\'' +
                ", openPermitPath='" + openPermitPath + '\'' +
                ", taxRegistrationPath='" + taxRegistrationPath + '\'' +
                ", levels='" + levels + '\'' +
                ", address='" + address + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", enType=" + enType +
                ", seq='" + seq + '\'' +
                ", businessLicencePath='" + businessLicencePath + '\'' +
                ", linkman='" + linkman + '\'' +
                ", telephone='" + telephone + '\'' +
                ", enname='" + enname + '\'' +
                '}';
    }
}
