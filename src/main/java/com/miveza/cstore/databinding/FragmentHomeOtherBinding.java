/*
 * Abstract holder for the three named views of a list screen: a RecyclerView, a SmartRefreshLayout
 * and a StatusControlLayout, which a subclass passes in after resolving them from the layout.
 */
package com.miveza.cstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeOtherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusControlLayout statusLayout;

  public FragmentHomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh, StatusControlLayout statusLayout) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recycler;
    this.refreshLayout = refresh;
    this.statusLayout = statusLayout;
  }
}
