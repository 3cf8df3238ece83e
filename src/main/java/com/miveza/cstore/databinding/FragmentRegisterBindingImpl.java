/*
 * Data-binding implementation for the registration layout. It looks up three input fields and two
 * tappable text views, attaches click listeners on the first binding pass, and routes both clicks
 * into _internalCallbackOnClick with source ids 1 and 2. Pending work is tracked as bits in
 * mDirtyFlags, which is always read and written under synchronized(this): invalidateAll and
 * setRegisterData set bits and request a rebind, and executeBindings consumes them. Source id 1
 * validates the account and password fields of the RegisterFragment held by the bound callback
 * object and, when every check passes, posts a registration request.
 */
package com.miveza.cstore.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.androidx.lv.base.callback.RegisterCallback;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.generated.callback.OnClickListener;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.model.LoginModel;
import com.miveza.cstore.ui.mine.RegisterFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import tools.common.base.CommonUtils;
import common.util.text.builder.UrlUtils;

import org.json.JSONObject;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slot indexes in the array that mapBindings fills. Slots 3 to 5
     * become the three EditTexts passed to the superclass, while slots 0 to 2 hold the root layout
     * and the two text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_login_account, 3);
        sViewsWithIds.put(R.id.et_login_password, 4);
        sViewsWithIds.put(R.id.et_login_password2, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Marks everything dirty until invalidateAll, called at the end of this constructor,
        // replaces the value with the single 0x2 bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. executeBindings
                // acts only on 0x2, and that bit attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts. Any other id returns false, so the
        // caller knows the variable was not set.
        if (8 == variableId) {
            setRegisterData((RegisterFragment.RegisterFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterData(@Nullable RegisterFragment.RegisterFragmentCallback RegisterData) {
        this.mRegisterData = RegisterData;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on. The click handler reads
            // mRegisterData at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RegisterFragment.RegisterFragmentCallback registerData = mRegisterData;
        boolean registerDataJavaLangObjectNull = false;

        // True when a callback object is set. With none set, clicks on either view do nothing.
        registerDataJavaLangObjectNull = (registerData) != (null);
        if (registerDataJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    RegisterFragment fragment = registerData.fragment;
                    // Proceeds only when the fragment's isOnClick returns false. The checks below
                    // then run in order, and the first one that fails shows its message and stops.
                    if (!fragment.isOnClick()) {
                        if (!CommonUtils.isNetworkConnected()) {
                            ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
                        } else if (TextUtils.isEmpty(fragment.binding.accountInput.getText().toString().trim())) {
                            ToastUtil.getInstance().showMessage("请输入账号");
                        } else if (TextUtils.isEmpty(fragment.getPassword())) {
                            ToastUtil.getInstance().showMessage("请输入密码");
                        } else if (!fragment.getPassword().equals(fragment.binding.confirmInput.getText().toString().trim())) {
                            ToastUtil.getInstance().showMessage("密码不一致,请重新输入");
                        } else if (fragment.getPassword().length() <= 5) {
                            ToastUtil.getInstance().showMessage("密码不能少于6位");
                        } else {
                            LoginModel loginModel = fragment.loginModel;
                            String account = fragment.binding.accountInput.getText().toString().trim();
                            String password = fragment.getPassword();
                            FragmentActivity activity = fragment.getActivity();
                            // The endpoint path is appended to the configured API base.
                            String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/user/register");
                            JsonParams params = JsonParams.getInstance();
                            params.put("account", account);
                            params.put("password", password);
                            JSONObject json = JsonParams.jsonObject;
                            // RegisterCallback receives the login model, the tag "register" and
                            // the activity, and it handles the server's reply.
                            ApiCallback callback = new RegisterCallback(loginModel, "register", activity);
                            // The POST is tagged with the callback's tag and given a cache key
                            // built from the URL plus an underscore. It is sent with the JSON body
                            // and run with NO_CACHE, so no cached reply is used.
                            PostRequest request = (PostRequest) new PostRequest<>(url).tag(callback.getTag());
                            ((PostRequest) ((PostRequest) ((PostRequest) UrlUtils.withCacheKey(json, UrlUtils.concat(url, "_"), request))
                                    .upJson(json)).cacheMode(CacheMode.NO_CACHE)).execute(callback);
                        }
                    }
                    break;
                }
                case 2: {
                    registerData.fragment.isOnClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerData
        flag 1 (0x2L): null
    flag mapping end*/
}
