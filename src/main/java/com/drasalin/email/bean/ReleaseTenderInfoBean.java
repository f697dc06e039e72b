package com.drasalin.email.bean;

public class ReleaseTenderInfoBean {
    public static class AgrListBean {
    }
    public static class CategoryListBean {
    }
    public static class TechParamListBean {
        public static class CustomListBean {
        }
    }
    public static class WareHouseListBean {
    }
}
