package com.androidx.lv.base.callback;

import androidx.fragment.app.FragmentActivity;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.model.LoginModel;

/**
 * Hands the register answer to LoginModel.registerData.
 */
public class RegisterCallback extends ApiCallback<BaseRes<Object>> {
    public final LoginModel loginModel;

    public RegisterCallback(LoginModel loginModel, String tag, FragmentActivity activity) {
        super(tag);
        this.loginModel = loginModel;
    }

    @Override
    public void onLvSuccess(BaseRes<Object> data) {
        loginModel.registerData.setValue(data);
    }
}
