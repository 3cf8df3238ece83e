/*
 * Full-screen, non-cancellable dialog that shows an ad image and acts on taps. Tapping the image
 * opens the ad's target, either through the system for jump type 2 or through an AppLinkHandler
 * for any other type. It then reports the click to the server when the ad has a non-zero id.
 * isOnClick throttles these taps, and only the close icon or the loading view dismisses the
 * dialog.
 */
package com.miveza.cstore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.androidx.lv.base.AppLinkHandler;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.AppPrefs;
import com.bumptech.glide.Glide;
import common.util.text.builder.UrlUtils;
import com.google.gson.Gson;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.request.ReqAd;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

public class DialogActivity extends Dialog {
    public ImageView iv_dismiss;
    public ImageView iv_activity;
    public AppLinkHandler appLink;

    private long lastClickTime;
    private boolean clickLimit = true;

    /**
     * Returns true when a tap should be ignored. With clickLimit on, a tap more than 1000 ms after
     * the last accepted one returns false and becomes the new reference time. A tap 400 ms later
     * returns true and leaves the reference unchanged.
     */
    public boolean isOnClick() {
        long currentTime = System.currentTimeMillis();
        long offTime = currentTime - lastClickTime;
        if (offTime > 1000) {
            lastClickTime = currentTime;
        }
        if (clickLimit) {
            if (offTime > 1000) {
                return false;
            }
            return true;
        } else {
            // With clickLimit off, a tap is rejected only when the clock has moved backwards.
            return offTime < 0;
        }
    }

    public DialogActivity(@NonNull Context context, AdInfoBean bean) {
        super(context, R.style.ForceUpdateAppDialog);
        setContentView(R.layout.dialog_activity);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the window to fill the screen in both directions.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Back presses and outside touches cannot close the dialog, so the two dismiss listeners
        // below are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        iv_activity = findViewById(R.id.iv_activity);
        iv_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                // Jump type 2 hands the ad's link to the system as a view intent. A failure, such
                // as no app to handle it, is only logged.
                if (bean.getJumpType() == 2) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(bean.getAdJump()));
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Created on first use and reused for later taps.
                    if (appLink == null) {
                        appLink = new AppLinkHandler(getContext());
                    }
                    appLink.handle(bean.getAdJump());
                }
                // Click reporting is skipped for ads whose id is 0. The success handler is empty,
                // so the reply is not used.
                if (bean.getAdId() != 0) {
                    String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/sys/click/upload");
                    ReqAd reqAd = new ReqAd();
                    reqAd.setAdId(bean.getAdId());
                    String json = new Gson().toJson(reqAd);
                    ApiCallback apiCallback = new ApiCallback<BaseRes>("AdClick") {
                        @Override
                        public void onLvSuccess(BaseRes res) {

                        }
                    };
                    ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest(url)
                            .tag(apiCallback.getTag()))
                            .cacheKey(url + "_" + json))
                            .upJson(json))
                            .cacheMode(CacheMode.NO_CACHE))
                            .execute(apiCallback);
                }
            }
        });
        // The image URL is the stored domain preference followed by the ad's image path.
        Glide.with(iv_activity.getContext())
                .load(AppPrefs.getInstance().sharedPreferences.getString("domain", "") + bean.getAdImage())
                .into(iv_activity);
        iv_dismiss = findViewById(R.id.iv_dismiss);
        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_loading_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
