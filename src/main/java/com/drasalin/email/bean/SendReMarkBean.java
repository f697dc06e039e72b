package com.drasalin.email.bean;

/**
 * Delivery way (key and label).
 */
public class SendReMarkBean extends KeyValueBean {
}
