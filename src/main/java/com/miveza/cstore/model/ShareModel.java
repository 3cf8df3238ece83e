/*
 * View model for share data that can stop in-flight share requests. It walks the shared OkHttp
 * client's queued and running calls, cancels those tagged "shareData", and then runs the
 * ViewModel's clear step.
 */
package com.miveza.cstore.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import tools.common.base.CommonUtils;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.cstore.bean.ShareBean;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 分享信息的ViewModel
 */
public class ShareModel extends ViewModel {

    public MutableLiveData<BaseRes<ShareBean>> shareData;

    public void cancelShareRequests() {
        OkHttpClient okHttpClient = CommonUtils.getOkHttpClient();
        if (okHttpClient != null) {
            // Both lists are checked because a matching call may still be waiting or may already
            // be executing. A null client skips cancellation.
            for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                if ("shareData".equals(call.request().tag()))
                    call.cancel();
            }
            for (Call call : okHttpClient.dispatcher().runningCalls()) {
                if ("shareData".equals(call.request().tag()))
                    call.cancel();
            }
        }
        super.onCleared();
    }
}
