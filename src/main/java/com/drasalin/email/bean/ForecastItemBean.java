package com.drasalin.email.bean;

/**
 * Row of the forecast list: the same forecast record as ForecastDetailBean.
 */
public class ForecastItemBean extends ForecastDetailBean {
}
