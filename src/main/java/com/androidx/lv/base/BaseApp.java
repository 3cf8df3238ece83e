/*
 * Process-wide setup that runs before any screen: it publishes the context to CommonUtils, starts
 * ARouter, gives OkGo the shared OkHttp client and opens the ad-cache database, exposing its
 * session statically.
 */
package com.androidx.lv.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidx.lv.base.dao.DaoMaster;
import com.androidx.lv.base.dao.DaoSession;
import com.lzy.okgo.OkGo;

import tools.common.base.CommonUtils;

/**
 * The application: sets up the app context, the router, the HTTP client and the ad cache.
 */
public class BaseApp extends Application {
    /** -1 until SplashActivity runs, so screens can tell a process that began without it. */
    public static int splashState = -1;
    public static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtils.context = this;
        ARouter.init(this);
        OkGo.getInstance().setOkHttpClient(CommonUtils.getOkHttpClient());
        // The writable database is opened here on the main thread; daoSession stays null until
        // this line runs.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "ad-cache.db").getWritableDb()).newSession();
    }
}
