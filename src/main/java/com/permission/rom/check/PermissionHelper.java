/*
 * checkPermission reads Settings.Secure.ANDROID_ID and passes it to
 * SplashActivity.initDeviceIdAndLogin without calling the callback.
 */
package com.permission.rom.check;

import android.provider.Settings;
import android.text.TextUtils;

import com.miveza.cstore.ui.SplashActivity;

/**
 * Reads the device's id and hands it to the splash's login. A device without a usable id passes
 * the all-zero id, which makes the splash keep a generated one.
 */
public class PermissionHelper {
    public final SplashActivity activity;

    public PermissionHelper(SplashActivity activity) {
        this.activity = activity;
    }

    public void checkPermission(PermissionCallback callback) {
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty covers both a null and an empty id; either one is replaced by the
        // fixed all-zero id before the call.
        SplashActivity.initDeviceIdAndLogin(activity, TextUtils.isEmpty(id) ? "00000000-0000-0000-0000-000000000000" : id);
    }
}
