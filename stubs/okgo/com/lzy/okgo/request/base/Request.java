/* Stand-in for OkGo's request builder (see com.lzy.okgo.OkGo): sends the call through OkGo's OkHttp client. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Request<T, R extends Request> {
    public final String url;
    public Object tag;
    public String cacheKey;
    /**
     * cacheKey and cacheMode are only stored here and no cache is read or written, unlike OkGo,
     * which uses them to serve and save responses.
     */
    public CacheMode cacheMode;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Sets the HTTP method (and body) of the call. */
    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    /** Enqueues the call; the request carries the tag, so callers can cancel it by tag. */
    public void execute(Callback<T> callback) {
        okhttp3.Request request = method(new okhttp3.Request.Builder().url(url).tag(tag)).build();
        Handler main = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    T body = callback.convertResponse(closing);
                    main.post(() -> callback.onSuccess(body));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(e));
                }
            }
        });
    }
}
