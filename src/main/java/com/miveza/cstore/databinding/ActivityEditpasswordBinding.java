/*
 * Declares the view holder for the password-change screen. It exposes the new-password and
 * confirm-password inputs and the toolbar to the code that validates and submits the form, plus a
 * bindable presenter whose setter the subclass implements.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.mine.EditPasswordActivity;

public abstract class ActivityEditpasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public EditPasswordActivity.EditPasswordCallback presenter;

    /**
     * The first EditText is the new password and the second the confirmation; swapping them at the
     * call site would reverse the two fields.
     */
    public ActivityEditpasswordBinding(Object obj, View view, int i2, EditText editText, EditText editText2, Toolbar toolbar) {
        super(obj, view, i2);
        this.passwordInput = editText;
        this.confirmPasswordInput = editText2;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable EditPasswordActivity.EditPasswordCallback editPasswordCallback);
}
