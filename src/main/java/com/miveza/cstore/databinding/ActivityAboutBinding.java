/*
 * Declares the view holder for the about screen. It keeps the toolbar found in the layout and
 * three bindable values: a presenter callback, a title and a version. A subclass implements their
 * setters to mark views for refresh.
 */
package com.miveza.cstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.mine.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public AboutActivity.AboutCallback presenter;
    @Bindable
    public String title;
    @Bindable
    public String version;

    public ActivityAboutBinding(Object obj, View view, int i2, Toolbar toolbar) {
        super(obj, view, i2);
        // Only the toolbar is stored here; the other views are held by the subclass.
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String str);

    public abstract void setPresenter(@Nullable AboutActivity.AboutCallback presenter);

    public abstract void setVersion(@Nullable String str);
}
