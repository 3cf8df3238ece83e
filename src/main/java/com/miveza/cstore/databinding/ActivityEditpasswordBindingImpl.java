/*
 * Binds the password-change layout to its presenter and handles its two clicks through one
 * dispatcher. mCallback1 on the back image finishes the activity. mCallback2 on the text view
 * validates the inputs and, if they pass, posts the new password to the server, with a
 * PasswordUpdateCallback handling the reply. Both listeners are attached in executeBindings only
 * when invalidateAll's full-refresh bit 2 is set. setPresenter sets bit 1, which executeBindings
 * never tests because clicks read the presenter directly.
 */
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
import com.miveza.cstore.ui.mine.EditPasswordActivity;
import com.android.cstoboiu5re2.yl006.R;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

public class ActivityEditpasswordBindingImpl extends ActivityEditpasswordBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityEditpasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: 0 is the root, 1 the back image and 2 the submit text, while 3 to 5 hold the
        // toolbar and the two inputs placed by sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityEditpasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (EditText) bindings[4], (EditText) bindings[5], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        this.mCallback1 = new OnClickListener(this, 1);
        // The id given here is the sourceId that _internalCallbackOnClick switches on.
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                EditPasswordActivity.EditPasswordCallback presenter = this.presenter;
                if (presenter != null) {
                    // Taps that the activity's isFastClick reports as too quick are ignored before
                    // any check runs.
                    if (!presenter.activity.isFastClick()) {
                        EditPasswordActivity editActivity = presenter.activity;
                        // Checks run in order and stop at the first failure, each showing a toast.
                        // They are: no network, an empty new password, a confirmation that differs
                        // from the new password once the confirmation text is trimmed, and a
                        // length of five or less.
                        if (!CommonUtils.isNetworkConnected()) {
                            ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
                        } else if (TextUtils.isEmpty(editActivity.getPassword())) {
                            ToastUtil.getInstance().showMessage("请输入新密码");
                        } else if (!editActivity.getPassword().equals(editActivity.binding.confirmPasswordInput.getText().toString().trim())) {
                            ToastUtil.getInstance().showMessage("密码不一致,请重新输入");
                        } else if (editActivity.getPassword().length() <= 5) {
                            ToastUtil.getInstance().showMessage("密码不能少于6位");
                        } else {
                            LoginModel loginModel = editActivity.loginModel;
                            String password = editActivity.getPassword();
                            String url = UrlUtils.buildUrl(ApiConfig.Holder.INSTANCE, new StringBuilder(), "/api/user/update/password");
                            // The password is put into the shared JsonParams instance before its
                            // static jsonObject is read, and this order must hold for the body to
                            // carry it.
                            JsonParams.getInstance().put("password", password);
                            JSONObject json = JsonParams.jsonObject;
                            // The callback receives the login model, the tag "editPassword" and
                            // the activity.
                            ApiCallback passwordUpdateCallback = new PasswordUpdateCallback(loginModel, "editPassword", editActivity);
                            // The request is tagged with the callback's tag. It is then given a
                            // cache key from the URL plus an underscore and the JSON, the JSON
                            // body and NO_CACHE, and execute sends it with the callback receiving
                            // the result.
                            PostRequest postRequest = (PostRequest) new PostRequest(url).tag(passwordUpdateCallback.getTag());
                            ((PostRequest) ((PostRequest) ((PostRequest) UrlUtils.withCacheKey(json, UrlUtils.concat(url, "_"), postRequest)).upJson(json)).cacheMode(CacheMode.NO_CACHE)).execute(passwordUpdateCallback);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both listeners are set only on a full refresh and never change afterwards.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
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
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.et_login_password, 4);
        sViewsWithIds.put(R.id.et_login_password2, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 8, the presenter, is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 != variableId) {
            return false;
        }
        setPresenter((EditPasswordActivity.EditPasswordCallback) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
