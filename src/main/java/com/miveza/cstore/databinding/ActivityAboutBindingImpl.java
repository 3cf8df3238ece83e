/*
 * Binds the about screen's layout to a title, a version string and a presenter callback. Each
 * setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views whose inputs changed. The bits are
 * version 1, title 2, presenter 4 and full refresh 8, and invalidateAll sets the last. A click on
 * the back image goes through mCallback1 to _internalCallbackOnClick, which finishes the
 * presenter's activity.
 */
package com.miveza.cstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miveza.cstore.generated.callback.OnClickListener;
import common.util.text.builder.UrlUtils;

import com.miveza.cstore.ui.mine.AboutActivity;
import com.android.cstoboiu5re2.yl006.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Finds the layout's views into a seven-slot array: slot 0 is the root, slots 1 to 5 come
        // from tagged views in the layout, and slot 6 is the toolbar, placed there by
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Toolbar) bindings[6]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The presenter is read at click time, so a later setPresenter takes effect without
        // re-attaching the listener; with no presenter the click does nothing.
        AboutActivity.AboutCallback aboutCallback = this.presenter;
        if (aboutCallback != null) {
            aboutCallback.activity.finish();
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Sends the same id that setVariable maps to setTitle, so observers of that property are
        // told of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AboutActivity.AboutCallback aboutCallback) {
        this.presenter = aboutCallback;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setVersion(@Nullable String version) {
        this.version = version;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String introText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String version = this.version;
        String title = this.title;
        String promiseText = null;
        // Mask 9 is the version bit or full refresh. For example, after only setVersion, dirtyFlags
        // is 1 and 1 & 9 is 1, so the version label is rebuilt.
        long versionDirty = dirtyFlags & 9;
        String versionText = versionDirty != 0 ? UrlUtils.concat("V-", version) : null;
        // Mask 10 is the title bit or full refresh. For example, after setTitle alone dirtyFlags
        // is 2, so 2 & 10 is 2 and the three title-based texts are rebuilt, while 2 & 9 is 0 and
        // the version label is left alone.
        long titleDirty = 10 & dirtyFlags;
        if (titleDirty != 0) {
            String promiseStart = UrlUtils.concat("我们承诺", title);
            introText = UrlUtils.concat(title, "APP甄选全网正版应用软件，种类覆盖全网所有影视领域，为您提供多款优质正版产品服务，是当下软件最全的正版聚合平台。并且每天还在不断上架最新应用。");
            promiseText = UrlUtils.concat(promiseStart, "上架的每一款应用，都经过严格测试和安全把关后，保证您的手机安全无毒、无任何损害。");
        } else {
            introText = null;
        }
        // The listener is attached only on a full refresh. Presenter bit 4 is never tested here
        // because the listener looks the presenter up when clicked.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView4, promiseText);
            TextViewBindingAdapter.setText(this.mboundView5, introText);
        }
        if (versionDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, versionText);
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
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit,
            // which masks 9 and 10 and the bit-8 test all include.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 47, 4 or 8, so the caller can tell the variable is
        // not part of this layout.
        if (47 == variableId) {
            setVersion((String) variable);
        } else if (4 == variableId) {
            setTitle((String) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            setPresenter((AboutActivity.AboutCallback) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
