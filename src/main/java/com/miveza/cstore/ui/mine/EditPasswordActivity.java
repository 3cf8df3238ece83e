/*
 * Hosts a password-change form backed by the editPasswordData result in LoginModel. initView
 * creates that LiveData if the model has none and observes it: a code of 200 closes the screen,
 * and any other code shows the server message as a toast. getPassword returns the trimmed input.
 * onDestroy cancels any OkHttp call tagged "editPassword", so none stays queued or in flight after
 * the screen is gone.
 */
package com.miveza.cstore.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import tools.common.base.CommonUtils;

import com.androidx.lv.base.utils.ToastUtil;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.model.LoginModel;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.cstore.databinding.ActivityEditpasswordBinding;
import com.gyf.immersionbar.ImmersionBar;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class EditPasswordActivity extends BaseActivity<ActivityEditpasswordBinding> {
    public static final int DEFAULT_VALUE = 0;
    public LoginModel loginModel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_editpassword;
    }

    @Override
    public void initView() {
        // The ViewModel is scoped to this activity, so it and its LiveData survive configuration
        // changes.
        loginModel = new ViewModelProvider(this).get(LoginModel.class);
        binding.setPresenter(new EditPasswordCallback());
        // The LiveData is created only if absent, so a model that outlives a rotation keeps its
        // last result, and the new observer receives that result again.
        if (loginModel.editPasswordData == null) {
            loginModel.editPasswordData = new MutableLiveData<>();
        }
        loginModel.editPasswordData.observe(this, new Observer<BaseRes>() {
            @Override
            public void onChanged(BaseRes baseRes) {
                if (baseRes.getCode() == 200) {
                    finish();
                } else {
                    ToastUtil.getInstance().showMessage(baseRes.getMsg());
                }
            }
        });
    }

    public String getPassword() {
        // Leading and trailing whitespace is dropped, so an input made only of spaces yields an
        // empty string.
        return binding.passwordInput.getText().toString().trim();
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
                // Request.tag() is compared with equals, so only calls tagged with exactly this
                // string are cancelled.
                if ("editPassword".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            // Running calls are checked as well, since a request may already have left the queue
            // when the screen closes.
            for (Call call : httpClient.dispatcher().runningCalls()) {
                if ("editPassword".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public class EditPasswordCallback {
        public final EditPasswordActivity activity = EditPasswordActivity.this;
    }
}
