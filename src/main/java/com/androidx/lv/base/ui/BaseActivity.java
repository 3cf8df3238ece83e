/*
 * onCreate fixes the setup order for every screen: a splash check, ARouter field injection,
 * binding the layout, then the immersion-bar, view and data hooks. Subclasses supply getLayoutId
 * and override the empty hooks, and isFastClick is a shared debounce.
 */
package com.androidx.lv.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidx.lv.base.BaseApp;

/**
 * Base screen: binds getLayoutId(), then runs initImmersionBar, initView and initData.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    private long lastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process that started on this screen, without the splash, is sent through it first.
        if (BaseApp.splashState == -1) {
            goToSplash();
            // goToSplash may finish this screen; returning then skips binding, so binding stays
            // null.
            if (isFinishing()) {
                return;
            }
        }
        // Injection runs before the hooks so that autowired extras such as videoId are already set
        // when initView reads them.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData bound in the layout update the views while this screen is active.
        binding.setLifecycleOwner(this);
        initImmersionBar();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public void initImmersionBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void goToSplash() {
    }

    /** True for a click within 500 ms of the last accepted one. */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not reset the timer: clicks at 0, 300 and 600 ms give false, true,
        // false.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
