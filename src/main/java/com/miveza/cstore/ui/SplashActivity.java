/*
 * Runs the app's launch screen: it finds a reachable API host, stores a device id, signs the user
 * in, refreshes the cached ads and then routes to the next screen. onCreate asks for runtime
 * permissions, or on versions before Android 6.0 shows the loading dialog and starts
 * RequestManufacturerRunnable on a new thread. A NetworkEvent runs retryNet, which downloads a
 * list of domains, probes each one, makes the first live domain the API host and calls
 * requestManufacturerPermission. initDeviceIdAndLogin saves a hashed device id and then either
 * posts a traveler login or loads user info. A LoginEvent and onUserInfoLoaded both lead to
 * loadAdList, which either shows a start ad with a countdown or calls navigateNext and finishes.
 */
package com.miveza.cstore.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.AdListBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.event.LoginEvent;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.model.LoginModel;
import com.androidx.lv.base.model.UserInfoModel;
import com.app.store.event.NetworkEvent;
import com.app.store.splash.AdClickListener;
import com.app.store.splash.AdCountDownTimer;
import com.app.store.splash.ClassifyListCallback;
import com.app.store.splash.LoadJsonCompleteAction;
import com.app.store.splash.LoadJsonErrorConsumer;
import com.app.store.splash.LoginObserver;
import com.app.store.splash.MenuSwitchCallback;
import com.app.store.splash.PermissionGrantConsumer;
import com.app.store.splash.RequestManufacturerRunnable;
import com.app.store.splash.SkipAdClickListener;
import com.app.store.splash.UserInfoObserver;
import com.base.lib.core.dialog.LoadingDialog;
import com.base.lib.core.http.ApiCallManager;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.base.lib.core.login.TravelerLoginCallback;
import com.base.lib.core.utils.ActivityStack;
import core.common.lib.base.helper.AdCache;
import com.androidx.lv.base.utils.AppPrefs;
import com.base.lib.core.utils.DeviceIdFile;
import com.androidx.lv.base.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.miveza.cstore.databinding.ActivitySplashLayoutBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.permission.rom.check.PermissionCallback;
import com.permission.rom.check.PermissionHelper;
import com.permission.rom.check.SystemProps;
import com.permission.rom.check.vendor.AsusPermissionHelper;
import com.permission.rom.check.vendor.CommonPermissionHelper;
import com.permission.rom.check.vendor.DefaultPermissionHelper;
import com.permission.rom.check.vendor.HuaweiPermissionHelper;
import com.permission.rom.check.vendor.LenovoPermissionHelper;
import com.permission.rom.check.vendor.MeizuPermissionHelper;
import com.permission.rom.check.vendor.NubiaPermissionHelper;
import com.permission.rom.check.vendor.OPPOPermissionHelper;
import com.permission.rom.check.vendor.SamsungPermissionHelper;
import com.permission.rom.check.vendor.VivoPermissionHelper;
import com.permission.rom.check.vendor.XiaomiPermissionHelper;
import com.permission.rom.info.RomInfo;
import com.permission.rom.info.RomUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import common.util.text.builder.UrlUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import tools.common.base.CommonUtils;

/**
 * Fields are public and the helper classes in the splash package are handed this activity, so
 * changing a field's type or meaning affects them too.
 */
public class SplashActivity extends AppCompatActivity {
    public ActivitySplashLayoutBinding binding;
    /**
     * Holds the domain probe subscription from retryNet; it is disposed after the first live host
     * is chosen or in onDestroy.
     */
    public Disposable disposable;


    /**
     * dismissLoadingDialog sets this to null, so any code that runs after it must check for null.
     */
    public LoadingDialog loadingDialog;
    public boolean finished = false;
    public boolean autoJump = true;
    public LoginModel loginModel;
    public UserInfoModel userInfoModel;
    /**
     * Holds the raw body of the domain list; retryNet resets it to empty on each run and joins the
     * lines with no separator.
     */
    public String adJson;

