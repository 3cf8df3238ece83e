/*
 * Binds the share screen: shareUrl fills inviteCodeText and shareTitle fills titleText, while
 * three buttons get numbered listeners dispatched in _internalCallbackOnClick. Back finishes the
 * activity. Save draws a QR code of the activity's shareUrl onto a poster bitmap and hands it to a
 * saver, and copy puts that URL on the clipboard. Setters store their value, OR a bit into
 * mDirtyFlags (0x1 url, 0x2 info, 0x4 title, 0x8 full refresh) and request a rebind;
 * executeBindings consumes the bits and touches only the affected views. Click handlers read
 * mShareInfo at click time, so no view update depends on its bit.
 */
package com.miveza.cstore.databinding;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tools.common.base.CommonUtils;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.generated.callback.OnClickListener;
import core.helper.app.data.result.SaveBitmapConsumer;

import com.miveza.cstore.ui.mine.ShareActivity;
import com.android.cstoboiu5re2.yl006.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.internal.functions.Functions;

public class ActivityShareLayoutBindingImpl extends ActivityShareLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        // toolbar and iv_qr_code take slots 4 and 5; the two texts are tagged slots 6 and 7.
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.iv_qr_code, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView saveButton;
    @NonNull
    public final android.widget.ImageView copyButton;
    @NonNull
    public final android.widget.TextView inviteCodeText;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    public java.lang.String mShareUrl;
    @Nullable
    public java.lang.String mShareTitle;
    /**
     * Ids 1, 2 and 3 are back, save and copy; executeBindings attaches them to backButton,
     * saveButton and copyButton on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, 1 to 3 the buttons and 6 and 7 the two texts; the id-found toolbar (4)
     * and QR view (5) go to the base class. Clearing the tags on tagged views drops their lookup
     * markers.
     */
    private ActivityShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.saveButton = (android.widget.ImageView) bindings[2];
        this.saveButton.setTag(null);
        this.copyButton = (android.widget.ImageView) bindings[3];
        this.copyButton.setTag(null);
        this.inviteCodeText = (android.widget.TextView) bindings[6];
        this.inviteCodeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // The first bind runs with only the full-refresh bit, which attaches the listeners and
        // sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies every mask tested in executeBindings (0x8, 0x9 and 0xc).
                mDirtyFlags = 0x8L;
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
        // Ids 23, 8 and 19 go to shareUrl, shareInfo and shareTitle; any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setShareUrl((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setShareInfo((com.miveza.cstore.ui.mine.ShareActivity.ShareCallback) variable);
        }
        else if (19 == variableId) {
            setShareTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShareUrl(@Nullable java.lang.String shareUrl) {
        // This bound URL is separate from the activity's shareUrl field, which is what the save
        // and copy handlers use.
        this.mShareUrl = shareUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setShareTitle(@Nullable java.lang.String shareTitle) {
        this.mShareTitle = shareTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShareInfo(@Nullable com.miveza.cstore.ui.mine.ShareActivity.ShareCallback ShareInfo) {
        this.mShareInfo = ShareInfo;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2; the click handlers read mShareInfo
            // directly, so a new holder applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter running during binding
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
            this.copyButton.setOnClickListener(mCallback3);
        }
        // Example: after setShareTitle alone the flags are 0x4, so this block is skipped and only
        // titleText is updated below.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeText, mShareUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mShareTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every handler first copies mShareInfo to a local and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.miveza.cstore.ui.mine.ShareActivity.ShareCallback shareInfo = mShareInfo;
                boolean shareInfoJavaLangObjectNull = (shareInfo) != (null);
                if (shareInfoJavaLangObjectNull) {
                    // The save goes ahead only when the activity's isFastClick returns false.
                    if (!shareInfo.activity.isFastClick()) {
                        // An empty or null shareUrl shows a toast and stops before any bitmap
                        // work.
                        if (TextUtils.isEmpty(shareInfo.activity.shareUrl)) {
                            ToastUtil.getInstance().showMessage("\u93c8\u63a5\u932f\u8aa4");
                        } else {
                            // draw the QR code of the share link into the middle of the poster
                            Bitmap bitmap = ((BitmapDrawable) shareInfo.activity.getResources()
                                    .getDrawable(com.android.cstoboiu5re2.yl006.R.drawable.mine_bg_share_two))
                                    .getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                            // The resource bitmap was copied as a mutable ARGB_8888 bitmap because
                            // a Canvas can draw only into a mutable bitmap.
                            Canvas canvas = new Canvas(bitmap);
                            // The 400-pixel QR code is scaled into the rect below, because
                            // drawBitmap with a null source rectangle stretches the whole bitmap
                            // into the destination.
                            Bitmap qrCode = CommonUtils.createQrCode(shareInfo.activity.shareUrl, 400);
                            // The QR square is one third of the poster width and centered both
                            // ways. Example: a 900 by 1200 poster gives size 300 and the rect
                            // (300, 450, 600, 750).
                            float size = bitmap.getWidth() / 3.0F;
                            float left = (bitmap.getWidth() - size) / 2.0F;
                            float top = (bitmap.getHeight() - size) / 2.0F;
                            float right = (bitmap.getWidth() - size) / 2.0F + size;
                            float bottom = (bitmap.getHeight() - size) / 2.0F + size;
                            RectF rect = new RectF(left, top, right, bottom);
                            Paint paint = new Paint();
                            paint.setAntiAlias(true);
                            canvas.drawBitmap(qrCode, null, rect, paint);
                            ShareActivity shareActivity = shareInfo.activity;
                            // From API 23 on, writing external storage needs a runtime grant, so
                            // the request result goes to a SaveBitmapConsumer built with the
                            // bitmap. Older versions save directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                new RxPermissions(shareActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new SaveBitmapConsumer(shareActivity, bitmap), Functions.ON_ERROR_MISSING,
                                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            } else {
                                CommonUtils.saveBitmap(shareActivity, bitmap);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.miveza.cstore.ui.mine.ShareActivity.ShareCallback shareInfo = mShareInfo;
                boolean shareInfoJavaLangObjectNull = (shareInfo) != (null);
                if (shareInfoJavaLangObjectNull) {
                    // Like save, copy runs only when isFastClick returns false and the activity's
                    // shareUrl is not empty.
                    if (!shareInfo.activity.isFastClick()) {
                        if (TextUtils.isEmpty(shareInfo.activity.shareUrl)) {
                            ToastUtil.getInstance().showMessage("\u93c8\u63a5\u932f\u8aa4");
                        } else {
                            String shareUrl = shareInfo.activity.shareUrl;
                            // The lookup goes through CommonUtils.context, not the activity.
                            ClipboardManager clipboardManager = (ClipboardManager) CommonUtils.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip label is fixed; only the activity's shareUrl is copied as
                            // text.
                            ClipData clipData = ClipData.newPlainText("Label", shareUrl);
                            // copied is true exactly when the clipboard service was obtained and
                            // the clip was set, and it picks which of the two toasts is shown.
                            boolean copied = false;
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(clipData);
                                copied = true;
                            }
                            if (!copied) {
                                ToastUtil.getInstance().showMessage("\u5fa9\u5236\u5931\u6557");
                            } else {
                                ToastUtil.getInstance().showMessage("\u5fa9\u5236\u6210\u529f");
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.miveza.cstore.ui.mine.ShareActivity.ShareCallback shareInfo = mShareInfo;
                boolean shareInfoJavaLangObjectNull = (shareInfo) != (null);
                if (shareInfoJavaLangObjectNull) {
                    // Back only finishes the activity; it needs no fast-click or URL check.
                    shareInfo.activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
