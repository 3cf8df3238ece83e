/*
 * Builds a home page made of a banner carousel and a tab strip, where each tab is a pager page
 * showing one category's child fragment. initViews picks cached banner ads and a category source
 * by pageType, then sizes the banner and sends a news request. setupClassifyTabs adds to two
 * parallel lists, fragments and classifyList, creates one HomeOtherFragment per category, and
 * installs the pager adapter and the tab views. Bullet ads are shown as a chain of dialogs:
 * loadBulletAds resets an index and posts a DialogEvent, and dismissing each dialog posts the next
 * event until the index reaches the count. onDestroy unregisters from EventBus and cancels pending
 * requests by tag.
 */
package com.miveza.cstore.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import tools.common.base.CommonUtils;

import core.common.lib.base.helper.AdCache;
import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;
import com.androidx.lv.base.http.ApiConfig;
import com.base.lib.core.http.ApiCallManager;
import com.androidx.lv.base.http.callback.ApiCallback;
import common.util.text.builder.UrlUtils;
import core.home.app.data.request.NewsCallback;
import core.home.app.listener.BannerClickListener;
import core.home.app.event.DialogEvent;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.ClassifyBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miveza.cstore.adapter.RadiusBannerAdapter;
import com.miveza.cstore.databinding.FragmentHomeBinding;
import com.miveza.cstore.dialog.DialogActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends LazyFragment<FragmentHomeBinding> {


    /**
     * Only the values 1 and 2 load a banner list and categories. With any other value bannerList
     * stays null, so the banner is collapsed and no tabs are built.
     */
    public int pageType;
    public static HomeFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        // The int is boxed into the bundle as an Integer, which getInt reads back as an int. The
        // setArguments override below keeps pageType in step when the framework restores the
        // arguments.
        bundle.putSerializable("type", pageType);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        fragment.pageType = bundle.getInt("type");
        return fragment;
    }

    /**
     * This list is index-aligned with classifyList, so entry i in both belongs to the same
     * category. ClassifyPagerAdapter holds these same list objects, so anything appended here
     * shows up in the pager.
     */
    public List<LazyFragment> fragments = new ArrayList<>();
    public List<ClassifyBean.ClassifyData> classifyList = new ArrayList<>();

    public List<AdInfoBean> bannerList;
    public List<AdInfoBean> bulletList;
    /**
     * dialogIndex is the number of bullet dialogs already opened. onDialogEvent stops once it
     * equals dialogCount.
     */
    public int dialogIndex;
    public int dialogCount;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        binding.setHomeInfo(new HomeBindingHandler());
        // Needed so that onDialogEvent receives DialogEvent posts. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (1 == pageType) {
            bannerList = AdCache.getInstance().getList("NDD_BANNER");
            // cached tab list, read back from the stored JSON
            Type type = new TypeToken<List<ClassifyBean.ClassifyData>>() {}.getType();
            String json = AppPrefs.getInstance().sharedPreferences.getString("classify", "");
            // An empty stored string skips parsing and leaves list null, which forces a network
            // load.
            List<ClassifyBean.ClassifyData> list = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
            // A non-empty cached list builds the tabs with no request. Page type 1 therefore only
            // fetches categories when nothing usable is stored.
            if (list != null && list.size() > 0) {
                setupClassifyTabs(list);
            } else {
                loadClassifyList();
            }
        }
        if (2 == pageType) {
            bannerList = AdCache.getInstance().getList("HKJ_BANNER");
            loadClassifyList();
        }

        //初始化
        FragmentActivity context = getActivity();
        List<AdInfoBean> list = bannerList;
        Banner banner = binding.banner;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // With no ads the adapter still gets an empty list. The banner is collapsed to zero height
        // and hidden, so it takes no space.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            params.height = 0;
            banner.setVisibility(View.INVISIBLE);
        } else {
            int width = ((WindowManager) CommonUtils.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            // The height is half the display width. For example, a display 1080 px wide gives 1080
            // * 180 / 360 = 540 px.
            params.height = width * 180 / 360;
        }
        banner.setLayoutParams(params);
        banner.setIndicator(new RectangleIndicator(context));
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));
        banner.setAdapter(new RadiusBannerAdapter(list));
        banner.setOnBannerListener(new BannerClickListener(context));

        String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/news/add/list");
        // The "newsList" name given to the callback matches the tag that onDestroy cancels.
        ApiCallback callback = new NewsCallback(this, "newsList");
        GetRequest request = (GetRequest) new GetRequest(url).tag(callback.getTag());
        request.cacheKey(url);
        // With NO_CACHE the response is neither read from nor written to OkGo's cache, even though
        // a cache key is set.
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);
    }


    public ClassifyPagerAdapter adapter;

    public final void loadClassifyList() {
        // The category URL depends on pageType. The callback name "classifyList" matches a tag
        // cancelled in onDestroy.
        String url = ApiConfig.Holder.INSTANCE.getClassifyUrl(pageType);
        ApiCallback callback = new ApiCallback<BaseRes<ClassifyBean>>("classifyList") {
            @Override
            public void onLvSuccess(BaseRes<ClassifyBean> res) {
                if (res.getCode() == 200) {
                    // A 200 response with no data or an empty list builds no tabs and shows no
                    // message. Only codes other than 200 show the toast.
                    if (res.getData() != null && res.getData().getData().size() > 0) {
                        setupClassifyTabs(res.getData().getData());
                    }
                } else {
                    ToastUtil.getInstance().showMessage("网络异常,请稍后再试");
                }
            }
        };
        GetRequest request = (GetRequest) new GetRequest(url).tag(callback.getTag());
        request.cacheKey(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);
    }

    /**
     * Both callers pass a non-empty list, so tab 0 exists when it is styled further down. Each
     * call adds to the shared lists rather than replacing them.
     */
    public void setupClassifyTabs(List<ClassifyBean.ClassifyData> data) {
        classifyList.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            fragments.add(HomeOtherFragment.newInstance(data.get(i).getStationId()));
        }
        adapter = new ClassifyPagerAdapter(fragments, classifyList, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every category page is kept alive once it
        // has been created. For example, 5 categories give a limit of 5.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. This is why custom
        // views are attached only after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // On a first call data and classifyList line up, so classifyList.get(i) is tab i's own
        // category.
        for (int i = 0; i < data.size(); i++) {
            // This throws if the tab strip has fewer tabs than the list has entries.
            TabLayout.Tab tab = Objects.requireNonNull(binding.tabLayout.getTabAt(i));
            if (tab.getCustomView() == null) {
                View view = View.inflate(getContext(), R.layout.tab_layout_home_text, null);
                TextView text = view.findViewById(R.id.tv_title);
                text.setText(classifyList.get(i).getName());
                text.setVisibility(View.VISIBLE);
                tab.setCustomView(view);
            }
        }
        // The listener is added below, after the first tab is already selected. The first tab's
        // selected style therefore has to be set by hand.
        styleTab(binding.tabLayout.getTabAt(0), true);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重新选中
            }
        });
    }
    /**
     * A tab without a custom view gets the default tab layout inflated first, so tv_title can
     * always be found. The selected and unselected states differ only in their text appearance
     * style.
     */
    public void styleTab(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
        if (isSelect) {
            textView.setTextAppearance(getContext(), R.style.TabLayoutHomeTextSize);
        } else {
            textView.setTextAppearance(getContext(), R.style.TabLayoutNormalHomeTextSize);
        }
    }

    /**
     * dialogCount is updated and an event is posted only when there is at least one bullet ad. An
     * empty or missing list shows no dialog.
     */
    public void loadBulletAds() {
        List<AdInfoBean> list = AdCache.getInstance().getList("BULLET_WIDGET");
        this.bulletList = list;
        dialogIndex = 0;
        if (list != null && list.size() > 0) {
            dialogCount = bulletList.size();
            EventBus.getDefault().post(new DialogEvent());
        }
    }

    /**
     * The adapter reads the fragment's own lists by reference, not copies. getItem returns the
     * instances already built in setupClassifyTabs, and the title for a position comes from the
     * category at the same index.
     */
    public class ClassifyPagerAdapter extends FragmentStatePagerAdapter {
        public List<LazyFragment> fragments;
        public List<ClassifyBean.ClassifyData> classifyList;

        public ClassifyPagerAdapter(List fragments, List classifyList, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
            this.classifyList = classifyList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return classifyList.get(position).getName();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ApiCallManager.Holder.instance.cancelTag("newsList");
        ApiCallManager.Holder.instance.cancelTag("getHomeActivityInto");
        ApiCallManager.Holder.instance.cancelTag("classifyList");
    }

    /**
     * Runs on the main thread because it creates and shows a dialog. With 3 bullet ads, successive
     * events show entries 0, 1 and 2. The fourth event finds index 3 equal to count 3 and stops
     * the chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(DialogEvent event) {
        if (dialogIndex == dialogCount) {
            return;
        }
        DialogActivity dialogActivity = new DialogActivity(getActivity(), bulletList.get(dialogIndex));
        // The index is advanced before show(), so the event posted on dismissal opens the next
        // entry.
        dialogIndex++;
        dialogActivity.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().post(new DialogEvent());
            }
        });
        dialogActivity.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            pageType = args.getInt("type");
        }
    }

    public class HomeBindingHandler {

    }

}
