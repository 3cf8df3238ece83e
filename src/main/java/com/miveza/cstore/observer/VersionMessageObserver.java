/*
 * Passes every string it observes straight to ToastUtil, one short toast per change. Empty or
 * repeated messages are not filtered.
 */
package com.miveza.cstore.observer;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.ui.MainActivity;

/**
 * Shows the message of a failed version check.
 */
public class VersionMessageObserver implements Observer<String> {
    public final MainActivity activity;

    public VersionMessageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        ToastUtil.getInstance().showMessage(message);
    }
}
