package com.drasalin.email.ui.view.photo_add;

/**
 * One picture found on the device: file path, display name and the time it was added.
 */
public class Image {
    public String path;
    public String name;
    public long time;

    /**
     * Nothing here checks path or name for null.
     */
    public Image(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
