/*
 * Declares the teamwork screen binding: a toolbar and a content text view passed by a subclass
 * constructor, plus the bindable teamworkInfo holder that the concrete binding fills in
 * setTeamworkInfo and whose activity its back button finishes.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.mine.TeamworkActivity;

public abstract class ActivityTeamworkBinding extends ViewDataBinding {

    @Bindable
    public TeamworkActivity.TeamworkCallback mTeamworkInfo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView contentText;
    public ActivityTeamworkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView contentText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentText = contentText;
    }
    public abstract void setTeamworkInfo(@Nullable TeamworkActivity.TeamworkCallback TeamworkInfo);
}
