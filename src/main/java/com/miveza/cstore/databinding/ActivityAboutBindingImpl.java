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

/**
 * Dirty bits: 1 means version changed, 2 title, 4 presenter, and 8 is a full refresh.
 * executeBindings reads and clears them under the object lock.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mboundView1;
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: 0 to 5 are tagged views of the layout, and slot 6 is the toolbar, found by
        // id through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Toolbar) bindings[6]);
        // Starts with every bit set. invalidateAll at the end then replaces it with the
        // full-refresh bit alone.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView11 = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView12 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.mboundView4 = textView4;
        textView4.setTag(null);
        setRootTag(view);
        // A single click handler with id 1. onClick ignores the id because it is the only one.
        this.mboundView1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i2, View view) {
        // The presenter is read at click time, so setting it later takes effect without a rebind.
        // While it is null, clicks do nothing.
        AboutActivity.AboutCallback aboutCallback = this.presenter;
        if ((aboutCallback != null ? 1 : 0) != 0) {
            aboutCallback.activity.finish();
        }
    }

    @Override
    public void setTitle(@Nullable String str) {
        this.title = str;
        synchronized (this) {
            // The title bit selects the three title-dependent texts in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AboutActivity.AboutCallback aboutCallback) {
        this.presenter = aboutCallback;
        synchronized (this) {
            // No view work checks the presenter bit. It only triggers a rebind, because onClick
            // reads the field directly.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setVersion(@Nullable String str) {
        this.version = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j2;
        String str3;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str5 = this.version;
        String str6 = this.title;
        String str = null;
        // Mask 9 is the version bit or full refresh. For example, after only setVersion, j2 is 1
        // and 1 & 9 is 1, so the version label is rebuilt.
        long j3 = j2 & 9;
        String f2 = j3 != 0 ? UrlUtils.concat("V-", str5) : null;
        // Mask 10 is the title bit or full refresh. All three title-derived strings are rebuilt
        // together so they stay consistent with each other.
        long j4 = 10 & j2;
        if (j4 != 0) {
            String f3 = UrlUtils.concat("我们承诺", str6);
            str3 = UrlUtils.concat(str6, "APP甄选全网正版应用软件，种类覆盖全网所有影视领域，为您提供多款优质正版产品服务，是当下软件最全的正版聚合平台。并且每天还在不断上架最新应用。");
            str = UrlUtils.concat(f3, "上架的每一款应用，都经过严格测试和安全把关后，保证您的手机安全无毒、无任何损害。");
        } else {
            str3 = null;
        }
        // The listener is attached only on a full refresh. Presenter changes need no reattachment.
        if ((j2 & 8) != 0) {
            this.mboundView11.setOnClickListener(this.mboundView1);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, str6);
            TextViewBindingAdapter.setText(this.mboundView3, str);
            TextViewBindingAdapter.setText(this.mboundView4, str3);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, f2);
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
            // Overwriting with 8 rather than OR-ing loses nothing, since bit 8 is in both masks, 9
            // and 10.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is located by id into slot 6.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // These ids must match the ones passed to notifyPropertyChanged in the setters. An unknown
        // id returns false.
        if (47 == i2) {
            setVersion((String) obj);
        } else if (4 == i2) {
            setTitle((String) obj);
        } else {
            if (8 != i2) {
                return false;
            }
            setPresenter((AboutActivity.AboutCallback) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are bound, so field changes never require a rebind.
        return false;
    }
}
