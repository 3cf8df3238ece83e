/*
 * Feeds the account login answer into loginModel.loginData, as the guest callback does, and posts
 * LoginEvent on EventBus when the code is 200.
 */
package com.base.lib.core.model;

import androidx.fragment.app.FragmentActivity;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.event.LoginEvent;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LiveDataCallback;
import com.androidx.lv.base.model.LoginModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the account login answer to LoginModel.loginData and announces a successful login.
 */
public class LoginCallback extends LiveDataCallback<BaseRes<UserInfo>> {
    public LoginCallback(LoginModel loginModel, String tag, FragmentActivity activity) {
        super(tag, loginModel.loginData);
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> data) {
        // super runs first, so loginData carries the answer before LoginEvent subscribers hear of
        // it. A non-200 answer is still delivered but posts no event.
        super.onLvSuccess(data);
        if (data.getCode() == 200) {
            EventBus.getDefault().post(new LoginEvent());
        }
    }
}
