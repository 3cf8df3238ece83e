/*
 * Handles a tap on the start ad: passes target to AppLinkHandler and starts AdClickService with
 * the ad's id in the "adId" extra.
 */
package com.app.store.splash;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.AppLinkHandler;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.cstore.ui.SplashActivity;

/**
 * Opens the start ad's target and reports the click. The countdown then no longer routes on by
 * itself; the skip button still does.
 */
public class AdClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final String target;
    public final int adId;

    public AdClickListener(SplashActivity activity, String target, int adId) {
        this.activity = activity;
        this.target = target;
        this.adId = adId;
    }

    @Override
    public void onClick(View v) {
        // Cleared before leaving, so AdCountDownTimer.onFinish skips its navigation;
        // SkipAdClickListener checks only finished, so skipping still works.
        activity.autoJump = false;
        new AppLinkHandler(activity).handle(target);
        activity.startService(new Intent(activity, AdClickService.class).putExtra("adId", adId));
    }
}
