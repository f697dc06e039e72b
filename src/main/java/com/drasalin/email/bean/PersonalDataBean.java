/*
 * Holds one user's profile, contact and account values as a serializable object made only of
 * String fields. The values are filled by setters and read by getters that neither convert nor
 * check them. Because every field is a String, an instance passes through Java serialization
 * without needing any other Serializable type.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and earlier serialized instances then fail to read with
 * InvalidClassException.
 */
public class PersonalDataBean implements Serializable {

    /**
     * Each field starts as null and stays null until its setter is called.
     */
    private String mail;
    private String createTime;
    private String fax;
    private String status;
    private String updateTime;
    private String linkmanCellphone;
    private String postcode;
    private String userRealname;
    private String telphone;
    private String userType;
    private String parentId;
    private String frozenTime;

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setLinkmanCellphone(String linkmanCellphone) {
        this.linkmanCellphone = linkmanCellphone;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setUserRealname(String userRealname) {
        this.userRealname = userRealname;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setFrozenTime(String frozenTime) {
        this.frozenTime = frozenTime;
    }

    /**
     * The fields behind this setter and the ones after it are declared at the end of the class.
     * Their position has no effect: they are ordinary instance fields like those above.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * Stores the given text unchanged. getUserPasswd returns exactly this value, and the field is
     * serialized along with the others.
     */
    public void setUserPasswd(String userPasswd) {
        this.userPasswd = userPasswd;
    }

    public void setLinkmanQq(String linkmanQq) {
        this.linkmanQq = linkmanQq;
    }

    /**
     * Kept as text. A caller counting with it must parse it and handle null before the first set.
     */
    public void setErrorTimes(String errorTimes) {
        this.errorTimes = errorTimes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkmanMail(String linkmanMail) {
        this.linkmanMail = linkmanMail;
    }

    /**
     * Each getter returns its field as last set, or null if the setter was never called.
     */
    public String getMail() {
        return mail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFax() {
        return fax;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getLinkmanCellphone() {
        return linkmanCellphone;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getUserRealname() {
        return userRealname;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getUserType() {
        return userType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getFrozenTime() {
        return frozenTime;
    }

    public String getAddress() {
        return address;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getUserPasswd() {
        return userPasswd;
    }

    public String getLinkmanQq() {
        return linkmanQq;
    }

    public String getErrorTimes() {
        return errorTimes;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkmanMail() {
        return linkmanMail;
    }

    /**
     * Declared after the accessors, which Java allows anywhere in the class body. Like the other
     * fields, these default to null.
     */
    private String address;
    private String nickName;
    private String cellphone;
    private String userPasswd;
    private String linkmanQq;
    private String errorTimes;
    private String userId;
    private String userName;
    private String imagUrl;
    private String linkman;
    private String linkmanMail;
}
