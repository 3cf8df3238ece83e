/*
 * Sets each parsed response on the given LiveData. setValue must run on the main thread, which is
 * where the answer is delivered.
 */
package com.androidx.lv.base.http.callback;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands each answer to the LiveData that its screen observes.
 */
public class LiveDataCallback<T> extends ApiCallback<T> {
    public final MutableLiveData<T> liveData;

    public LiveDataCallback(String tag, MutableLiveData<T> liveData) {
        super(tag);
        this.liveData = liveData;
    }

    @Override
    public void onLvSuccess(T data) {
        liveData.setValue(data);
    }
}
