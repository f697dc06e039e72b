/*
 * Album folder record holding a path, a display name, its images and a cover image. Two folders
 * are equal when their paths match, so lookups in a list compare paths alone.
 */
package com.drasalin.email.ui.view.photo_add;

import android.text.TextUtils;

import java.util.List;

public class Folder{
    public String path;
    public String name;

    public List<Image> images;
    public Image cover;

    @Override
    public boolean equals(Object o) {
        try {
            Folder folder = (Folder) o;
            return TextUtils.equals(folder.path, path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
