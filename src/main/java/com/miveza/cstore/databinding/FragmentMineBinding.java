/*
 * Abstract binding for the profile screen that keeps the cover ImageView and two bindable values:
 * the user info, and the presenter whose fragment handles clicks. Their setters are left to the
 * subclass.
 */
package com.miveza.cstore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.androidx.lv.base.bean.UserInfo;
import com.miveza.cstore.ui.home.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityCover;

  @Bindable
  public UserInfo mUserInfo;

  @Bindable
  public MineFragment.MineBindingHandler mPresenter;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityCover, RelativeLayout rlBgHead) {
    // The count of observable locals; the subclass passes 1 for the UserInfo it registers as field
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCover = activityCover;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setPresenter(@Nullable MineFragment.MineBindingHandler presenter);
}
