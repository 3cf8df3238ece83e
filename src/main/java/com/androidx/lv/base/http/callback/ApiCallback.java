/*
 * Base for OkGo callbacks: convertResponse does the Gson parse, onSuccess passes the result to
 * onLvSuccess, and errors are only logged under the tag.
 */
package com.androidx.lv.base.http.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the answer with Gson into the subclass's type argument and hands it to onLvSuccess on
 * the main thread. The tag is the one the request carries, so screens can cancel by it.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    private final String tag;

    public ApiCallback(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public abstract void onLvSuccess(T data);

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Only the immediate superclass's type argument is read, so a subclass must extend with a
        // concrete type. An anonymous subclass (the {} in UserInfoModel) captures it, while a
        // plain new LiveDataCallback<>() yields a type variable that Gson cannot use.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Gson reads the body as a stream, and an empty body yields null.
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onSuccess(T body) {
        onLvSuccess(body);
    }

    @Override
    public void onError(Throwable error) {
        Log.w("ApiCallback", tag, error);
    }
}
