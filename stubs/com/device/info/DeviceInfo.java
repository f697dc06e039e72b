/*
 * Stand-in for the device-info helper library (com.device.info.DeviceInfo): reports the SIM's
 * subscriber id (IMSI) when the phone-state permission allows it, otherwise a stable id of this
 * device taken from Settings.Secure.ANDROID_ID. It never throws.
 */
package com.device.info;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceInfo {

    public static String getImsi(Context context) {
        String imsi = null;
        try {
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    imsi = tm.getSubscriberId();
                }
            }
        } catch (RuntimeException e) {
            // Newer systems refuse the subscriber id to ordinary apps even with the permission.
            imsi = null;
        }
        if (TextUtils.isEmpty(imsi)) {
            try {
                imsi = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException e) {
                imsi = null;
            }
        }
        return imsi;
    }
}
