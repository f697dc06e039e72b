/*
 * Pairs a long time value with a response path string in a serializable holder; the fields default
 * to 0 and null until set.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class ServerTime implements Serializable {
	private long date;
	private String responsePath;

	public void setDate(long date){
		this.date=date;
	}

	public void setResponsePath(String responsePath){
		this.responsePath=responsePath;
	}

	public long getDate(){
		return date;
	}

	public String getResponsePath(){
		return responsePath;
	}
}
