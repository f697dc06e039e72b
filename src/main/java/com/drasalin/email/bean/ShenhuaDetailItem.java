/*
 * Wraps a single detail string. The field is public, so it can change without the setter, and
 * toString prints it inside quotes.
 */
package com.drasalin.email.bean;

public class ShenhuaDetailItem {
	public String shenhuaDetail;

	public String getShenhuaDetail() {
		return shenhuaDetail;
	}

	public void setShenhuaDetail(String shenhuaDetail) {
		this.shenhuaDetail = shenhuaDetail;
	}

	@Override
	public String toString() {
		return "ShenhuaDetailItem{" +
				"shenhuaDetail='" + shenhuaDetail + '\'' +
				'}';
	}
}
