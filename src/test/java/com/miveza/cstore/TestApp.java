/*
 * Runs on every test application. From the second creation on, it first destroys the router left
 * by the previous application, calling openDebug first because ARouter allows destroy only in
 * debug mode. It then resets splashState to -1 before BaseApp starts.
 */
package com.miveza.cstore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidx.lv.base.BaseApp;

/**
 * The app as each test starts it. Robolectric keeps static state between tests, so the router
 * set up for an earlier test's application is torn down first and set up anew by BaseApp.
 */
public class TestApp extends BaseApp {
    private static boolean routerStarted;

    @Override
    public void onCreate() {
        if (routerStarted) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        routerStarted = true;
        BaseApp.splashState = -1;
        super.onCreate();
    }
}
