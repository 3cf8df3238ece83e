/*
 * Shows a four-column grid of partner entries for one station id, fetched from the network when
 * the views are set up or when the status view's retry is tapped. loadData checks connectivity and
 * shows a loading view, then requests the list for stationId. The callback either fills the
 * adapter or switches the status layout to its empty or error view. Requests are tagged with
 * "getHomeOther" followed by the station id, so onDestroy can find and cancel matching OkHttp
 * calls. Pull-to-refresh and load-more are both disabled at setup.
 */
package com.miveza.cstore.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import tools.common.base.CommonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import common.util.text.builder.UrlUtils;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.callback.ApiCallback;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.cstore.bean.HomeOtherBean;
import com.miveza.cstore.databinding.FragmentHomeOtherBinding;
import com.miveza.cstore.ui.home.adapter.HomeOtherAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class HomeOtherFragment extends LazyFragment<FragmentHomeOtherBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The station id is used both in the request query and in the request tag. newInstance and
     * setArguments each set it from the "data" bundle key.
     */
    public int stationId;
    public HomeOtherAdapter adapter;

    public static HomeOtherFragment newInstance(int stationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", stationId);
        HomeOtherFragment fragment = new HomeOtherFragment();
        fragment.setArguments(bundle);
        fragment.stationId = bundle.getInt("data");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_other;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more and refresh are turned off. When load-more does run, it ends at once with no
        // more data, because the list arrives as a single page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter = new HomeOtherAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        loadData();
    }

    public void loadData() {
        if (!CommonUtils.isNetworkConnected()) {//无网
            // Codes written to status in this class: 3 means no network, 2 loading, 0 content, 4
            // empty and 1 error.
            binding.statusLayout.status = 3;
            binding.statusLayout.showView(binding.statusLayout.noNetView);
            return;
        }
        binding.statusLayout.status = 2;
        binding.statusLayout.showView(binding.statusLayout.loadingView);
        String url = ApiConfig.Holder.INSTANCE.getBaseUrl() + "/api/sys/partner/list?stationId=" + stationId;
        // This tag string is rebuilt the same way in onDestroy to match the calls to cancel.
        ApiCallback callback = new ApiCallback<BaseRes<HomeOtherBean>>(UrlUtils.newTag("getHomeOther").append(stationId).toString()) {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // Responses arrive asynchronously. When binding is null there are no views to
                // update, so the result is dropped.
                if (binding == null) {
                    return;
                }
                binding.statusLayout.status = 0;
                // Clears the loading or other status view so that the grid underneath is visible.
                // This only happens when a status view exists and the layout has children.
                if (binding.statusLayout.statusView != null && binding.statusLayout.getChildCount() > 0) {
                    binding.statusLayout.removeAllViews();
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    // A non-empty list replaces the adapter's contents entirely. A null or empty
                    // list shows the empty view instead.
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        List<HomeOtherBean.HomeOtherData> list = res.getData().getData();
                        if (list != null) {
                            adapter.list.clear();
                            adapter.list.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.statusLayout.status = 4;
                        binding.statusLayout.showView(binding.statusLayout.emptyView);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Any code other than 200 shows the error view, which has the retry listener
                    // set up in initViews.
                    binding.statusLayout.status = 1;
                    binding.statusLayout.showView(binding.statusLayout.errorView);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        };
        GetRequest request = (GetRequest) new GetRequest(url).tag(callback.getTag());
        request.cacheKey(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Walks the shared OkHttp dispatcher's queued calls and then its running calls. Each call
     * whose request tag equals this fragment's tag is cancelled. If there is no client, nothing is
     * cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String tag = UrlUtils.newTag("getHomeOther").append(stationId).toString();
        OkHttpClient httpClient = CommonUtils.getOkHttpClient();
        if (httpClient == null) {
            return;
        }
        Dispatcher dispatcher = httpClient.dispatcher();
        if (null != dispatcher && tag != null) {
            List<Call> waitingCallList = dispatcher.queuedCalls();
            for (Call call : waitingCallList) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            List<Call> runningCallList = dispatcher.runningCalls();
            for (Call call : runningCallList) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }


    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // When the "data" key is absent, getInt yields 0 and that becomes the station id in
            // the query.
            stationId = args.getInt("data");
        }
    }

}
