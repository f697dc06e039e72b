/*
 * Holds one page of settlement statements: paging values and the result list of StatementsBean.
 */
package com.drasalin.email.bean;

import java.util.List;

public  class StatementsListBean {
//    API返回数据格式
//
//
//        "perPageSize": 10,
//	"totalItem": 1,
//	"next": false,
//	"toPage": 0,
//	"totalPage": 1,
//	"result": [
//    {
//        "settleAmount": 888,
//            "status": "10"
//    }
//    ]
	String perPageSize;
	/**
	 * The paging fields, next included, are strings even though the sample response above shows
	 * numbers and a boolean, so callers must parse them before use.
	 */
	String totalItem;
	String next;
	String toPage;
	String totalPage;
	/**
	 * result is null until set, and the setter keeps the list reference it is given.
	 */
	List<StatementsBean> result;

	public String getPerPageSize() {
		return perPageSize;
	}

	public void setPerPageSize(String perPageSize) {
		this.perPageSize = perPageSize;
	}

	public String getTotalItem() {
		return totalItem;
	}

	public void setTotalItem(String totalItem) {
		this.totalItem = totalItem;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public String getToPage() {
		return toPage;
	}

	public void setToPage(String toPage) {
		this.toPage = toPage;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public List<StatementsBean> getResult() {
		return result;
	}

	public void setResult(List<StatementsBean> result) {
		this.result = result;
	}
}
