/*
 * Declares the share screen binding. It holds the QR image view and toolbar passed once by a
 * subclass constructor and the bindable shareInfo holder. It also declares setters for shareInfo,
 * shareUrl and shareTitle, which a concrete binding must implement.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.ui.mine.ShareActivity;

public abstract class ActivityShareLayoutBinding extends ViewDataBinding {

    /**
     * Written by setShareInfo in the concrete binding; its activity is what the click handlers act
     * on.
     */
    @Bindable
    public ShareActivity.ShareCallback mShareInfo;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final Toolbar toolbar;
    public ActivityShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivQrCode
            , Toolbar toolbar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.toolbar = toolbar;
    }
    public abstract void setShareInfo(@Nullable ShareActivity.ShareCallback ShareInfo);
    public abstract void setShareUrl(@Nullable String ShareUrl);
    public abstract void setShareTitle(@Nullable String ShareTitle);
}
