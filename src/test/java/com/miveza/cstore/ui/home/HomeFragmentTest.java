/*
 * Robolectric tests of the home tab. startHome fetches the ad list from the local server, writes
 * its ads and places into the DAO as the splash would, stores the image domain, builds
 * MainActivity, and waits for its requests. One test walks through the banner, the tabs, the news
 * flipper and the chain of bullet ad dialogs. The other drives a partner page through its
 * no-network, loaded and empty states.
 */
package com.miveza.cstore.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.bean.AdListBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.service.AdClickService;
import com.androidx.lv.base.utils.AppPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miveza.cstore.TestSupport;
import com.miveza.cstore.dialog.DialogActivity;
import com.miveza.cstore.ui.MainActivity;
import com.miveza.cstore.ui.mine.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Stores the ads as the splash does, then opens the main screen on its home tab. */
    private HomeFragment startHome() throws Exception {
        ApiServer server = TestSupport.server();
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/api/sys/advertisement/list").build()).execute().body().string();
        BaseRes<AdListBean> ads = new Gson().fromJson(body, new TypeToken<BaseRes<AdListBean>>() {}.getType());
        // insertOrReplaceInTx replaces rows with the same key, so running this again in another
        // test does not duplicate the ads.
        BaseApp.daoSession.adInfoDao.insertOrReplaceInTx(ads.getData().getAdvertisementInfos());
        BaseApp.daoSession.adPlaceDao.insertOrReplaceInTx(ads.getData().getAdvertisementPlaces());
        AppPrefs.getInstance().sharedPreferences.edit().putString("domain", server.baseUrl() + "/img").commit();
        BaseApp.splashState = 0;
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        TestSupport.settle();
        return home;
    }

    /**
     * Keeps only the bullet ad dialogs among all shown dialogs, in the order ShadowDialog returns
     * them.
     */
    private static List<DialogActivity> adDialogs() {
        List<DialogActivity> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogActivity) {
                shown.add((DialogActivity) dialog);
            }
        }
        return shown;
    }

    @Test
    public void showsBannerTabsNewsAndBulletAdsOneAfterAnother() throws Exception {
        HomeFragment home = startHome();
        ApiServer server = TestSupport.server();

        // getRealCount counts the two ads, not the extra looping pages the banner adds.
        assertEquals(2, home.binding.banner.getRealCount());
        assertEquals(3, home.binding.tabLayout.getTabCount());
        String[] names = {"推荐", "热门", "最新"};
        for (int i = 0; i < names.length; i++) {
            TextView title = home.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            assertEquals(names[i], title.getText().toString());
        }
        // a banner ad of jump type 2 opens in the browser and its click is reported
        RecyclerView pages = (RecyclerView) home.binding.banner.getViewPager2().getChildAt(0);
        // The ViewPager2's first child is its RecyclerView, and the current page's view is
        // clicked. That page is ad 201, whose jump type 2 opens a VIEW intent.
        pages.getLayoutManager().findViewByPosition(home.binding.banner.getCurrentItem()).performClick();
        assertEquals("https://example.com/banner1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The recorded service intent is run by hand so that the click report reaches the server.
        Robolectric.buildService(AdClickService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        TestSupport.waitFor("the banner click report", () -> server.clickCount(201) == 1);

        assertEquals(View.VISIBLE, home.binding.containerLayout.getVisibility());
        assertEquals(3, home.binding.viewFlipper.getChildCount());
        assertEquals("用户1***8 刚刚领取了新人礼包", ((TextView) home.binding.viewFlipper.getChildAt(0)).getText().toString());

        // the first bullet ad: its image opens the ad and reports the click, its close view dismisses it
        assertEquals(1, adDialogs().size());
        DialogActivity first = adDialogs().get(0);
        assertTrue(first.isShowing());
        first.iv_activity.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/bullet1", opened.getDataString());
        // Click report for the first bullet ad, id 401.
        TestSupport.waitFor("the click report", () -> server.clickCount(401) == 1);
        first.iv_dismiss.performClick();
        // settle lets the dismissal finish, after which the second bullet ad opens as a new
        // dialog, so two have now been shown.
        TestSupport.settle();
        assertFalse(first.isShowing());
        assertEquals(2, adDialogs().size());
        DialogActivity second = adDialogs().get(1);
        assertTrue(second.isShowing());
        // an in-app link opens its route
        second.iv_activity.performClick();
        // The second ad's jump is an in-app route, and it starts LoginActivity. Its click is
        // reported as ad 402.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        TestSupport.waitFor("the second click report", () -> server.clickCount(402) == 1);
    }

    @Test
    public void partnerGridShowsItemsEmptyAndNoNetworkViews() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Starting offline makes the first partner page show noNetView with no items.
        shadowOf(cm).setActiveNetworkInfo(null);
        // tabs stored by the splash: stations 12 (one partner) and 13 (none)
        AppPrefs.getInstance().sharedPreferences.edit().putString("classify",
                "[{\"stationId\":12,\"name\":\"热门\"},{\"stationId\":13,\"name\":\"最新\"}]").commit();
        HomeFragment home = startHome();
        assertEquals(2, home.binding.tabLayout.getTabCount());
        // With the stored tab list, fragment 0 is station 12 and fragment 1 is station 13.
        HomeOtherFragment page = (HomeOtherFragment) home.fragments.get(0);
        assertEquals(page.binding.statusLayout.noNetView, page.binding.statusLayout.statusView);
        assertEquals(0, page.adapter.getItemCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, the retry view reloads the page: the status layout empties and the one
        // partner row appears.
        page.binding.statusLayout.noNetView.findViewById(R.id.tv_retry).performClick();
        TestSupport.settle();
        assertEquals(0, page.binding.statusLayout.getChildCount());
        assertEquals(1, page.adapter.getItemCount());
        View row = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("示例应用丁", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the row opens the partner's link as a VIEW intent.
        row.performClick();
        assertEquals("https://example.com/d", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Selecting the second tab loads station 13, which has no partners, so emptyView becomes
        // the status view and is the layout's only child.
        home.binding.tabLayout.getTabAt(1).select();
        TestSupport.settle();
        HomeOtherFragment empty = (HomeOtherFragment) home.fragments.get(1);
        assertEquals(empty.binding.statusLayout.emptyView, empty.binding.statusLayout.statusView);
        assertEquals(1, empty.binding.statusLayout.getChildCount());
    }
}
