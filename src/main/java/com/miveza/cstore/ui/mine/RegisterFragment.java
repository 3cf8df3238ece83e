/*
 * Register page of the sign-in pager, set up lazily. It watches registerData in LoginModel: a 200
 * code closes the host activity, and any other code toasts the server message. getPassword returns
 * the trimmed password. onDestroy cancels OkHttp calls tagged "register".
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
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.cstore.databinding.FragmentRegisterBinding;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class RegisterFragment extends LazyFragment<FragmentRegisterBinding> {
    public static final int DEFAULT_VALUE = 0;
    public LoginModel loginModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void lazyInit() {
        // The model is scoped to this fragment, so this instance is distinct from the one used by
        // the login page, even though both are LoginModel.
        loginModel = new ViewModelProvider(this).get(LoginModel.class);
        binding.setRegisterData(new RegisterFragmentCallback());
        if (loginModel.registerData == null) {
            loginModel.registerData = new MutableLiveData<>();
        }
        loginModel.registerData.observe(this, new Observer<BaseRes>() {
            @Override
            public void onChanged(BaseRes baseRes) {
                if (baseRes.getCode() == 200) {
                    // Success closes the whole host activity, not just this page.
                    getActivity().finish();
                } else {
                    ToastUtil.getInstance().showMessage(baseRes.getMsg());
                }
            }
        });
    }


    public String getPassword() {
        // Whitespace around the input is trimmed before it is returned.
        return binding.passwordInput.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpClient httpClient = CommonUtils.getOkHttpClient();
        if (httpClient != null) {
            // Cancel queued and running requests tagged for this screen
            for (Call call : httpClient.dispatcher().queuedCalls()) {
                // Only calls whose tag equals "register" are cancelled, and other requests on the
                // shared client keep running.
                if ("register".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : httpClient.dispatcher().runningCalls()) {
                if ("register".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public class RegisterFragmentCallback {
        public final RegisterFragment fragment = RegisterFragment.this;
    }
}
