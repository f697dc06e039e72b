package com.drasalin.email.bean;

public class ApplyRefundBean {
}
