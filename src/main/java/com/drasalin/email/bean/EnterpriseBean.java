package com.drasalin.email.bean;

public class EnterpriseBean {
    public static class EnterpriseListBean {
    }
}
