/*
 * Binds the teamwork screen's back button: the listener with id 1 is attached on a full refresh.
 * When clicked, it finishes the activity held by the teamworkInfo set on this binding. The toolbar
 * and content text are found by id and handed to the base class, and no text is bound. Dirty bit
 * 0x1 marks teamworkInfo and 0x2 the full refresh from invalidateAll.
 */
package com.miveza.cstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miveza.cstore.generated.callback.OnClickListener;

import com.android.cstoboiu5re2.yl006.R;

public class ActivityTeamworkBindingImpl extends ActivityTeamworkBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root in slot 0, the tagged back button in 1 and these id-found views in 2 and 3 give
        // a bindings array of 4.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.android.cstoboiu5re2.yl006.R.id.tv_teamwork_content, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityTeamworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTeamworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first bind runs with only 0x2, which attaches the back listener.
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
        // Only id 8 is accepted; any other id changes nothing and returns false.
        if (8 == variableId) {
            setTeamworkInfo((com.miveza.cstore.ui.mine.TeamworkActivity.TeamworkCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamworkInfo(@Nullable com.miveza.cstore.ui.mine.TeamworkActivity.TeamworkCallback TeamworkInfo) {
        this.mTeamworkInfo = TeamworkInfo;
        synchronized(this) {
            // No mask in executeBindings tests 0x1; the click handler reads mTeamworkInfo when
            // clicked, so a new holder applies from the next click.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full refresh, since it never depends on teamworkInfo.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.miveza.cstore.ui.mine.TeamworkActivity.TeamworkCallback teamworkInfo = mTeamworkInfo;
        // sourceId is not checked because the only listener has id 1; with no teamworkInfo set, a
        // click does nothing.
        boolean teamworkInfoJavaLangObjectNull = (teamworkInfo) != (null);
        if (teamworkInfoJavaLangObjectNull) {
            teamworkInfo.activity.finish();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
