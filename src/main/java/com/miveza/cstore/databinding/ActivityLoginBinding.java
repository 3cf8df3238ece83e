/*
 * Declares the view holder for the login screen. It holds a toolbar, a login tab and a register
 * tab, each with a text, a tag icon and a bottom line, a ViewPager beneath them, and a bindable
 * presenter whose setter the subclass implements.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.miveza.cstore.ui.mine.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final View loginBottomLine;
    @NonNull
    public final ImageView loginTagIcon;
    @NonNull
    public final RelativeLayout loginTab;
    @NonNull
    public final TextView loginTabText;
    @NonNull
    public final View registerBottomLine;
    @NonNull
    public final ImageView registerTagIcon;
    @NonNull
    public final RelativeLayout registerTab;
    @NonNull
    public final TextView registerTabText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Read by the subclass when its back view is clicked.
     */
    @Bindable
    public LoginActivity.LoginCallback presenter;

    /**
     * Arguments come in a different order from the fields: both icons first, then both tabs, the
     * toolbar, both texts, both lines and the pager. A call site must follow this parameter list.
     */
    public ActivityLoginBinding(Object obj, View view, int i2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Toolbar toolbar, TextView textView, TextView textView2, View view2, View view3, ViewPager viewPager2) {
        super(obj, view, i2);
        this.loginTagIcon = imageView;
        this.registerTagIcon = imageView2;
        this.loginTab = relativeLayout;
        this.registerTab = relativeLayout2;
        this.toolbar = toolbar;
        this.loginTabText = textView;
        this.registerTabText = textView2;
        this.loginBottomLine = view2;
        this.registerBottomLine = view3;
        this.viewPager = viewPager2;
    }

    public abstract void setPresenter(@Nullable LoginActivity.LoginCallback loginCallback);
}
