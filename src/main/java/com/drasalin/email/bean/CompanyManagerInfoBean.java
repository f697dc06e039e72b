package com.drasalin.email.bean;

public class CompanyManagerInfoBean {
    public static class EnListEntity {
    }
}
