/*
 * Posts each message through a new main-looper Handler, so the call returns at once and the toast,
 * made with CommonUtils.context, appears later.
 */
package com.androidx.lv.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import tools.common.base.CommonUtils;

/**
 * Shows short toasts; callable from any thread, the toast is shown on the main thread.
 */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(CommonUtils.context, message, Toast.LENGTH_SHORT).show());
    }
}
