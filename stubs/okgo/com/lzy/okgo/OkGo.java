/*
 * Stand-in for OkGo (com.lzy.okgo), an HTTP library that no package registry serves. Only the
 * members this app calls; the requests themselves run through OkHttp.
 */
package com.lzy.okgo;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    /**
     * Stays null until setOkHttpClient runs, unlike OkGo, whose constructor builds a default
     * client.
     */
    private OkHttpClient okHttpClient;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
