package com.base.lib.core.model;

import androidx.fragment.app.FragmentActivity;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.event.LoginEvent;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.model.LoginModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the account login answer to LoginModel.loginData and announces a successful login.
 */
public class LoginCallback extends ApiCallback<BaseRes<UserInfo>> {
    public final LoginModel loginModel;

    public LoginCallback(LoginModel loginModel, String tag, FragmentActivity activity) {
        super(tag);
        this.loginModel = loginModel;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> data) {
        loginModel.loginData.setValue(data);
        if (data.getCode() == 200) {
            EventBus.getDefault().post(new LoginEvent());
        }
    }
}
