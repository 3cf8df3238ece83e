package com.miveza.cstore.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.base.core.app.model.PasswordUpdateCallback;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.generated.callback.OnClickListener;
import common.util.text.builder.UrlUtils;
import tools.common.base.CommonUtils;

import com.androidx.lv.base.model.LoginModel;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.cstore.ui.mine.EditPasswordActivity;
import com.android.cstoboiu5re2.yl006.R;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.util.Objects;

import org.json.JSONObject;

public class ActivityEditpasswordBindingImpl extends ActivityEditpasswordBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mboundView1;
    @Nullable
    public final View.OnClickListener mboundView2;
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityEditpasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: 0 to 2 are tagged views, and 3 to 5 are the toolbar and the two password
        // inputs, found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityEditpasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (EditText) bindings[4], (EditText) bindings[5], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView3 = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView4 = textView;
        textView.setTag(null);
        setRootTag(view);
        // Handler id 1 serves the back icon and id 2 serves the submit text. onClick dispatches on
        // these ids.
        this.mboundView1 = new OnClickListener(this, 1);
        this.mboundView2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i2, View view) {
        // Id 1 finishes the activity, and id 2 submits. Any other id is ignored.
        if (i2 != 1) {
            if (i2 == 2) {
                EditPasswordActivity.EditPasswordCallback presenter = this.presenter;
                if (presenter != null) {
                    BaseActivity baseActivity = presenter.activity;
                    int i3 = EditPasswordActivity.DEFAULT_VALUE;
                    // isFastClick guards against repeated taps sending duplicate requests.
                    if (!baseActivity.isFastClick()) {
                        EditPasswordActivity editActivity = presenter.activity;
                        Objects.requireNonNull(editActivity);
                        // Checks run in order: network, empty, mismatch, then length. The first
                        // failure shows a toast and nothing is sent.
                        if (!CommonUtils.isNetworkConnected()) {
                            ToastUtil.getInstance().showMessage(CommonUtils.getString(com.android.cstoboiu5re2.yl006.R.string.hit_no_net));
                        } else if (TextUtils.isEmpty(editActivity.getPassword())) {
                            ToastUtil.getInstance().showMessage("请输入新密码");
                        } else if (!editActivity.getPassword().equals(((ActivityEditpasswordBinding) editActivity.binding).confirmPasswordInput.getText().toString().trim())) {
                            ToastUtil.getInstance().showMessage("密码不一致,请重新输入");
                        } else if (editActivity.getPassword().length() <= 5) {
                            ToastUtil.getInstance().showMessage("密码不能少于6位");
                        } else {
                            LoginModel loginModel = editActivity.loginModel;
                            String password = editActivity.getPassword();
                            Objects.requireNonNull(loginModel);
                            String sb = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/user/update/password");
                            JsonParams.getInstance().put("password", password);
                            // The same JSON object is used to add the signed URL params and as the
                            // request body, so both carry the password.
                            JSONObject jSONObject = JsonParams.jsonObject;
                            ApiCallback passwordUpdateCallback = new PasswordUpdateCallback(loginModel, "editPassword", editActivity);
                            // The request is tagged with the callback's tag so it can be matched
                            // or cancelled by that tag.
                            PostRequest postRequest = (PostRequest) new PostRequest(sb).tag(passwordUpdateCallback.getTag());
                            ((PostRequest) ((PostRequest) ((PostRequest) UrlUtils.withCacheKey(jSONObject, UrlUtils.concat(sb, "_"), postRequest)).upJson(jSONObject)).cacheMode(CacheMode.NO_CACHE)).execute(passwordUpdateCallback);
                        }
                    }
                }
            }
        } else {
            EditPasswordActivity.EditPasswordCallback presenter = this.presenter;
            if (presenter != null) {
                presenter.activity.finish();
            }
        }
    }

    @Override
    public void setPresenter(@Nullable EditPasswordActivity.EditPasswordCallback editPasswordCallback) {
        this.presenter = editPasswordCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, bit 2. The presenter bit 1 triggers no
        // view work because onClick reads the field at click time.
        if ((j2 & 2) != 0) {
            this.mboundView3.setOnClickListener(this.mboundView1);
            this.mboundView4.setOnClickListener(this.mboundView2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit, which covers all bound views.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.et_login_password, 4);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.et_login_password2, 5);
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Only id 8, the presenter, is accepted. It must match notifyPropertyChanged in
        // setPresenter.
        if (8 != i2) {
            return false;
        }
        setPresenter((EditPasswordActivity.EditPasswordCallback) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }
}
