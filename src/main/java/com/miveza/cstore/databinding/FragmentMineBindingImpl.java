/*
 * Binds the profile screen: the user's account drives a name TextView and the visibility of four
 * views, and five TextViews open other screens when tapped. The constructor maps a ten-slot array,
 * creates listeners keyed 1 to 5 and calls invalidateAll, which sets bit 3 so the first
 * executeBindings attaches them. setUserInfo registers the UserInfo as observable field 0 and sets
 * bit 0, changes it reports come through onFieldChange and set bit 0 or bit 2, and setPresenter
 * sets bit 1. executeBindings recomputes the text and visibility when any of bits 0, 2 or 3 is
 * set, and clicks read mPresenter at tap time.
 */
package com.miveza.cstore.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.cstoboiu5re2.yl006.R;
import com.miveza.cstore.ui.mine.AboutActivity;
import com.miveza.cstore.ui.mine.EditPasswordActivity;
import com.miveza.cstore.ui.mine.TeamworkActivity;
import com.miveza.cstore.generated.callback.OnClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 hold the header layout and the cover image. Slots 0 to 7 are the root and
        // the views bound below.
        sViewsWithIds.put(R.id.rl_bg_head, 8);
        sViewsWithIds.put(R.id.iv_activity_cover, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is observed for the UserInfo object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // mCallback7 to mCallback11 carry keys 1 to 5 in that order and are attached to views 2,
        // 4, 5, 6 and 7. The key selects the branch in _internalCallbackOnClick.
        mCallback10 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 46 goes to setUserInfo and id 8 goes to setPresenter. Any other id returns false, and
        // a value of the wrong type makes the cast throw.
        if (46 == variableId) {
            setUserInfo((com.androidx.lv.base.bean.UserInfo) variable);
        }
        else if (8 == variableId) {
            setPresenter((com.miveza.cstore.ui.home.MineFragment.MineBindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.androidx.lv.base.bean.UserInfo UserInfo) {
        // Registering before storing moves change observation from the previous UserInfo to this
        // one. Passing null removes the observation.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 46 matches the id that setVariable routes here.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miveza.cstore.ui.home.MineFragment.MineBindingHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 is outside both the 0xd and 0x8 masks in executeBindings, so a new presenter
            // rebinds no view; clicks read it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UserInfo, is observed, and any other local id returns false.
        switch (localFieldId) {
            case 0 :
                com.androidx.lv.base.bean.UserInfo userInfo = (com.androidx.lv.base.bean.UserInfo) object;
                return onChangeUserInfo(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(int fieldId) {
        // fieldId 0 sets bit 0 and fieldId 1 sets bit 2. Both are inside the 0xd mask, so either
        // one triggers a text and visibility rebind. Other field ids return false and change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAccount = null;
        boolean textUtilsIsEmptyUserInfoAccount = false;
        boolean userInfoAccountJavaLangObjectNull = false;
        int mboundView1AndroidViewVisibilityGoneViewVISIBLE = 0;
        int mboundView2AndroidViewVisibilityVisibleViewGONE = 0;
        com.androidx.lv.base.bean.UserInfo userInfo = mUserInfo;

        // 0xd is bits 0, 2 and 3: a new UserInfo, a change reported for its field 1, or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null UserInfo leaves the account null, which below gives the placeholder text
                // and the empty-account layout.
                if (userInfo != null) {
                    // read userInfo.account
                    userInfoAccount = userInfo.getAccount();
                }


                // Both tests use the raw account. null and "" both count as empty for visibility,
                // but only null is swapped for the placeholder text.
                userInfoAccountJavaLangObjectNull = (userInfoAccount) == (null);
                // read TextUtils.isEmpty(userInfo.account)
                textUtilsIsEmptyUserInfoAccount = android.text.TextUtils.isEmpty(userInfoAccount);
            if((dirtyFlags & 0xdL) != 0) {
                if(userInfoAccountJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(textUtilsIsEmptyUserInfoAccount) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read TextUtils.isEmpty(userInfo.account) ? View.GONE : View.VISIBLE
                mboundView1AndroidViewVisibilityGoneViewVISIBLE = ((textUtilsIsEmptyUserInfoAccount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(userInfo.account) ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVisibilityVisibleViewGONE = ((textUtilsIsEmptyUserInfoAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Checks bit 3 only, so the listeners are attached after invalidateAll and not again on
        // each user change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }

        // Only a null account becomes the fixed placeholder; an empty string passes through
        // unchanged. For example, with "" the name view gets empty text and is hidden.
        if ((dirtyFlags & 0xdL) != 0) {



                // read userInfo.account == null ? "游客0000" : userInfo.account
                userInfoAccount = ((userInfoAccountJavaLangObjectNull) ? ("游客0000") : (userInfoAccount));
        }
        // With a non-empty account, view 1 shows it, views 3 and 4 are shown and view 2 is hidden.
        // With an empty or null account it is the reverse. Views 3 and 4 always take view 1's
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoAccount);
            this.mboundView1.setVisibility(mboundView1AndroidViewVisibilityGoneViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2AndroidViewVisibilityVisibleViewGONE);
            this.mboundView3.setVisibility(mboundView1AndroidViewVisibilityGoneViewVISIBLE);
            this.mboundView4.setVisibility(mboundView1AndroidViewVisibilityGoneViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int key, android.view.View aView){
        // presenter
        com.miveza.cstore.ui.home.MineFragment.MineBindingHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
                // The presenter is read at tap time, and if none is set every tap does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // Each key opens one screen once isFastClick allows it: keys 1 and 3 navigate by
                // ARouter path, and keys 2, 4 and 5 start activities from the fragment.
                if (key == 1){
                    if (!presenter.fragment.isFastClick()) {
                        // Key 1 is attached to view 2, which is visible only when the account is
                        // empty.
                        ARouter.getInstance().build("/app/LoginActivity").navigation();
                    }
                }
                else if (key == 2){
                    if (!presenter.fragment.isFastClick()) {
                        presenter.fragment.startActivity(new Intent(presenter.fragment.getActivity(), EditPasswordActivity.class));
                    }
                }
                else if (key == 3){
                    if (!presenter.fragment.isFastClick()) {
                        ARouter.getInstance().build("/app/ShareActivity").navigation();
                    }
                }
                else if (key == 4){
                    if (!presenter.fragment.isFastClick()) {
                        presenter.fragment.startActivity(new Intent(presenter.fragment.getActivity(), TeamworkActivity.class));
                    }
                }
                else if (key == 5){
                    if (!presenter.fragment.isFastClick()) {
                        Intent intent = new Intent(presenter.fragment.getActivity(), AboutActivity.class);
                        presenter.fragment.startActivity(intent);
                    }
                }
            }
        }
    // bit 0: userInfo, bit 1: presenter, bit 2: userInfo field 1, bit 3: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
