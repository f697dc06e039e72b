package com.drasalin.email.bean;

public class TransationAmountListBean {
    public static class ResultBean {
    }
}
