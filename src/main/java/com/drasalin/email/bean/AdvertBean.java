/*
 * Holds one advert as text: its id, its status, the image address for Android, the target link and
 * the time window it applies to.
 */
package com.drasalin.email.bean;

/**
 * Start-up advert; startTime and endTime are epoch milliseconds as text.
 */
public class AdvertBean {
    private String appInitId;
    private String status;
    private String androidImgUrl;
    private String link;
    /**
     * Both bounds are strings, so a check against the clock has to parse them first.
     */
    private String startTime;
    private String endTime;

    public String getAppInitId() {
        return appInitId;
    }

    public String getStatus() {
        return status;
    }

    public String getAndroidImgUrl() {
        return androidImgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
