/*
 * Walks the shared client's dispatcher, queued calls first and then running ones, and cancels each
 * call whose request tag equals tag.
 */
package com.base.lib.core.http;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import tools.common.base.CommonUtils;

/**
 * Cancels the queued and running calls whose request tag equals the given one.
 */
public class ApiCallManager {
    public static class Holder {
        public static final ApiCallManager instance = new ApiCallManager();
    }

    public void cancelTag(String tag) {
        OkHttpClient client = CommonUtils.getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            // tag must not be null. A call built without a tag has a null tag() and never matches.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
