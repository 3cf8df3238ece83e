package com.base.lib.core.login;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.model.LoginModel;

/**
 * Hands the guest login answer to LoginModel.loginData.
 */
public class TravelerLoginCallback extends ApiCallback<BaseRes<UserInfo>> {
    public final LoginModel loginModel;

    public TravelerLoginCallback(LoginModel loginModel, String tag) {
        super(tag);
        this.loginModel = loginModel;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> data) {
        loginModel.loginData.setValue(data);
    }
}
