package com.drasalin.email.bean;

public class CompanyInfoDetailBean {
    public static class ApplyVOEntity {
        public static class RelationBankVOListEntity {
        }
    }
}
