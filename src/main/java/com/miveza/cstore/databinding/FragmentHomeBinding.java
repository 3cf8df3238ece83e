/*
 * Declares the home fragment binding. It keeps a banner, a container layout, a tab layout, a
 * toolbar, a view flipper and a NoScrollViewPager, each passed once by a subclass constructor.
 * Data reaches it only through setHomeInfo, which a concrete binding must implement to accept a
 * HomeFragment.HomeBindingHandler. This class stores no field for that handler.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.androidx.lv.base.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.miveza.cstore.ui.home.HomeFragment;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final NoScrollViewPager viewPager;
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , LinearLayout containerLayout
            , TabLayout tabLayout
            , Toolbar toolbar
            , ViewFlipper viewFlipper
            , NoScrollViewPager viewPager
            ) {
        // The views are stored after the base constructor runs and, being final, are never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewFlipper = viewFlipper;
        this.viewPager = viewPager;
    }
    public abstract void setHomeInfo(@Nullable HomeFragment.HomeBindingHandler HomeInfo);
}
