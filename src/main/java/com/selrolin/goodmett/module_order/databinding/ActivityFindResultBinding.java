/*
 * Declares typed references to a screen's frame container, empty-state view, recycler list inside
 * a refresh layout and top bar, plus one bindable click handler. The concrete subclass builds
 * these from a mapped view array and decides which views get the handler. Callers hand over the
 * handler through setEventClick.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_order.ui.activity.FindResultActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFindResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarLayout topBarLayout;

  /**
   * Written by the subclass's setEventClick, which also flags it dirty so the next binding pass
   * attaches it to views.
   */
  @Bindable
  public FindResultActivity.EventClick mHanderId;

  public ActivityFindResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, View layoutNull, View line, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.layoutNull = layoutNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Implemented by the subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setEventClick(@Nullable FindResultActivity.EventClick handerId);
}
