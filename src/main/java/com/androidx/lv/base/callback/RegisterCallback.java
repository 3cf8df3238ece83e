/*
 * Puts the raw register response into LoginModel.registerData; failures arrive there too, so the
 * observing screen must check the code.
 */
package com.androidx.lv.base.callback;

import androidx.fragment.app.FragmentActivity;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LiveDataCallback;
import com.androidx.lv.base.model.LoginModel;

/**
 * Hands the register answer to LoginModel.registerData.
 */
public class RegisterCallback extends LiveDataCallback<BaseRes> {
    public RegisterCallback(LoginModel loginModel, String tag, FragmentActivity activity) {
        super(tag, loginModel.registerData);
    }
}