    /**
     * Requested only on Android 6.0 (M) and later; the grant result goes to
     * PermissionGrantConsumer.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {//判断当前activity是不是所在任务栈的根
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // A launcher MAIN intent reaching an instance that is not the task root means the
                // task already exists, so finishing here leaves the running screens in place and
                // skips the whole startup flow below.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityStack.getInstance().activities.add(this);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_layout);
        binding.setLifecycleOwner(this);
        BaseApp.splashState = 0;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must be registered before any LoginEvent or NetworkEvent is posted, or that event is
        // missed; onDestroy unregisters.
        EventBus.getDefault().register(this);


        loginModel = new ViewModelProvider(this).get(LoginModel.class);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.messageText.setText("選線中，請稍後...");
        // Versions before M grant these permissions at install time, so the prompt is skipped and
        // host selection starts at once behind the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(permissions).subscribe(new PermissionGrantConsumer(this));
        } else {
            loadingDialog.show();
            new Thread(new RequestManufacturerRunnable(this)).start();
        }
        // A fresh model may have no LiveData yet, so one is created before observe; each observer
        // is tied to this lifecycle and stops when the activity is destroyed.
        if (loginModel.loginData == null) {
            loginModel.loginData = new MutableLiveData<>();
        }
        loginModel.loginData.observe(this, new LoginObserver(this));

        userInfoModel = new ViewModelProvider(this).get(UserInfoModel.class);
        if (userInfoModel.userInfoData == null) {
            userInfoModel.userInfoData = new MutableLiveData<>();
        }
        userInfoModel.userInfoData.observe(this, new UserInfoObserver(this));

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away; it may already be null if
        // dismissLoadingDialog ran.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // These tags match the ones given to ApiCallback instances, such as "travelerLogin" in
        // initDeviceIdAndLogin, so requests started under them are cancelled along with the
        // activity.
        if (loginModel != null) {
            ApiCallManager.Holder.instance.cancelTag("travelerLogin");
            ApiCallManager.Holder.instance.cancelTag("login");
            ApiCallManager.Holder.instance.cancelTag("register");
            ApiCallManager.Holder.instance.cancelTag("editPassword");
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so the splash cannot be left while startup runs; every other
        // key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventListener(LoginEvent event) {
        // A finished login goes straight on to the ad refresh.
        loadAdList();
    }

    /**
     * Runs on an EventBus background thread, so the blocking HttpURLConnection read is allowed
     * here; every UI callback below is posted with runOnUiThread or observeOn.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void retryNet(NetworkEvent networkEvent) {
        ToastUtil.getInstance().showMessage("選線失敗！");
        try {
            // The list URL comes from the "cstore.domains.url" system property, with the given
            // default when it is unset.
            URL url = new URL(System.getProperty("cstore.domains.url", "https://cdn.example/json/ad.json"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                adJson = "";
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    adJson += line;
                }
                reader.close();
                // any "null" text in the body is dropped
                String json = adJson.replace("null", "");
                // The body must be a JSON array of domain strings. Any parse failure ends in the
                // outer catch, which shows the failure as a failed probe does.
                JSONArray array = new JSONArray(json);
                // Each element is read with getString, so a non-string element is converted to its
                // text form.
                String[] domains = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    domains[i] = array.getString(i);
                }

                // probe every domain and keep the ones whose live check answers 200
                disposable = Observable.fromArray(domains)
                        .map(domain -> {
                            // The live check is a blocking OkHttp call. Any failure leaves status
                            // at 0, so that domain maps to "" instead of ending the stream with an
                            // error. For example, a timeout on the first domain yields "" and the
                            // second domain is tried next. map on fromArray runs one domain at a
                            // time, in array order, on a single io thread.
                            String liveUrl = UrlUtils.joinPath(domain, "/api/sys/live");
                            Request request = new Request.Builder()
                                    .url(liveUrl)
                                    .build();
                            int status = 0;
                            try (Response response = CommonUtils.getOkHttpClient().newCall(request).execute()) {
                                status = response.code();
                            } catch (Exception ec) {
                                ec.printStackTrace();
                            }
                            if (status == 200) {
                                return domain;
                            }
                            return "";
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(domain -> {
                            // Empty results are skipped and the first live domain becomes the
                            // host. Disposing stops any probes still pending, so a later live
                            // domain cannot replace it, and LoadJsonCompleteAction then never
                            // runs. Completion is reached only when no domain was accepted.
                            if (binding != null && !TextUtils.isEmpty(domain)) {
                                ApiConfig.Holder.INSTANCE.setHost(domain);
                                requestManufacturerPermission();
                                if (disposable != null) {
                                    disposable.dispose();
                                    disposable = null;
                                }
                                dismissLoadingDialog();
                            }
                        }, new LoadJsonErrorConsumer(this), new LoadJsonCompleteAction(this));
            } else {
                // A non-200 reply is reported to the same error consumer with a null error, on the
                // UI thread.
                connection.disconnect();
                runOnUiThread(() -> new LoadJsonErrorConsumer(this).accept(null));
            }
        } catch (Exception ec) {
            ec.printStackTrace();
            // I/O and JSON parse failures are reported with the exception itself, also on the UI
            // thread.
            runOnUiThread(() -> new LoadJsonErrorConsumer(this).accept(ec));
        }
    }


    /**
     * Derives the device id from androidId, stores it under "DeviceIDUtils", then starts a
     * traveler login or loads user info, using the activity's two view models.
     */
    public static void initDeviceIdAndLogin(SplashActivity activity, String androidId) {
        String deviceId;
        // For either of these two all-zero id strings a persisted random id is used instead of a
        // hash of androidId.
        if ("00000000-0000-0000-0000-000000000000".equals(androidId) || "000000-000-0000-00000000".equals(androidId)) {
            String myDeviceId = "";
            File file = DeviceIdFile.file;
            String data = "";
            if (file.exists()) {
                // A read failure is only logged and leaves myDeviceId empty, so a new id is
                // generated below and overwrites the file.
                try (ObjectInputStream ois = openStringInput(file)) {
                    myDeviceId = (String) ois.readObject();
                } catch (Exception e) {
                    Log.d("everb", e.toString());
                }
                data = myDeviceId;
            }
            // readObject returns null when a null was serialized, so this guard turns that case
            // into an empty id.
            if (data == null) {
                Log.d("everb", "data == null");
                deviceId = "";
            } else {
                deviceId = data;
            }
            // On a first run with no file the id is empty, so a digest of a random UUID plus the
            // current millis is made and written; later runs read that same id back from the file.
            if (TextUtils.isEmpty(deviceId)) {
                String seed = UUID.randomUUID().toString() + System.currentTimeMillis();
                try {
                    deviceId = CommonUtils.digest(seed);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ObjectOutputStream oos;
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    oos = new ObjectOutputStream(new FileOutputStream(file));
                    oos.writeObject(deviceId);
                    oos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Any other id is stored only as its digest; if the digest algorithm is missing,
                // the raw id is kept.
                deviceId = CommonUtils.digest(androidId);
            } catch (NoSuchAlgorithmException e) {
                deviceId = androidId;
                e.printStackTrace();
            }
        }
        // The id is saved before the network check, so it is stored even when the device is
        // offline.
        AppPrefs.getInstance().sharedPreferences.edit().putString("DeviceIDUtils", deviceId).apply();
        if (!CommonUtils.isNetworkConnected()) {
            ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
        } else {
            // With no saved token a traveler login is posted under the tag "travelerLogin", which
            // onDestroy cancels; TravelerLoginCallback is given this activity's loginModel.
            if (TextUtils.isEmpty(AppPrefs.getInstance().sharedPreferences.getString("token", ""))) {
                String account = CommonUtils.getAccount();
                String password = CommonUtils.getPassword();
                LoginModel loginModel = activity.loginModel;
                JSONObject params = JsonParams.getInstance().travelerParams(account, password);
                String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/user/traveler");
                ApiCallback apiCallback = new TravelerLoginCallback(loginModel, "travelerLogin");
                PostRequest request = (PostRequest) new PostRequest<>(url).tag(apiCallback.getTag());
                ((PostRequest) ((PostRequest) ((PostRequest) UrlUtils.withCacheKey(params, UrlUtils.concat(url, "_"), request))
                        .upJson(params)).cacheMode(CacheMode.NO_CACHE)).execute(apiCallback);
            } else {
                // A saved token skips login and goes straight to loading user info through the
                // model this activity observes.
                activity.userInfoModel.loadUserInfo();
            }
        }
    }

    // the device id file holds a single serialized String, which needs no class lookup
    private static ObjectInputStream openStringInput(File file) throws IOException {
        // Every class descriptor and proxy is rejected, so any stored object other than a String
        // or null fails with InvalidClassException, which initDeviceIdAndLogin catches and logs.
        return new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                throw new InvalidClassException(desc.getName(), "unexpected class in device id file");
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("proxy", "unexpected class in device id file");
            }
        };
    }

    /**
     * Chooses a vendor permission helper from Build.MANUFACTURER compared in upper case; the
     * checks run in order and the first match wins.
     */
    public final void requestManufacturerPermission() {
        PermissionHelper helper;
        String Manufacturer = Build.MANUFACTURER;
        RomInfo romInfo = RomUtil.romInfo;//ROM扩展信息
        if (Manufacturer.toUpperCase().equals("LENOVO")) {
            helper = new LenovoPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("MOTOLORA")) {
            // A manufacturer of "MOTOLORA" shares the Lenovo helper.
            helper = new LenovoPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("MEIZU")) {
            helper = new MeizuPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("NUBIA")) {
            helper = new NubiaPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("XIAOMI") || Manufacturer.toUpperCase().equals("BLACKSHARK")) {
            helper = new XiaomiPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("SAMSUNG")) {
            helper = new SamsungPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("VIVO")) {
            helper = new VivoPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("ASUS")) {
            helper = new AsusPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("HUAWEI")) {
            helper = new HuaweiPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("OPPO") || Manufacturer.toUpperCase().equals("ONEPLUS")) {
            helper = new OPPOPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("ZTE")) {
            helper = new DefaultPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("FREEMEOS") || !TextUtils.isEmpty(SystemProps.get("ro.build.freeme.label", "")) && SystemProps.get("ro.build.freeme.label", "").toUpperCase().equals("FREEMEOS")) {
            helper = new DefaultPermissionHelper(this);
        } else if (Manufacturer.toUpperCase().equals("SSUI") || !TextUtils.isEmpty(SystemProps.get("ro.ssui.product", "unknown")) && !SystemProps.get("ro.ssui.product", "unknown").toUpperCase().equals("UNKNOWN")) {
            helper = new DefaultPermissionHelper(this);
        } else {
            helper = new CommonPermissionHelper(this);
        }
        // The anonymous callback overrides nothing, so the helper's results are handled only by
        // PermissionCallback's own behavior.
        helper.checkPermission(new PermissionCallback() {
        });
    }

    /**
     * Can be called more than once: the field is nulled in finally even if dismiss throws, so
     * later calls and onDestroy find nothing to dismiss.
     */
    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            //dialog被提前关闭
        } finally {
            loadingDialog = null;
        }
    }

    public void onUserInfoLoaded(UserInfo userInfo) {
        AppPrefs.getInstance().setUserInfo(userInfo);
        // The token is written only when non-empty, so an already saved token is kept when the
        // user info has none.
        if (!TextUtils.isEmpty(userInfo.getToken())) {
            AppPrefs.getInstance().sharedPreferences.edit().putString("token", userInfo.getToken()).apply();
        }
        AppPrefs.getInstance().sharedPreferences.edit().putString("domain", userInfo.getImgDomain()).apply();
        // The ad refresh, the classify list and the menu switch requests are started one after
        // another without waiting for each other.
        loadAdList();
        String url = ApiConfig.Holder.INSTANCE.getClassifyUrl(1);
        ApiCallback apiCallback = new ClassifyListCallback(this, "classifyList");
        ((GetRequest) ((GetRequest) new GetRequest(url).tag(apiCallback.getTag()))
                .cacheKey(url)).cacheMode(CacheMode.NO_CACHE).execute(apiCallback);
        url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/sys/getMenuSwitch");
        apiCallback = new MenuSwitchCallback(this, "menuSwitch");
        ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest(url).tag(apiCallback.getTag()))
                .cacheKey(url)).cacheMode(CacheMode.NO_CACHE)).execute(apiCallback);
    }

    public void loadAdList() {
        String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/sys/advertisement/list");
        ApiCallback apiCallback = new ApiCallback<BaseRes<AdListBean>>("AdList") {
            @Override
            public void onLvSuccess(BaseRes<AdListBean> returnData) {
                // Both ad tables are cleared before inserting, so ads dropped on the server
                // disappear locally; a null or empty list leaves its table empty.
                if (returnData.getCode() == 200) {
                    AdListBean adListBean = returnData.getData();
                    // replace the cached ads with the fresh list
                    BaseApp.daoSession.adInfoDao.deleteAll();
                    BaseApp.daoSession.adPlaceDao.deleteAll();
                    if (adListBean != null) {
                        if (adListBean.getAdvertisementInfos() != null && adListBean.getAdvertisementInfos().size() > 0) {
                            BaseApp.daoSession.adInfoDao.insertOrReplaceInTx(adListBean.getAdvertisementInfos());
                        }
                        if (adListBean.getAdvertisementPlaces() != null && adListBean.getAdvertisementPlaces().size() > 0) {
                            BaseApp.daoSession.adPlaceDao.insertOrReplaceInTx(adListBean.getAdvertisementPlaces());
                        }
                    }
                    // The START ad is looked up only after the cache refresh, so it reflects the
                    // list just stored.
                    AdInfoBean adInfoBean = AdCache.getInstance().getAd("START", 0, 0);
                    if (adInfoBean == null) {
                        navigateNext(SplashActivity.this);
                        finish();
                    } else {
                        int adId = adInfoBean.getAdId();
                        // The image URL is the saved image domain followed directly by the ad's
                        // image path, with no separator added between them.
                        String url = AppPrefs.getInstance().sharedPreferences.getString("domain", "") + adInfoBean.getAdImage();
                        String target = adInfoBean.getAdJump();
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(binding.adImage.getContext()).load(url).into(binding.adImage);
                        }
                        binding.adImage.setOnClickListener(new AdClickListener(SplashActivity.this, target, adId));
                        // The countdown runs 5000 ms in 1000 ms steps, about five ticks. timeText
                        // is shown but not clickable here, and its skip listener is set after the
                        // timer starts.
                        binding.timeText.setVisibility(View.VISIBLE);
                        binding.timeText.setClickable(false);
                        new AdCountDownTimer(SplashActivity.this, 5000L, 1000L).start();
                        binding.timeText.setOnClickListener(new SkipAdClickListener(SplashActivity.this));

                    }
                } else {
                    // A non-200 reply also clears both tables, so no stale START ad is kept, and
                    // the flow moves on at once.
                    BaseApp.daoSession.adInfoDao.deleteAll();
                    BaseApp.daoSession.adPlaceDao.deleteAll();
                    navigateNext(SplashActivity.this);
                    finish();
                }
            }
        };
        ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest(url).tag(apiCallback.getTag()))
                .cacheKey(url)).cacheMode(CacheMode.NO_CACHE)).execute(apiCallback);
    }

    /**
     * Chooses the next screen from the saved user info and the "status" and "time" preferences;
     * the activity is used only for the explicit Intent branch.
     */
    public static void navigateNext(SplashActivity activity) {
        if (AppPrefs.getInstance().getUserInfo().isRecharge()) {
            int status = AppPrefs.getInstance().sharedPreferences.getInt("status", 0);
            if (status != 1) {
                // 604800000 ms is 7 × 24 × 3600 × 1000, one week. A missing "time" reads as 0, so
                // the elapsed value equals the current epoch millis, which is always at least a
                // week and leads to the credentials screen.
                long time = System.currentTimeMillis() - AppPrefs.getInstance().sharedPreferences.getLong("time", 0);
                if (time >= 604800000) {
                    ARouter.getInstance().build("/app/AccountCredentialsActivity")
                            .withInt("type", 1).navigation();
                } else {
                    //跳转到首页
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                }
            } else {
                // Status 1 opens MainActivity with an explicit Intent; every other route goes
                // through ARouter paths.
                activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
            }
        } else {
            //跳转到首页
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
    }
}
