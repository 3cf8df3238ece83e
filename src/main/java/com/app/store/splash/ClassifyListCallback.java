/*
 * Writes the inner classify list as Gson JSON under "classify" in the app preferences.
 */
package com.app.store.splash;

import com.androidx.lv.base.bean.ClassifyBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.AppPrefs;
import com.google.gson.Gson;
import com.miveza.cstore.ui.SplashActivity;

/**
 * Stores the home tabs as the "classify" JSON that the home page reads.
 */
public class ClassifyListCallback extends ApiCallback<BaseRes<ClassifyBean>> {
    public ClassifyListCallback(SplashActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<ClassifyBean> data) {
        // Only a code of 200 with both data levels present overwrites the key; any other answer
        // leaves the earlier stored list in place.
        if (data.getCode() == 200 && data.getData() != null && data.getData().getData() != null) {
            AppPrefs.getInstance().sharedPreferences.edit().putString("classify", new Gson().toJson(data.getData().getData())).apply();
        }
    }
}
