/*
 * Registers the four app-group activities with ARouter, keyed by path, when the router first loads
 * the "app" group that ARouter$$Root$$app points to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miveza.cstore.ui.MainActivity;
import com.miveza.cstore.ui.SplashActivity;
import com.miveza.cstore.ui.mine.LoginActivity;
import com.miveza.cstore.ui.mine.ShareActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "/app/..." routes, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group string on every entry must equal the root's "app" key, or navigation to these
        // paths finds no group.
        atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
        atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
        atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, -2147483648));
        // Declaring videoId lets ARouter's injection fill ShareActivity's matching field from the
        // navigation extras; the integer is the router's type code for that parameter.
        Map<String, Integer> shareParams = new HashMap<>();
        shareParams.put("videoId", 3);
        atlas.put("/app/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/app/shareactivity", "app", shareParams, -1, -2147483648));
    }
}
