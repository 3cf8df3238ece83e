/*
 * Shows an about screen whose layout is bound to the app's version name and display title.
 * initView works out both values and hands them to the binding. initImmersionBar adjusts the
 * toolbar for the immersive status bar.
 */
package com.miveza.cstore.ui.mine;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import tools.common.base.CommonUtils;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.cstore.databinding.ActivityAboutBinding;
import com.gyf.immersionbar.ImmersionBar;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        binding.setPresenter(new AboutCallback());
        String version = CommonUtils.getVersionName(this);
        String title = null;
        PackageManager pm = getPackageManager();
        try {
            // The app's display name comes from the manifest label
            ApplicationInfo info = pm.getPackageInfo(getPackageName(), 0).applicationInfo;
            // labelRes is the resource id of the manifest label, and it is resolved here into a
            // string for the current locale.
            int resId = info.labelRes;
            title = getResources().getString(resId);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, title stays null and the binding receives null.
            e.printStackTrace();
        }
        binding.setVersion(version);
        binding.setTitle(title);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    public class AboutCallback {
        /**
         * Gives the data-binding layout a reference to this activity.
         */
        public final AboutActivity activity = AboutActivity.this;
    }
}
