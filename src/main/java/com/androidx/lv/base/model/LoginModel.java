/*
 * A ViewModel with three LiveData slots that callbacks such as RegisterCallback fill with the
 * whole response envelope; screens observe them and read the code.
 */
package com.androidx.lv.base.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;

/**
 * Answers of the login, register and change-password requests.
 */
public class LoginModel extends ViewModel {
    public MutableLiveData<BaseRes<UserInfo>> loginData;
    public MutableLiveData<BaseRes> registerData;
    public MutableLiveData<BaseRes> editPasswordData;
}
