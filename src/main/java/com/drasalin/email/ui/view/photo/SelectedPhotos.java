package com.drasalin.email.ui.view.photo;

import java.util.ArrayList;

/**
 * Paths of the photos chosen for the publish form: the camera and album screens add to it,
 * PicShowView shows and removes them, the form uploads them. One list per process.
 */
public class SelectedPhotos {

    private static SelectedPhotos instance;

    /**
     * Final, so the list object is never swapped. Nothing here stops the same path from being
     * added twice.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<String>();

    private SelectedPhotos() {
    }

    /**
     * Synchronized so two threads asking at once still share a single instance.
     */
    public static synchronized SelectedPhotos getInstance() {
        if (instance == null) {
            instance = new SelectedPhotos();
        }
        return instance;
    }

    /**
     * Empties the list in place, so references to selectedPaths stay valid.
     */
    public void reset() {
        selectedPaths.clear();
    }
}
