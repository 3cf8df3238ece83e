/*
 * loadUserInfo builds the info URL from the shared host, sends an uncached GET and lets a
 * LiveDataCallback put the answer into userInfoData, which screens observe.
 */
package com.androidx.lv.base.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.http.callback.LiveDataCallback;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import common.util.text.builder.UrlUtils;

/**
 * The signed-in user's info, loaded from the server into userInfoData.
 */
public class UserInfoModel extends ViewModel {
    public MutableLiveData<BaseRes<UserInfo>> userInfoData;

    /** Requests the caller's info under the tag "userInfo". */
    public void loadUserInfo() {
        String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/user/info");
        // The empty braces make an anonymous subclass, so ApiCallback can read BaseRes<UserInfo>
        // from the generic superclass for Gson.
        ApiCallback<BaseRes<UserInfo>> callback = new LiveDataCallback<BaseRes<UserInfo>>("userInfo", userInfoData) {
        };
        // The callback's tag lets the request be cancelled by "userInfo", and NO_CACHE sends it
        // fresh every time.
        new GetRequest<BaseRes<UserInfo>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
