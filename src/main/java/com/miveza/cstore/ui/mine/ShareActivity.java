/*
 * Shows an invite screen with the stored user's invite code, plus a QR code and a title for a
 * share link tied to videoId. initView binds the invite code, sends a GET for the link only when
 * ShareModel has no shareData yet, and then observes shareData. A 200 reply supplies the URL,
 * which is drawn as a QR bitmap and cut at its query to form the title. Any other reply shows a
 * no-network toast. videoId is filled from the launching intent by
 * ShareActivity$$ARouter$$Autowired.
 */
package com.miveza.cstore.ui.mine;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import tools.common.base.CommonUtils;

import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;
import app.store.main.model.ShareDataCallback;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.cstore.bean.ShareBean;
import com.miveza.cstore.databinding.ActivityShareLayoutBinding;
import com.miveza.cstore.model.ShareModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt exempts this screen from the density adaptation done by AutoSize.
 */
public class ShareActivity extends BaseActivity<ActivityShareLayoutBinding> implements CancelAdapt {
    public static final int DEFAULT_VALUE = 0;
    public int videoId;
    public ShareModel shareModel;
    public String shareUrl;
    public String inviteCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_layout;
    }

    @Override
    public void initView() {
        binding.setShareInfo(new ShareCallback());
        shareModel = new ViewModelProvider(this).get(ShareModel.class);
        // The invite code is passed to the binding's shareUrl variable, while the link URL itself
        // is kept in the shareUrl field.
        inviteCode = AppPrefs.getInstance().getUserInfo().getInviteCode();
        binding.setShareUrl(inviteCode);
        // The share link is requested only once per model
        if (shareModel.shareData == null) {
            shareModel.shareData = new MutableLiveData<>();
            // videoId is appended without encoding, so with the int default of 0 and no intent
            // extra the query reads videoId=0.
            String url = ApiConfig.Holder.INSTANCE.getBaseUrl() + "/api/user/shared/link?videoId=" + videoId;
            // The request is tagged with this callback's tag and uses the full URL as its cache
            // key, but NO_CACHE means no cache is read or written. The casts restore the
            // GetRequest type after each builder call.
            ApiCallback apiCallback = new ShareDataCallback(shareModel, "shareData", this);
            ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest<>(url).tag(apiCallback.getTag())).cacheKey(url))
                    .cacheMode(CacheMode.NO_CACHE)).execute(apiCallback);
        }
        shareModel.shareData.observe(this, new Observer<BaseRes<ShareBean>>() {
            @Override
            public void onChanged(BaseRes<ShareBean> shareBeanBaseRes) {
                if (shareBeanBaseRes.getCode() == 200) {
                    shareUrl = shareBeanBaseRes.getData().getUrl();
                    Bitmap qrBitmap = CommonUtils.createQrCode(shareUrl, 400);
                    binding.ivQrCode.setImageBitmap(qrBitmap);
                    // split takes a regex, so the ? is escaped. For "a/b?c=1", split[0] is "a/b",
                    // and a URL with no ? is returned whole.
                    String[] split = shareUrl.split("\\?");
                    if (split.length > 0) {
                        binding.setShareTitle(split[0]);
                    }
                } else {
                    // Every non-200 code shows the same no-network string instead of the server's
                    // message.
                    ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    public class ShareCallback {
        public final ShareActivity activity = ShareActivity.this;
    }

    @Override
    public void onDestroy() {
        // shareModel is still null if initView never ran. Requests are cancelled before the base
        // teardown, unless a configuration change keeps the model for the next screen.
        if (shareModel != null && !isChangingConfigurations()) {
            shareModel.cancelShareRequests();
        }
        super.onDestroy();
    }
}
