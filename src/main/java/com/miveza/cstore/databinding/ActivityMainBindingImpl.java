/*
 * Binds the main screen's bottom tab bar. Each tab's icon and label color follow tabIndex, the
 * bar's visibility follows showTab, and click listeners call switchTab on the bound MainActivity.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 is tabIndex, 0x2 the activity, 0x4 showTab and 0x8 the full refresh set
 * by invalidateAll. The three listeners are built with this binding and an id, and
 * _internalCallbackOnClick dispatches on that id, reading the activity at click time.
 */
package com.miveza.cstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miveza.cstore.generated.callback.OnClickListener;

import com.android.cstoboiu5re2.yl006.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; only
     * main_frame_layout is found this way, landing in slot 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_frame_layout, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;
    @NonNull
    public final android.widget.LinearLayout homeTab;
    @NonNull
    public final android.widget.ImageView homeIcon;
    @NonNull
    public final android.widget.TextView homeLabel;
    @NonNull
    public final android.widget.ImageView findIcon;
    @NonNull
    public final android.widget.TextView findLabel;
    @NonNull
    public final android.widget.LinearLayout mineTab;
    @NonNull
    public final android.widget.ImageView mineIcon;
    @NonNull
    public final android.widget.TextView mineLabel;
    @NonNull
    public final android.widget.LinearLayout tabBar;
    /**
     * Starts as null, and null counts as false when the tab bar visibility is computed, so the bar
     * is hidden after the first bind until showTab is set to true.
     */
    @Nullable
    public java.lang.Boolean mShowTab;
    /**
     * The listener ids are 1 for homeTab, 2 for rootLayout and 3 for mineTab; executeBindings
     * attaches them only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array for slots 0 through 11, which covers the tagged views plus
        // main_frame_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Receives the views mapBindings found, indexed by slot: slot 0 is the root, slots 4 and 10 go
     * to the base class, and every tagged view has its tag cleared so it no longer carries the
     * lookup marker.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.homeTab = (android.widget.LinearLayout) bindings[1];
        this.homeTab.setTag(null);
        this.homeIcon = (android.widget.ImageView) bindings[2];
        this.homeIcon.setTag(null);
        this.homeLabel = (android.widget.TextView) bindings[3];
        this.homeLabel.setTag(null);
        this.findIcon = (android.widget.ImageView) bindings[5];
        this.findIcon.setTag(null);
        this.findLabel = (android.widget.TextView) bindings[6];
        this.findLabel.setTag(null);
        this.mineTab = (android.widget.LinearLayout) bindings[7];
        this.mineTab.setTag(null);
        this.mineIcon = (android.widget.ImageView) bindings[8];
        this.mineIcon.setTag(null);
        this.mineLabel = (android.widget.TextView) bindings[9];
        this.mineLabel.setTag(null);
        this.tabBar = (android.widget.LinearLayout) bindings[11];
        this.tabBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // The mDirtyFlags field initializer has already run at this point, because it follows the
        // super call; it is replaced here by the full-refresh bit, so the first bind applies every
        // expression and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x9, 0x8 and 0xc) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by the
            // constructor until the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; any id other than 32, 27 or 38 changes
        // nothing and returns false. A value of the wrong type for its id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setActivity((com.miveza.cstore.ui.MainActivity) variable);
        }
        else if (38 == variableId) {
            setShowTab((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        // A null index unboxes to 0 in executeBindings, so it highlights the home tab. The value
        // is stored before the bit is set so the pending bind reads the new index.
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setShowTab(@Nullable java.lang.Boolean showTab) {
        this.mShowTab = showTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.miveza.cstore.ui.MainActivity Activity) {
        // No mask in executeBindings reacts to bit 0x2 with a view update; the click handler reads
        // mActivity when clicked, so a new activity takes effect from the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called while views are being
        // updated marks bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tabIndex = mTabIndex;
        android.graphics.drawable.Drawable homeIconDrawable = null;
        int homeLabelColor = 0;
        android.graphics.drawable.Drawable findIconDrawable = null;
        int findLabelColor = 0;
        android.graphics.drawable.Drawable mineIconDrawable = null;
        int mineLabelColor = 0;
        // Entered when tabIndex changed (0x1) or on a full refresh (0x8). Example: tabIndex 1
        // makes tabIndexIsOne true, so find gets the selected drawable and the mainSelect color
        // while home and mine get the unselected ones; an index outside 0 to 2 leaves all three
        // tabs unselected.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Integer into 0.
            int safeUnboxTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(tabIndex);
            boolean tabIndexIsZero = safeUnboxTabIndex == 0;
            boolean tabIndexIsTwo = safeUnboxTabIndex == 2;
            boolean tabIndexIsOne = safeUnboxTabIndex == 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(tabIndexIsZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tabIndexIsTwo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tabIndexIsOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // the selected tab gets the highlighted icon and text color
            homeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIcon.getContext(), tabIndexIsZero ? R.drawable.ic_main_recommend : R.drawable.ic_main_recommend_no);
            homeLabelColor = tabIndexIsZero ? androidx.databinding.ViewDataBinding.getColorFromResource(homeLabel, R.color.mainSelect) : androidx.databinding.ViewDataBinding.getColorFromResource(homeLabel, R.color.mainSelectNo);
            mineLabelColor = tabIndexIsTwo ? androidx.databinding.ViewDataBinding.getColorFromResource(mineLabel, R.color.mainSelect) : androidx.databinding.ViewDataBinding.getColorFromResource(mineLabel, R.color.mainSelectNo);
            mineIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mineIcon.getContext(), tabIndexIsTwo ? R.drawable.ic_main_mine : R.drawable.ic_main_mine_no);
            findIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(findIcon.getContext(), tabIndexIsOne ? R.drawable.ic_main_find : R.drawable.ic_main_find_no);
            findLabelColor = tabIndexIsOne ? androidx.databinding.ViewDataBinding.getColorFromResource(findLabel, R.color.mainSelect) : androidx.databinding.ViewDataBinding.getColorFromResource(findLabel, R.color.mainSelectNo);
        }
        // Listeners depend only on the full-refresh bit, so they are set after construction and
        // after each invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.homeTab.setOnClickListener(mCallback1);
            this.mineTab.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the block that computed the values, so the locals are never
        // applied at their null or zero defaults.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeIcon, homeIconDrawable);
            this.homeLabel.setTextColor(homeLabelColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.findIcon, findIconDrawable);
            this.findLabel.setTextColor(findLabelColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mineIcon, mineIconDrawable);
            this.mineLabel.setTextColor(mineLabelColor);
        }
        // 0x4 is showTab: the tab bar shows only when it is true.
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses GONE rather than INVISIBLE, so a hidden bar also gives up its layout space.
            this.tabBar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowTab) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by listener id: 1 (homeTab) to tab 0, 2 (rootLayout) to tab 1 and 3 (mineTab) to
        // tab 2. With no activity set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.miveza.cstore.ui.MainActivity activity = mActivity;
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.switchTab(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.miveza.cstore.ui.MainActivity activity = mActivity;
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.switchTab(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.miveza.cstore.ui.MainActivity activity = mActivity;
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.switchTab(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
