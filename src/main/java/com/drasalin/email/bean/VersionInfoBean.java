package com.drasalin.email.bean;

/**
 * Newest app version; a non-empty seq means an update is available, link is the apk address.
 */
public class VersionInfoBean {
    /**
     * A null seq is not non-empty either, so test for null and isEmpty together.
     */
    private String seq;
    private String link;
    private String description;

    public String getSeq() {
        return seq;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }
}
