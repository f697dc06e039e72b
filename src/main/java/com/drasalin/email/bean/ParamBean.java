/*
 * Wraps a single CutDetail list, storing and returning the caller's list reference as it is.
 */
package com.drasalin.email.bean;

import java.util.List;

public class ParamBean {
	private List<CutDetail> paramList;

	public List<CutDetail> getParamList() {
		return paramList;
	}

	public void setParamList(List<CutDetail> paramList) {
		this.paramList = paramList;
	}
	
}
