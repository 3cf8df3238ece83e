/*
 * Saves two booleans from the menu-switch answer into the app preferences in a single edit.
 */
package com.app.store.splash;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.AppPrefs;
import com.miveza.cstore.ui.SplashActivity;

import java.util.Map;

/**
 * Stores the menu switches "MENU_SWITCH" (find tab) and "able" (tab bar) that the main screen reads.
 */
public class MenuSwitchCallback extends ApiCallback<BaseRes<Map<String, Boolean>>> {
    public MenuSwitchCallback(SplashActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Map<String, Boolean>> data) {
        // Writes only on code 200 with a map. Boolean.TRUE.equals turns a missing or null entry
        // into false, so an absent key switches its feature off rather than keeping the old value.
        if (data.getCode() == 200 && data.getData() != null) {
            AppPrefs.getInstance().sharedPreferences.edit()
                    .putBoolean("MENU_SWITCH", Boolean.TRUE.equals(data.getData().get("MENU_SWITCH")))
                    .putBoolean("able", Boolean.TRUE.equals(data.getData().get("able"))).apply();
        }
    }
}
