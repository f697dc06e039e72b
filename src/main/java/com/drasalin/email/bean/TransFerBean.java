package com.drasalin.email.bean;

/**
 * Transport way (key and label).
 */
public class TransFerBean extends KeyValueBean {
}
