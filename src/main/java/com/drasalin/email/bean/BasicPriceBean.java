/*
 * Plain holder for a price entry: price, tonnage, a trade-day flag, and a start and finish time.
 * All are strings, passed through getters and setters unchanged, and null until set.
 */
package com.drasalin.email.bean;

public class BasicPriceBean {
	private String price;
	private String isTradeDay;
	private String tonnage;
	private String startTime;

	public String getIsTradeDay() {
		return isTradeDay;
	}

	public void setIsTradeDay(String isTradeDay) {
		this.isTradeDay = isTradeDay;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getTonnage() {
		return tonnage;
	}

	public void setTonnage(String tonnage) {
		this.tonnage = tonnage;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * Declared after its accessors, which Java permits; it behaves like the other fields.
	 */
	private String finishTime;
}
