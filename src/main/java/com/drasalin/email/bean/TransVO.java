package com.drasalin.email.bean;

/**
 * Delivery way of goods (key and label).
 */
public class TransVO extends KeyValueBean {
}
