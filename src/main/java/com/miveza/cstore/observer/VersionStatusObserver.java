/*
 * On a true status, builds an AlertDialog from MainActivity.versionBean, with the version in the
 * title, the content as the message and two buttons.
 */
package com.miveza.cstore.observer;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.miveza.cstore.ui.MainActivity;

/**
 * Offers a newer release: its button opens the download address.
 */
public class VersionStatusObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public VersionStatusObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean newer) {
        // Needs versionBean to be set already by VersionDataObserver. A null, false or early
        // status shows nothing and is not retried.
        if (!Boolean.TRUE.equals(newer) || activity.versionBean == null) {
            return;
        }
        // The link is read and parsed only when the positive button is pressed, from versionBean
        // as it is at that moment; the negative button just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + activity.versionBean.getVersion())
                .setMessage(activity.versionBean.getContent())
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.versionBean.getLink()))))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
