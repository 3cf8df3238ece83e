/*
 * Shows the user's profile and an optional promotional cover image. initViews binds the stored
 * user info at once, then observes the view model's user data. A 200 response with data replaces
 * both the stored and the bound user, and any other response toasts the server message. onResume
 * calls loadUserInfo on each visit, and results reaching userInfoData go through that observer.
 * The cover appears only when the ad cache holds a "MINE" ad; tapping it opens the ad's link and
 * starts AdClickService with the ad id.
 */
package com.miveza.cstore.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import tools.common.base.CommonUtils;
import com.androidx.lv.base.AppLinkHandler;
import core.common.lib.base.helper.AdCache;
import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;
import com.base.lib.core.http.ApiCallManager;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.model.UserInfoModel;
import com.androidx.lv.base.service.AdClickService;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.cstore.databinding.FragmentMineBinding;
import com.gyf.immersionbar.ImmersionBar;

public class MineFragment extends LazyFragment<FragmentMineBinding> {

    public UserInfoModel userInfoModel;
    public AppLinkHandler adHelper;

    public UserInfo userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initViews() {
        // The model is scoped to this fragment through ViewModelProvider. onResume and
        // onDestroyView depend on it being set here.
        userInfoModel = new ViewModelProvider(this).get(UserInfoModel.class);
        binding.setPresenter(new MineBindingHandler());
        userInfo = AppPrefs.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);
        // Creates the live data when the model has left it null, so that observe has an object to
        // attach to.
        if (userInfoModel.userInfoData == null) {
            userInfoModel.userInfoData = new MutableLiveData<>();
        }
        userInfoModel.userInfoData.observe(this, new Observer<BaseRes<UserInfo>>() {
            @Override
            public void onChanged(BaseRes<UserInfo> res) {
                // Stores the user through AppPrefs as well, so the next initViews shows the fresh
                // data before any network response.
                if (res.getCode() == 200 && res.getData() != null) {
                    userInfo = res.getData();
                    AppPrefs.getInstance().setUserInfo(userInfo);
                    binding.setUserInfo(userInfo);
                } else {
                    ToastUtil.getInstance().showMessage(res.getMsg());
                }
            }
        });
        // A null result means there is no cover ad, and the cover is removed from the layout.
        AdInfoBean adInfo = AdCache.getInstance().getAd("MINE", 0, 0);
        if (adInfo != null) {
            binding.activityCover.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.activityCover.getLayoutParams();
            // The width less 24dp is scaled by 180/336. For example, a 1080 px display at density
            // 3 gives (1080 - 72) * 180 / 336 = 540 px.
            layoutParams.height = (((WindowManager) CommonUtils.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - CommonUtils.dp2px(24)) * 180 / 336;
            binding.activityCover.setLayoutParams(layoutParams);
            // The image address is the stored "domain" value followed by the ad's image path.
            CommonUtils.loadImage(AppPrefs.getInstance().sharedPreferences.getString("domain", "") + adInfo.getAdImage(), 10, binding.activityCover,1500);
            binding.activityCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A rapid repeat tap is ignored, so the link is not opened twice and the click
                    // is not reported twice.
                    if (isFastClick()) return;
                    // Jump type 2 opens the link through ACTION_VIEW. A bad URI or no handling
                    // activity is caught and printed. Other types go through an AppLinkHandler
                    // created once on first click.
                    if (adInfo.getJumpType() == 2) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(adInfo.getAdJump());
                            intent.setData(content_url);
                            view.getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (adHelper == null) {
                            adHelper = new AppLinkHandler(view.getContext());
                        }
                        adHelper.handle(adInfo.getAdJump());
                    }
                    // The click is reported after either branch, including when the view intent
                    // failed and the exception was caught.
                    Intent serviceIntent = new Intent(view.getContext(), AdClickService.class);
                    serviceIntent.putExtra("adId", adInfo.getAdId());
                    view.getContext().startService(serviceIntent);
                }
            });
        } else {
            binding.activityCover.setVisibility(View.GONE);
        }
    }
    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // userInfoModel is null when initViews never ran. In that case no requests were started,
        // so there is nothing to cancel.
        if (userInfoModel != null) {
            ApiCallManager manager = ApiCallManager.Holder.instance;
            manager.cancelTag("userInfo");
            manager.cancelTag("getH5Url");
        }
    }

    public class MineBindingHandler {
        public final MineFragment fragment = MineFragment.this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires initViews to have run first, since userInfoModel is assigned only there.
        userInfoModel.loadUserInfo();
    }
}
