/*
 * Stores each VersionBean in MainActivity.versionBean, where VersionStatusObserver reads it. A
 * null value clears the field and so suppresses the update dialog.
 */
package com.miveza.cstore.observer;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.VersionBean;
import com.miveza.cstore.ui.MainActivity;

/**
 * Keeps the latest release on the main screen.
 */
public class VersionDataObserver implements Observer<VersionBean> {
    public final MainActivity activity;

    public VersionDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VersionBean versionBean) {
        activity.versionBean = versionBean;
    }
}
