/*
 * Inflates the page's layout through data binding in onCreateView and holds setup back until the
 * first onResume. There lazyInit runs initImmersionBar and then initViews. Subclasses supply
 * getLayoutId and override those two hooks.
 */
package com.androidx.lv.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base page: binds getLayoutId() and runs lazyInit once, on its first resume.
 */
public abstract class LazyFragment<B extends ViewDataBinding> extends Fragment {
    public B binding;
    /**
     * Set just before lazyInit and never reset, so when onCreateView builds a new view for the
     * same fragment instance, lazyInit does not run again.
     */
    private boolean initialized;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!initialized) {
            initialized = true;
            lazyInit();
        }
    }

    public abstract int getLayoutId();

    public void lazyInit() {
        initImmersionBar();
        initViews();
    }

    public void initImmersionBar() {
    }

    public void initViews() {
    }

    /** True for a click within 500 ms of the last one the hosting screen accepted. */
    public boolean isFastClick() {
        // Needs an attached host that is a BaseActivity; otherwise requireActivity or the cast
        // throws.
        return ((BaseActivity<?>) requireActivity()).isFastClick();
    }

    public boolean isOnClick() {
        return isFastClick();
    }
}
