package com.drasalin.email.bean;

public class ReleaseGoodsInfoBean {
    public static class CategoryListEntity {
    }
    public static class EnterpriseListEntity {
    }
    public static class WareHouseListEntity {
    }
}
