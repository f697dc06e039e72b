package com.drasalin.email.bean;

public class SupplementDepositDetail {
    public static class PayBankVOListBean {
    }
}
