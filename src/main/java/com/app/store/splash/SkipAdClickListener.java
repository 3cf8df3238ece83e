/*
 * Navigates once and finishes the splash. The finished flag, shared with AdCountDownTimer, stops a
 * second navigation if both fire.
 */
package com.app.store.splash;

import android.view.View;

import com.miveza.cstore.ui.SplashActivity;

/**
 * Skips the start ad: routes on at once.
 */
public class SkipAdClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SkipAdClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.finished) {
            activity.finished = true;
            SplashActivity.navigateNext(activity);
            activity.finish();
        }
    }
}
