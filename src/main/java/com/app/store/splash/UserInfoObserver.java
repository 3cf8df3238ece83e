/*
 * Handles the user-info answer. Code 200 with data goes to onUserInfoLoaded; anything else,
 * including 200 with null data, toasts getMsg. It uses the same success test as LoginObserver.
 */
package com.app.store.splash;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.ui.SplashActivity;

/**
 * Hands good user info to the splash, or shows the message of a refused request.
 */
public class UserInfoObserver implements Observer<BaseRes<UserInfo>> {
    public final SplashActivity activity;

    public UserInfoObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<UserInfo> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            activity.onUserInfoLoaded(res.getData());
        } else {
            ToastUtil.getInstance().showMessage(res.getMsg());
        }
    }
}
