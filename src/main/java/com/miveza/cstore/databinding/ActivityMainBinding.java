/*
 * Declares the view holder for the main screen. It keeps the root layout and two bindable values,
 * the activity and a tab index, with abstract setters for those and for a show-tab flag that a
 * subclass implements.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    public MainActivity mActivity;
    /**
     * A nullable Integer, so an unset index stays distinct from index 0.
     */
    @Bindable
    public Integer mTabIndex;

    public ActivityMainBinding(Object obj, View view, int i2, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(obj, view, i2);
        this.rootLayout = linearLayout;
    }

    public abstract void setActivity(@Nullable MainActivity mainActivity);
    public abstract void setTabIndex(@Nullable Integer num);
    public abstract void setShowTab(@Nullable Boolean bool);
}
