package com.drasalin.email.bean;

/**
 * Home page notice; the same record as a notification list row.
 */
public class MessageBean extends NotifyListBean.PageVOBean.ResultBean {
}
