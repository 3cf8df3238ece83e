/*
 * Passes tag and loginModel.loginData to LiveDataCallback. LoginCallback feeds the same LiveData,
 * so guest and account logins reach the same observers.
 */
package com.base.lib.core.login;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LiveDataCallback;
import com.androidx.lv.base.model.LoginModel;

/**
 * Hands the guest login answer to LoginModel.loginData.
 */
public class TravelerLoginCallback extends LiveDataCallback<BaseRes<UserInfo>> {
    public TravelerLoginCallback(LoginModel loginModel, String tag) {
        super(tag, loginModel.loginData);
    }
}
