/*
 * Main screen that hosts three tab fragments in one frame layout and starts a version check on
 * launch. initView creates the first home fragment and sets up the update observers. initData then
 * registers the fragments and needs that instance, so initView must run first. switchTab changes
 * the visible fragment by showing or adding it and hiding the previous one, and it records the
 * visible tab in currentIndex. A second back press within one second ends the process.
 */
package com.miveza.cstore.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidx.lv.base.widget.TabHelper;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.callback.CheckVersionCallback;
import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.observer.VersionDataObserver;
import com.miveza.cstore.observer.VersionMessageObserver;
import com.miveza.cstore.observer.VersionStatusObserver;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.model.VersionUpdateModel;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.cstore.databinding.ActivityMainBinding;
import com.miveza.cstore.ui.home.HomeFragment;
import com.miveza.cstore.ui.home.MineFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import tools.common.base.CommonUtils;
import com.androidx.lv.base.http.callback.ApiCallback;

import me.jessyan.autosize.internal.CancelAdapt;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements TabHelper.OnTabListener, CancelAdapt {

    public TabHelper helper;

    public HomeFragment homeFragment;

    //记录当前正在展示的Fragment索引
    public int currentIndex = DEFAULT_INDEX;
    //这里需要注意的地方,默认的底部的索引
    public static final int DEFAULT_INDEX = 0;

    public FragmentManager fragmentManager;

    // 用来存储需要显示的fragment的集合
    public SparseArray<LazyFragment> fragments = new SparseArray<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        // Slot 0 reuses the instance already created in initView, so switchTab finds it already
        // added.
        fragments.append(0, homeFragment);
        fragments.append(1, HomeFragment.newInstance(2));
        Bundle bundle = new Bundle();
        MineFragment mineFragment = new MineFragment();
        mineFragment.setArguments(bundle);
        fragments.append(2, mineFragment);

        // Only the first tab is added now. The others are added the first time switchTab selects
        // them.
        fragmentManager.beginTransaction().add(R.id.main_frame_layout, homeFragment).commitAllowingStateLoss();

        // The MENU_SWITCH preference, off by default, decides whether the root layout is shown.
        if (AppPrefs.getInstance().sharedPreferences.getBoolean("MENU_SWITCH", false)) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void goToSplash() {
        // Routes to the splash screen, then finishes this activity.
        Postcard postcard = ARouter.getInstance().build("/app/SplashActivity");
        // FLAG_ACTIVITY_CLEAR_TOP is added to any flags already on the postcard.
        postcard.withFlags(postcard.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        postcard.navigation();
        finish();
    }

    /**
     * 跳转页面
     *
     * @param index
     */
    public void switchTab(int index) {
        // The binding's tab index is updated even when the tab is already showing.
        binding.setTabIndex(index);
        if (currentIndex == index) {
            return;
        } else {
            LazyFragment currentFragment = fragments.get(index);
            LazyFragment lastFragment = fragments.get(currentIndex);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Example: switching from 0 to 2 the first time adds the mine fragment and hides the
            // home one. Switching back later only shows one and hides the other.
            if (!currentFragment.isAdded()) {
                transaction.add(R.id.main_frame_layout, currentFragment).hide(lastFragment);
            } else {
                transaction.show(currentFragment).hide(lastFragment);
            }
            // Only the visible fragment may reach RESUMED. The hidden one is capped at STARTED, so
            // tabs out of view are paused.
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
            transaction.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED);
            transaction.commitAllowingStateLoss();
            // Updated after the commit so the next switch hides the right fragment.
            currentIndex = index;
        }
    }

    @Override
    public void initView() {
        // This must exist before initData runs, because initData puts this instance in slot 0.
        homeFragment = HomeFragment.newInstance(1);

        // The "able" preference, off by default, decides whether the tab bar is shown.
        binding.setShowTab(AppPrefs.getInstance().sharedPreferences.getBoolean("able", false));
        binding.setActivity(this);
        binding.setTabIndex(currentIndex);

        //启动检查版本更新弹窗
        versionUpdateModel = new ViewModelProvider(this).get(VersionUpdateModel.class);
        if (versionUpdateModel.versionData == null) {
            versionUpdateModel.versionData = new MutableLiveData<>();
        }
        versionUpdateModel.versionData.observe(this, new VersionDataObserver(this));
        if (versionUpdateModel.versionStatus == null) {
            versionUpdateModel.versionStatus = new MutableLiveData<>();
        }
        versionUpdateModel.versionStatus.observe(this, new VersionStatusObserver(this));
        if (versionUpdateModel.versionMessage == null) {
            versionUpdateModel.versionMessage = new MutableLiveData<>();
        }
        versionUpdateModel.versionMessage.observe(this, new VersionMessageObserver(this));
        // "lv" builds ask for type 1, all others for type 2
        int type = !CommonUtils.getChannel().equals("lv") ? 2 : 1;
        // The GET is tagged with the callback's tag, keyed by its URL and sent with NO_CACHE.
        // CheckVersionCallback is built with the view model whose LiveData the observers above
        // watch.
        String url = ApiConfig.Holder.INSTANCE.getBaseUrl() + "/api/sys/version/update?type=" + type;
        ApiCallback callback = new CheckVersionCallback(versionUpdateModel, "checkLatestVersion");
        ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest<>(url).tag(callback.getTag())).cacheKey(url))
                .cacheMode(CacheMode.NO_CACHE)).execute(callback);
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the exit prompt. Presses
        // at 0 and 600 ms exit, while presses 1500 ms apart only show the prompt again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.getInstance().showMessage("再按一次退出");
        } else {
            // Exits by killing the app's own process.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public long lastBackPressTime;

    public VersionBean versionBean;
    public VersionUpdateModel versionUpdateModel;

}
