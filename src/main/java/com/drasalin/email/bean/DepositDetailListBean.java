package com.drasalin.email.bean;

public class DepositDetailListBean {
    public static class MarginApplyListBean {
    }
}
