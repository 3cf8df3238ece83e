/*
 * Dispatches a link by its prefix: "/app/" paths go through ARouter, anything starting with "http"
 * opens an ACTION_VIEW intent, and any other value, empty or null included, is ignored.
 */
package com.androidx.lv.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens an ad's link: an /app/ route inside the app, a web address in the browser.
 */
public class AppLinkHandler {
    public final Context context;

    public AppLinkHandler(Context context) {
        this.context = context;
    }

    public void handle(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("/app/")) {
            ARouter.getInstance().build(link).navigation(context);
        } else if (link.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // NEW_TASK lets the browser start from a non-activity context, such as the application
            // context, without throwing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
