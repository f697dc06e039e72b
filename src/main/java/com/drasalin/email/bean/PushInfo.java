package com.drasalin.email.bean;

/**
 * Push message; its JSON has the shape of a notification list row.
 */
public class PushInfo extends NotifyListBean.PageVOBean.ResultBean {
}
