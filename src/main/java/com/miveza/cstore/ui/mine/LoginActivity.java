/*
 * Shows a two-page sign-in screen in a ViewPager with a custom tab header, login first and
 * register second. initView builds three parallel view arrays with one slot per page, and fills
 * tabNames and fragments in the same order. Index 0 therefore means login and index 1 means
 * register in every one of these collections. selectTab restyles the header from the arrays,
 * onClick both restyles the header and moves the pager, and page swipes are passed to a
 * LoginPageChangeListener built with this activity.
 */
package com.miveza.cstore.ui.mine;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.store.main.ui.mine.LoginPageChangeListener;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.cstore.databinding.ActivityLoginBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Page titles, kept parallel to fragments, so entry i names fragments.get(i).
     */
    public List<String> tabNames = new ArrayList<>();
    public List<LazyFragment> fragments = new ArrayList<>();

    public FragmentStatePagerAdapter pagerAdapter;

    /**
     * Indexed by page position. selectTab reads entry i for each fragment, so every array needs at
     * least fragments.size() entries.
     */
    public View[] tabIndicators;
    public ImageView[] tabIcons;
    public TextView[] tabTitles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        binding.setPresenter(new LoginCallback());

        tabIndicators = new View[]{
                binding.loginBottomLine,
                binding.registerBottomLine
        };
        tabIcons = new ImageView[]{
                binding.loginTagIcon,
                binding.registerTagIcon
        };
        tabTitles = new TextView[]{
                binding.loginTabText,
                binding.registerTabText
        };

        // Both lists are cleared first, so a second initView call does not append duplicate pages.
        tabNames.clear();
        fragments.clear();
        tabNames.add("\u767b\u5f55");
        Bundle loginBundle = new Bundle();
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(loginBundle);
        // Explicit indices keep the fragment order aligned with tabNames and the view arrays.
        fragments.add(0, loginFragment);
        tabNames.add("\u6ce8\u518c");
        Bundle registerBundle = new Bundle();
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(registerBundle);
        fragments.add(1, registerFragment);
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
        // With two pages and a limit of two, neither fragment is destroyed when the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter.notifyDataSetChanged();
        binding.loginTab.setOnClickListener(this);
        binding.registerTab.setOnClickListener(this);


        binding.viewPager.addOnPageChangeListener(new LoginPageChangeListener(this));

    }


    public class LoginPagerAdapter extends FragmentStatePagerAdapter {

        public LoginPagerAdapter(FragmentManager fm) {
            // Under this behavior only the visible fragment reaches RESUMED, and the other page is
            // held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    /**
     * For example, selectTab(1) gives page 0 a grey title at size 20 with its indicator and icon
     * hidden, and gives page 1 an orange bold title at size 30 with both shown.
     */
    public void selectTab(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                tabTitles[i].setTextColor(Color.parseColor("#F8AA00"));
                tabTitles[i].setTextSize(30f);
                tabTitles[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabIndicators[i].setVisibility(View.VISIBLE);
                tabIcons[i].setVisibility(View.VISIBLE);
            } else {
                tabTitles[i].setTextColor(Color.parseColor("#c0c0c0"));
                tabTitles[i].setTextSize(20f);
                tabTitles[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // INVISIBLE rather than GONE keeps the hidden indicator's space, so the header
                // does not shift between tabs.
                tabIndicators[i].setVisibility(View.INVISIBLE);
                tabIcons[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_tab_login) {
            selectTab(0);
            // The header is restyled first, and the pager moves only if it is not already on that
            // page.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        } else if (v.getId() == R.id.rl_tab_register) {
            selectTab(1);
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        }
    }


    public class LoginCallback {
        public final LoginActivity activity = LoginActivity.this;
    }
}
