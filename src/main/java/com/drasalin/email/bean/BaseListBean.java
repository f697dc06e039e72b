/*
 * Generic paging envelope holding a page of results of type T with page size, total item count,
 * next page, target page and page count. All of these are strings, with no parsing or cross-checks
 * between them.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializes only if the runtime List and its T elements are serializable. No serialVersionUID is
 * declared, so the identifier is computed from the class shape, and changing fields stops older
 * serialized forms from being read.
 */
public class BaseListBean<T> implements Serializable {

	private String perPageSize;
	private String totalItem;
	private String next;
	private String toPage;
	private String totalPage;
	private List<T> result;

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

	public List<T> getResult() {
		return result;
	}

	public void setResult(List<T> result) {
		this.result = result;
	}

}
