/*
 * Holds the reservation screen's empty-state view, list, refresh layout, top bar and two button
 * TextViews, plus the @Bindable click handler. The constructor takes seven views and stores six;
 * the num argument is not stored. Subclasses implement setEventClick to store the handler and
 * attach it to both buttons.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_mine.ui.activity.reserve.ReserveActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReserveBinding extends ViewDataBinding {
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Read by the subclass's executeBindings; set it through setEventClick so that the left and
   * right buttons are rewired.
   */
  @Bindable
  public ReserveActivity.EventClick mHander;

  /**
   * The parameter order is fixed by the subclass's casts from its bindings array, so any
   * reordering here needs matching edits there.
   */
  public ActivityReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TopBarLayout topBarLayout, TextView leftButton, TextView num, TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBarLayout = topBarLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setEventClick(@Nullable ReserveActivity.EventClick hander);
}
