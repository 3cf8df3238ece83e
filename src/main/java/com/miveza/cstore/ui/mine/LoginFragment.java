/*
 * Login page of the sign-in pager, set up lazily through lazyInit. It observes loginData in
 * LoginModel. On a 200 code it stores any non-empty token under the "token" preference and closes
 * the host activity; otherwise it toasts the server message. onDestroy cancels OkHttp calls tagged
 * "login".
 */
package com.miveza.cstore.ui.mine;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import tools.common.base.CommonUtils;

import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.model.LoginModel;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.cstore.databinding.FragmentLoginBinding;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class LoginFragment extends LazyFragment<FragmentLoginBinding> {
    public static final int DEFAULT_VALUE = 0;
    public LoginModel loginModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void lazyInit() {
        // The model is scoped to this fragment, not to the host activity, so it is separate from
        // the model used by the register page.
        loginModel = new ViewModelProvider(this).get(LoginModel.class);
        binding.setLoginData(new LoginFragmentCallback());
        // An existing LiveData is reused, so a retained model keeps its last result.
        if (loginModel.loginData == null) {
            loginModel.loginData = new MutableLiveData<>();
        }
        loginModel.loginData.observe(this, new Observer<BaseRes<UserInfo>>() {
            @Override
            public void onChanged(BaseRes<UserInfo> userInfoBaseRes) {
                if (userInfoBaseRes.getCode() == 200) {
                    if (!TextUtils.isEmpty(userInfoBaseRes.getData().getToken())) {
                        String token = userInfoBaseRes.getData().getToken();
                        // apply() writes the preference asynchronously, while the in-memory value
                        // is visible at once to later reads.
                        AppPrefs.getInstance().sharedPreferences.edit().putString("token", token).apply();
                    }
                    // The host is closed on any 200 reply, whether or not a token was saved.
                    getActivity().finish();
                } else {
                    ToastUtil.getInstance().showMessage(userInfoBaseRes.getMsg());
                }
            }
        });
    }


    public String getPassword() {
        // Returns the password field with surrounding whitespace trimmed.
        return binding.passwordInput.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpClient httpClient = CommonUtils.getOkHttpClient();
        if (httpClient != null) {
            // Cancel queued and running requests tagged for this screen
            for (Call call : httpClient.dispatcher().queuedCalls()) {
                // Calls are matched by their exact "login" tag, and queued and running calls are
                // scanned in turn.
                if ("login".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : httpClient.dispatcher().runningCalls()) {
                if ("login".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public class LoginFragmentCallback {
        public final LoginFragment fragment = LoginFragment.this;
    }
}
