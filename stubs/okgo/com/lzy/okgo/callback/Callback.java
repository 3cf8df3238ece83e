/* Stand-in for OkGo's request callback (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.callback;

/**
 * OkGo's onSuccess and onError take its Response wrapper, whereas here they get the bare body and
 * the Throwable.
 */
public interface Callback<T> {
    /** Runs on OkHttp's thread: turns the response into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** Runs on the main thread. */
    void onSuccess(T body);

    /** Runs on the main thread when the call failed, was cancelled or could not be converted. */
    void onError(Throwable error);
}
