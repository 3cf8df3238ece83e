/*
 * Drives the login screen: the TextView at slot 1 gets a click listener that checks the inputs and
 * posts them to the server. The constructor builds mCallback3 with key 1 and calls invalidateAll,
 * setting bit 1 so that the first executeBindings attaches that listener. setLoginData stores the
 * callback, sets bit 0 and notifies id 8. On a tap, _internalCallbackOnClick reads mLoginData,
 * checks the network and the inputs in turn, and on success sends account and password as a JSON
 * body with caching off. A LoginCallback built from the fragment's LoginModel and activity
 * receives the reply.
 */
package com.miveza.cstore.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.model.LoginModel;
import com.base.lib.core.model.LoginCallback;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.ui.mine.LoginFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import common.util.text.builder.UrlUtils;
import com.miveza.cstore.generated.callback.OnClickListener;

import org.json.JSONObject;

import tools.common.base.CommonUtils;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are the account and password EditTexts. Slot 0, the root, and slot 1, the
        // clickable TextView, are not in this table.
        sViewsWithIds.put(R.id.et_login_account, 2);
        sViewsWithIds.put(R.id.et_login_password, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Key 1 is passed back to _internalCallbackOnClick, which does not branch on it because
        // this is the only callback.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // A value that is not a LoginFragmentCallback makes this cast throw.
            setLoginData((com.miveza.cstore.ui.mine.LoginFragment.LoginFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginData(@Nullable com.miveza.cstore.ui.mine.LoginFragment.LoginFragmentCallback LoginData) {
        this.mLoginData = LoginData;
        synchronized(this) {
            // OR keeps bit 1 if the first full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id that setVariable routes here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so flags set while binding runs wait
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1, set by invalidateAll, attaches the listener. Bit 0 alone, from setLoginData,
        // changes no view because the callback is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int key, android.view.View aView){
        com.miveza.cstore.ui.mine.LoginFragment.LoginFragmentCallback loginData = mLoginData;
        // loginData != null
        boolean loginDataJavaLangObjectNull = false;



        loginDataJavaLangObjectNull = (loginData) != (null);
        // Does nothing when no callback was set or when isFastClick reports a repeated tap.
        if (loginDataJavaLangObjectNull && !loginData.fragment.isFastClick()) {
            LoginFragment fragment = loginData.fragment;
            // The checks run in order, and the first one to fail shows a toast and stops: network,
            // then empty trimmed account, then empty password, then password length.
            if (!CommonUtils.isNetworkConnected()) {
                ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
            } else if (TextUtils.isEmpty(fragment.binding.accountInput.getText().toString().trim())) {
                ToastUtil.getInstance().showMessage("\u8bf7\u8f93\u5165\u8d26\u53f7");
            } else if (TextUtils.isEmpty(fragment.getPassword())) {
                ToastUtil.getInstance().showMessage("\u8bf7\u8f93\u5165\u5bc6\u7801");
            } else if (fragment.getPassword().length() <= 5) {
                ToastUtil.getInstance().showMessage("\u5bc6\u7801\u4e0d\u80fd\u5c11\u4e8e6\u4f4d");
            } else {
                LoginModel loginModel = fragment.loginModel;
                // The account is trimmed again to match the check above. The password is sent as
                // getPassword returns it, with no trimming in this method.
                String account = fragment.binding.accountInput.getText().toString().trim();
                String password = fragment.getPassword();
                FragmentActivity activity = fragment.getActivity();
                // The endpoint path is joined onto the base held by ApiConfig.Holder.INSTANCE.
                String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/user/account/login");
                // The body that is sent is the static JsonParams.jsonObject, which is read right
                // after these two puts.
                JsonParams params = JsonParams.getInstance();
                params.put("account", account);
                params.put("password", password);
                JSONObject json = JsonParams.jsonObject;
                // LoginCallback gets the fragment's model, the "login" label and the activity. The
                // request below is tagged with the callback's tag.
                ApiCallback callback = new LoginCallback(loginModel, "login", activity);
                // post the credentials as JSON, bypassing the cache
                PostRequest request = (PostRequest) new PostRequest<>(url).tag(callback.getTag());
                ((PostRequest) ((PostRequest) ((PostRequest) UrlUtils.withCacheKey(json, UrlUtils.concat(url, "_"), request))
                        .upJson(json)).cacheMode(CacheMode.NO_CACHE)).execute(callback);
            }
        }
    }
    /**
     * Bit 0 means loginData was set and bit 1 means a full rebind. All bits stay set until the
     * constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
