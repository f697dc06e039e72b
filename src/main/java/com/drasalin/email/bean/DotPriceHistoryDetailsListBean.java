/*
 * Holds one page of DotPriceHistoryDetailsBean entries along with paging counters. Each accessor
 * only reads or writes its field, with no checks or conversion.
 */
package com.drasalin.email.bean;

import java.util.List;

public class DotPriceHistoryDetailsListBean {
	/**
	 * The paging values are kept as text. A caller that needs them as numbers must parse them and
	 * deal with null or non-numeric values itself.
	 */
	private String perPageSize;
	private String next;
	private String totalItem;
	private String toPage;
	private String totalPage;
	/**
	 * This field is package-private, unlike the others, so classes in this package can reach it
	 * directly. The setter stores the given list reference without copying it.
	 */
	List<DotPriceHistoryDetailsBean> result;
	public String getPerPageSize() {
		return perPageSize;
	}
	public void setPerPageSize(String perPageSize) {
		this.perPageSize = perPageSize;
	}
	public String getNext() {
		return next;
	}
	public void setNext(String next) {
		this.next = next;
	}
	public String getTotalItem() {
		return totalItem;
	}
	public void setTotalItem(String totalItem) {
		this.totalItem = totalItem;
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
	public List<DotPriceHistoryDetailsBean> getResult() {
		return result;
	}
	public void setResult(List<DotPriceHistoryDetailsBean> result) {
		this.result = result;
	}

}
