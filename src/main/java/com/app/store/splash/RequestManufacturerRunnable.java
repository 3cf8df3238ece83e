/*
 * Runs on a worker thread. A blocking GET to the base URL plus "/api/sys/live" decides whether the
 * splash continues or NetworkEvent is posted.
 */
package com.app.store.splash;

import com.androidx.lv.base.http.ApiConfig;
import com.app.store.event.NetworkEvent;
import com.miveza.cstore.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;
import okhttp3.Response;
import tools.common.base.CommonUtils;

/**
 * Checks that the configured host is live. If it is, setup goes on on the main thread; if not,
 * NetworkEvent sends the splash to look for another domain.
 */
public class RequestManufacturerRunnable implements Runnable {
    public final SplashActivity activity;

    public RequestManufacturerRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stays 0 if the call throws, so a network failure takes the same path as any non-200
        // answer, such as 503.
        int status = 0;
        Request request = new Request.Builder().url(ApiConfig.Holder.INSTANCE.getBaseUrl() + "/api/sys/live").build();
        // try-with-resources closes the response whatever its code.
        try (Response response = CommonUtils.getOkHttpClient().newCall(request).execute()) {
            status = response.code();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (status == 200) {
            // These calls work on the activity and its dialog, so they are posted back to the main
            // thread.
            activity.runOnUiThread(() -> {
                activity.requestManufacturerPermission();
                activity.dismissLoadingDialog();
            });
        } else {
            EventBus.getDefault().post(new NetworkEvent());
        }
    }
}
