/*
 * Started with an ad id, it posts a click report and stops that start once the server answers; an
 * absent or zero id stops at once without sending a request.
 */
package com.androidx.lv.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.request.ReqAd;
import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import common.util.text.builder.UrlUtils;

/**
 * Reports the click on the ad given by the "adId" extra, then stops.
 */
public class AdClickService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent and a missing extra both read as 0.
        int adId = intent == null ? 0 : intent.getIntExtra("adId", 0);
        if (adId == 0) {
            // stopSelf(startId) stops the service only if this is the latest start, so a report
            // still in flight is not cut short.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        ReqAd reqAd = new ReqAd();
        reqAd.setAdId(adId);
        String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/sys/click/upload");
        ApiCallback<BaseRes<Object>> callback = new ApiCallback<BaseRes<Object>>("AdClick") {
            @Override
            public void onLvSuccess(BaseRes<Object> data) {
                // Stopping by this start's id means a later start for another ad keeps the service
                // running.
                stopSelf(startId);
            }
        };
        new PostRequest<BaseRes<Object>>(url).tag(callback.getTag()).upJson(new Gson().toJson(reqAd))
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
        // NOT_STICKY: if the process dies, the service is not recreated and the report is not
        // redelivered.
        return START_NOT_STICKY;
    }
}
