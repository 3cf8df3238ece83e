/*
 * Builds its view from base_dialog_loading. Because of setCancelable(false), neither back nor a
 * tap outside closes it, so callers must dismiss it themselves.
 */
package com.base.lib.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.android.cstoboiu5re2.yl006.R;

/**
 * A modal "please wait" dialog with a message.
 */
public class LoadingDialog extends Dialog {
    public final TextView messageText;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.base_dialog_loading);
        setCancelable(false);
        messageText = findViewById(R.id.tv_loading_message);
    }
}
