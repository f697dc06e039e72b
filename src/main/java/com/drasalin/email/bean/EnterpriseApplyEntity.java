/*
 * Holds the fields of an enterprise application: identity code and its type, name, address, a bank
 * account, several document path strings, an introduction, and two further text values. It
 * implements Serializable, and every accessor stores or returns a field with no validation.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class EnterpriseApplyEntity implements Serializable
{

	/**
	 * The code type and the code are kept as separate strings. Nothing here checks that they match
	 * each other.
	 */
	private String enCodeType;
	private String encode;
	private String enname;
	/**
	 * These three fields start with a lowercase m followed by a capital letter. Their accessors
	 * are therefore named getmRealName and similar, and tools that derive property names from
	 * accessor names must be given that exact spelling.
	 */
	private String mRealName;
	private String mBankCardNo;
	private String mBankBranch;
	private String address;
	private String threeCertiInOnePath;
	/**
	 * Each Path field holds a string reference to a stored document. The code does not check or
	 * resolve the path.
	 */
	private String sealScanPath;
	private String entrustSignAgrPath;
	private String businessLicencePath;
	private String taxRegistrationPath;
	private String organCodePath;
	private String openPermitPath;
	/**
	 * The introduction and the two fields after it are free text with no length or format rules
	 * here.
	 */
	private String introduce;
	private String applyCertificate;
	private String agentCard;

	public String getEnname() {
		return enname;
	}

	public void setEnname(String enname) {
		this.enname = enname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}

	public String getEnCodeType() {
		return enCodeType;
	}

	public void setEnCodeType(String enCodeType) {
		this.enCodeType = enCodeType;
	}

	public String getThreeCertiInOnePath() {
		return threeCertiInOnePath;
	}

	public void setThreeCertiInOnePath(String threeCertiInOnePath) {
		this.threeCertiInOnePath = threeCertiInOnePath;
	}

	public String getSealScanPath() {
		return sealScanPath;
	}

	public void setSealScanPath(String sealScanPath) {
		this.sealScanPath = sealScanPath;
	}

	public String getEntrustSignAgrPath() {
		return entrustSignAgrPath;
	}

	public void setEntrustSignAgrPath(String entrustSignAgrPath) {
		this.entrustSignAgrPath = entrustSignAgrPath;
	}

	public String getBusinessLicencePath() {
		return businessLicencePath;
	}

	public void setBusinessLicencePath(String businessLicencePath) {
		this.businessLicencePath = businessLicencePath;
	}

	public String getTaxRegistrationPath() {
		return taxRegistrationPath;
	}

	public void setTaxRegistrationPath(String taxRegistrationPath) {
		this.taxRegistrationPath = taxRegistrationPath;
	}

	public String getOrganCodePath() {
		return organCodePath;
	}

	public void setOrganCodePath(String organCodePath) {
		this.organCodePath = organCodePath;
	}

	public String getOpenPermitPath() {
		return openPermitPath;
	}

	public void setOpenPermitPath(String openPermitPath) {
		this.openPermitPath = openPermitPath;
	}

	/**
	 * These accessors keep the lowercase m right after get or set, matching the field names
	 * exactly.
	 */
	public String getmBankBranch() {
		return mBankBranch;
	}

	public void setmBankBranch(String mBankBranch) {
		this.mBankBranch = mBankBranch;
	}

	public String getmBankCardNo() {
		return mBankCardNo;
	}

	public void setmBankCardNo(String mBankCardNo) {
		this.mBankCardNo = mBankCardNo;
	}

	public String getmRealName() {
		return mRealName;
	}

	public void setmRealName(String mRealName) {
		this.mRealName = mRealName;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getApplyCertificate() {
		return applyCertificate;
	}

	public void setApplyCertificate(String applyCertificate) {
		this.applyCertificate = applyCertificate;
	}

	public String getAgentCard() {
		return agentCard;
	}

	public void setAgentCard(String agentCard) {
		this.agentCard = agentCard;
	}
}
