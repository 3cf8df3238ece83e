/*
 * Robolectric tests of splash start-up against the local server. They cover guest login, the
 * start-ad countdown and skip, ad clicks, reuse of a stored token, picking a live domain when the
 * host is dead, and the no-network path. Each splash is started by launch(), which records its
 * controller. tearDown clears the domain-list property some tests set, waits for outstanding
 * requests, and then destroys every recorded splash.
 */
package com.miveza.cstore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.cstore.TestSupport;
import core.common.lib.base.helper.AdCache;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private final List<ActivityController<SplashActivity>> launched = new ArrayList<>();

    @After
    public void tearDown() {
        System.clearProperty("cstore.domains.url");
        // answers still on their way reach the splash that asked, not the next test
        TestSupport.settle();
        // a destroyed splash leaves EventBus, so later tests' events reach only their own
        for (ActivityController<SplashActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the splash as the launcher does, its permissions already granted. */
    private SplashActivity launch() {
        // Permissions are granted before setup, so the splash finds them already granted while it
        // is created.
        shadowOf(app).grantPermissions(SplashActivity.permissions);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, SplashActivity.class));
        launched.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        return launched.get(launched.size() - 1).get();
    }

    private static String pref(String key) {
        return AppPrefs.getInstance().sharedPreferences.getString(key, "");
    }

    @Test
    public void firstRunLogsInAsGuestShowsTheStartAdAndSkipsToMain() {
        TestSupport.server();
        SplashActivity activity = launch();
        assertEquals(0, BaseApp.splashState);
        // The skip label becoming visible shows that the start ad is on screen.
        TestSupport.waitFor("the start ad", () -> activity.binding.timeText.getVisibility() == View.VISIBLE);
        TestSupport.settle();
        assertFalse(pref("token").isEmpty());
        // a guest has no account name
        assertEquals("", AppPrefs.getInstance().getUserInfo().getAccount());
        // The start ad, id 101, is cached from the ad list answer.
        assertEquals(101, AdCache.getInstance().getAd("START", 0, 0).getAdId());
        // The server's tab list is stored as JSON under classify.
        assertTrue(pref("classify").contains("\"stationId\":11"));
        assertTrue(AppPrefs.getInstance().sharedPreferences.getBoolean("MENU_SWITCH", false));
        assertTrue(AppPrefs.getInstance().sharedPreferences.getBoolean("able", false));

        // After one second of looper time the label reads 4s. Clicking it finishes the splash and
        // starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("4s 跳过", activity.binding.timeText.getText().toString());
        activity.binding.timeText.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the countdown ending later does not route a second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adClickOpensItsTargetReportsItAndStopsTheCountdownRoute() {
        ApiServer server = TestSupport.server();
        SplashActivity activity = launch();
        TestSupport.waitFor("the start ad", () -> activity.binding.timeText.getVisibility() == View.VISIBLE);
        // The count is read before the click because the server is shared and earlier tests may
        // already have reported clicks on ad 101.
        int clicks = server.clickCount(101);
        activity.binding.adImage.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/start", opened.getDataString());
        // In Robolectric, startService only records the intent, so the test builds and runs
        // AdClickService itself to send the report.
        Intent report = shadowOf(app).getNextStartedService();
        Robolectric.buildService(AdClickService.class, report).create().startCommand(0, 1);
        TestSupport.waitFor("the click report", () -> server.clickCount(101) == clicks + 1);

        // Six seconds outlasts the countdown. No activity starts and the splash stays open,
        // because the ad click stopped the route to main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedTokenLoadsTheUserWithoutGuestLogin() throws Exception {
        ApiServer server = TestSupport.server();
        // A token the server does not accept ends in the login prompt toast, and no guest login
        // runs, so loginData stays null.
        AppPrefs.getInstance().sharedPreferences.edit().putString("token", "expired").apply();
        SplashActivity refused = launch();
        TestSupport.waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(refused.loginModel.loginData.getValue());

        // A real guest is created with a plain client that sends no token header, which yields a
        // token the server accepts.
        String body = "{\"account\":\"splash01\",\"password\":\"secret1\"}";
        JSONObject guest;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/api/user/traveler")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            guest = new JSONObject(r.body().string()).getJSONObject("data");
        }
        String token = guest.getString("token");
        AppPrefs.getInstance().sharedPreferences.edit().putString("token", token).apply();

        SplashActivity activity = launch();
        // The user info loaded with that token carries the guest's invite code. loginData staying
        // null shows that guest login was skipped.
        TestSupport.waitFor("the user info", () -> guest.optString("inviteCode").equals(AppPrefs.getInstance().getUserInfo().getInviteCode()));
        assertNull(activity.loginModel.loginData.getValue());
        assertEquals(token, pref("token"));
    }

    @Test
    public void deadHostMakesTheSplashPickALiveDomainFromTheList() {
        String live = TestSupport.server().baseUrl();
        // The domain list is read from the URL in this property. The host is set unreachable so
        // that the first request fails and the probe starts.
        System.setProperty("cstore.domains.url", live + "/json/ad.json");
        ApiConfig.Holder.INSTANCE.setHost("http://127.0.0.1:1");

        SplashActivity activity = launch();
        TestSupport.waitFor("a live domain", () -> live.equals(ApiConfig.Holder.INSTANCE.getBaseUrl()));
        TestSupport.waitFor("the guest login", () -> !pref("token").isEmpty());
        // loadingDialog is cleared once the probe ends.
        assertNull(activity.loadingDialog);
    }

    @Test
    public void noLiveDomainEndsTheProbeWithTheFailureShown() throws Exception {
        TestSupport.server();
        Path catalogue = Files.createTempFile("domains", ".json");
        Files.write(catalogue, "{\"domains\": [\"http://127.0.0.1:1\"]}".getBytes(StandardCharsets.UTF_8));
        // A second server whose list offers only the same unreachable host, so no candidate can
        // answer.
        ApiServer list = ApiServer.start(0, catalogue);
        Files.delete(catalogue);
        System.setProperty("cstore.domains.url", list.baseUrl() + "/json/ad.json");
        ApiConfig.Holder.INSTANCE.setHost("http://127.0.0.1:1");

        SplashActivity activity = launch();
        String noNet = app.getString(R.string.hit_no_net);
        TestSupport.waitFor("the failure", () -> noNet.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.loadingDialog);
        // With no live candidate, the base URL stays at the dead host.
        assertEquals("http://127.0.0.1:1", ApiConfig.Holder.INSTANCE.getBaseUrl());
        list.stop();
    }

    @Test
    public void anUnreadableDomainListEndsWithTheFailureShown() {
        // the live check answers an object, not the list of domains
        System.setProperty("cstore.domains.url", TestSupport.server().baseUrl() + "/api/sys/live");
        ApiConfig.Holder.INSTANCE.setHost("http://127.0.0.1:1");

        SplashActivity activity = launch();
        String noNet = app.getString(R.string.hit_no_net);
        TestSupport.waitFor("the failure", () -> noNet.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.loadingDialog);
    }

    @Test
    public void noNetworkShowsTheToastAndSendsNoRequest() {
        TestSupport.server();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes isNetworkConnected() false before any request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity activity = launch();
        String noNet = app.getString(R.string.hit_no_net);
        TestSupport.waitFor("the no-network toast", () -> noNet.equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.settle();
        // The device id is still created and stored, but since no request is sent, there is no
        // token, login or user info.
        assertFalse(pref("DeviceIDUtils").isEmpty());
        assertTrue(pref("token").isEmpty());
        assertNull(activity.loginModel.loginData.getValue());
        assertNull(activity.userInfoModel.userInfoData.getValue());
    }
}
