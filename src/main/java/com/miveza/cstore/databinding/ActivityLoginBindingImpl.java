/*
 * Binds the login layout to a presenter whose only bound action is the back image's click. Setting
 * the presenter marks bit 1 and requests a rebind, while invalidateAll marks the full-refresh bit
 * 2. executeBindings takes and clears the bits under a lock and attaches mCallback1 to the back
 * image only on a full refresh. A click reaches _internalCallbackOnClick, which finishes the
 * presenter's activity.
 */
package com.miveza.cstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.miveza.cstore.generated.callback.OnClickListener;

import com.miveza.cstore.ui.mine.LoginActivity;
import com.android.cstoboiu5re2.yl006.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: slot 0, the root layout, and slot 1, the back image, come from the
        // layout's tags. Slots 2 to 11 come from sViewsWithIds and match the positions the
        // constructor below hands to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[9], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7],
                (Toolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (View) bindings[6], (View) bindings[10], (ViewPager) bindings[11]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Id 1 is ignored by the click handler, which has a single action.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The presenter is read at click time, so replacing it later needs no new listener; a null
        // presenter makes the click do nothing.
        LoginActivity.LoginCallback loginCallback = this.presenter;
        if (loginCallback != null) {
            loginCallback.activity.finish();
        }
    }

    @Override
    public void setPresenter(@Nullable LoginActivity.LoginCallback loginCallback) {
        this.presenter = loginCallback;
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
            // Clearing under the same lock the setters use means a bit set after this point stays
            // for the next rebind.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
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
            // Replaces pending bits with the full-refresh bit, which is the one executeBindings
            // tests.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.rl_tab_login, 3);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.tv_tab_login, 4);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.iv_tab_tag1, 5);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.v_bottom_line1, 6);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.rl_tab_register, 7);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.tv_tab_register, 8);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.iv_tab_tag2, 9);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.v_bottom_line2, 10);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.viewPager, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 8, the presenter, is accepted; any other id returns false.
        if (8 != variableId) {
            return false;
        }
        setPresenter((LoginActivity.LoginCallback) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
