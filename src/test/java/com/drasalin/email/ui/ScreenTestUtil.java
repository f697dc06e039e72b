package com.drasalin.email.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.drasalin.email.R;
import com.drasalin.email.common.UserPreferences;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Shared steps of the screen tests: the media store of the camera screens, log in as the login screen does. */
public final class ScreenTestUtil {
    private ScreenTestUtil() {
    }

    /**
     * The device's media store, as far as the camera screens need it: Android (for apps targeting
     * below R) hands a file:// camera output to MediaStore's scan_file call before the camera
     * starts. This one answers with the same file Uri.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The camera screens use only call(). The other operations answer with null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A mounted SD card and its media store, for the camera screens. */
    public static void mountStorage() {
        // The camera screens check the storage state before writing their output, so it is set to
        // mounted here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registering under MediaStore.AUTHORITY routes the app's media-store calls to
        // MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    /** Stores what LoginActivity stores on success. */
    public static void logIn(String userId, String mobile) {
        // The token is always "tok-1" here, whatever the user. TestLogin.logIn instead varies it
        // by user id.
        UserPreferences.setToken("tok-1");
        UserPreferences.setLogin(true);
        UserPreferences.setUserId(userId);
        UserPreferences.setMobile(mobile);
    }
}
