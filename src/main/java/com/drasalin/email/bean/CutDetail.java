package com.drasalin.email.bean;

/**
 * Parameter row of a tender; same code/value pair as CutDetailBean.
 */
public class CutDetail extends CutDetailBean {
}
