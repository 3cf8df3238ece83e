/*
 * Ignores granted. Shows the loading dialog and runs RequestManufacturerRunnable on a new thread,
 * because its blocking HTTP call must stay off the main thread.
 */
package com.app.store.splash;

import com.miveza.cstore.ui.SplashActivity;

import io.reactivex.functions.Consumer;

/**
 * Whatever the permission answer, shows the loading dialog and starts the host check.
 */
public class PermissionGrantConsumer implements Consumer<Boolean> {
    public final SplashActivity activity;

    public PermissionGrantConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        activity.loadingDialog.show();
        new Thread(new RequestManufacturerRunnable(activity)).start();
    }
}
