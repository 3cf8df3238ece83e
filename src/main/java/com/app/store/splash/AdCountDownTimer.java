/*
 * Updates the splash's time text on each tick and navigates once at the end, sharing the finished
 * flag with the skip button.
 */
package com.app.store.splash;

import android.os.CountDownTimer;

import com.miveza.cstore.ui.SplashActivity;

/**
 * Counts the start ad down in tv_time and routes on at the end, unless the user already left
 * through the ad or the skip button.
 */
public class AdCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public AdCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds: 3200 ms left gives (3200 + 999) / 1000 = 4, and exactly 3000
        // ms gives 3.
        activity.binding.timeText.setText((millisUntilFinished + 999) / 1000 + "s 跳过");
    }

    @Override
    public void onFinish() {
        if (activity.autoJump && !activity.finished) {
            activity.finished = true;
            SplashActivity.navigateNext(activity);
            activity.finish();
        }
    }
}
