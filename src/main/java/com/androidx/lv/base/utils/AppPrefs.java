/*
 * Wraps the private "app_prefs" preferences, which are exposed directly for other keys, and keeps
 * the user as a Gson JSON string under "userInfo".
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidx.lv.base.bean.UserInfo;
import com.google.gson.Gson;

import tools.common.base.CommonUtils;

/**
 * The app's preferences, including the stored user as JSON.
 */
public class AppPrefs {
    private static AppPrefs instance;
    private final Context context;
    public final SharedPreferences sharedPreferences;

    private AppPrefs(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized AppPrefs getInstance() {
        // The instance is rebuilt whenever CommonUtils.context is a different object from the one
        // it was made with; the test compares references.
        if (instance == null || instance.context != CommonUtils.context) {
            instance = new AppPrefs(CommonUtils.context);
        }
        return instance;
    }

    /** The stored user, or an empty one when none is stored. */
    public UserInfo getUserInfo() {
        UserInfo userInfo = new Gson().fromJson(sharedPreferences.getString("userInfo", ""), UserInfo.class);
        // A null parse result is replaced by a fresh UserInfo, so callers never receive null.
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        sharedPreferences.edit().putString("userInfo", new Gson().toJson(userInfo)).apply();
    }
}
