/*
 * Shows a cooperation screen that fetches its list with one GET on every initView call. The
 * response goes to a TeamworkCooperationCallback created with this activity and the name
 * "getCooperation". onDestroy cancels any OkHttp call tagged "getCooperation", whether it is
 * queued or running.
 */
package com.miveza.cstore.ui.mine;

import com.androidx.lv.base.http.ApiConfig;
import common.util.text.builder.UrlUtils;
import app.store.main.ui.mine.TeamworkCooperationCallback;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.cstore.databinding.ActivityTeamworkBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import tools.common.base.CommonUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class TeamworkActivity extends BaseActivity<ActivityTeamworkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamwork;
    }

    @Override
    public void initView() {
        binding.setTeamworkInfo(new TeamworkCallback());
        // UrlUtils joins the path to the configured base URL, using a fresh StringBuilder.
        String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/business/cooperation/list");
        TeamworkCooperationCallback apiCallback = new TeamworkCooperationCallback(this, "getCooperation");
        // Each builder call returns a wider type, so the casts keep the chain typed as GetRequest.
        // NO_CACHE means no cache is read or written under the full-URL key.
        GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) new GetRequest<>(url).tag(apiCallback.getTag())).cacheKey(url))
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(apiCallback);

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpClient httpClient = CommonUtils.getOkHttpClient();
        if (httpClient != null) {
            // Cancel queued and running requests tagged for this screen
            for (Call call : httpClient.dispatcher().queuedCalls()) {
                // Cancellation only finds calls whose tag equals this exact string.
                if ("getCooperation".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : httpClient.dispatcher().runningCalls()) {
                if ("getCooperation".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public class TeamworkCallback {
        /**
         * Lets the data-binding layout reach this activity.
         */
        public final TeamworkActivity activity = TeamworkActivity.this;
    }
}
