package com.drasalin.email.bean;

/**
 * Reply of the notification detail request.
 */
public class NotifyDetailBean {
    /**
     * Null until set; check before reading the message.
     */
    private NotifyListBean.PageVOBean.ResultBean singleMsg;

    public NotifyListBean.PageVOBean.ResultBean getSingleMsg() {
        return singleMsg;
    }
}
