/*
 * Handles the guest login answer. On code 200 with data it saves the returned token under "token"
 * and asks userInfoModel to load the user; otherwise it toasts the server's message.
 */
package com.app.store.splash;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.ui.SplashActivity;

/**
 * After the guest login: stores the token and loads the user info, or shows the refusal.
 */
public class LoginObserver implements Observer<BaseRes<UserInfo>> {
    public final SplashActivity activity;

    public LoginObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<UserInfo> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            // Written before loadUserInfo is called. apply updates the in-memory preferences at
            // once, so reads through this instance see the token straight away.
            AppPrefs.getInstance().sharedPreferences.edit().putString("token", res.getData().getToken()).apply();
            activity.userInfoModel.loadUserInfo();
        } else {
            ToastUtil.getInstance().showMessage(res.getMsg());
        }
    }
}
