/*
 * Declares typed fields for a layout with a top bar, date, status, amount and employee text views,
 * a refreshable RecyclerView and an empty-state view, plus a bindable
 * BillDetailActivity.EventClick handler. The subclass supplies every view and implements setClick.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillDetailActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class placed at R.id.layout_null satisfies the subclass cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarLayout topBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  public BillDetailActivity.EventClick mHander;

  public ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TopBarLayout topBar,
      TextView tvAmount, TextView tvAmountTitle, TextView tvDate, TextView tvEmployee,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDate = tvDate;
    this.tvEmployee = tvEmployee;
    this.tvStatus = tvStatus;
  }

  /**
   * Setter name differs from the other bindings, but the subclass still stores it under variable
   * id BR.hander.
   */
  public abstract void setClick(@Nullable BillDetailActivity.EventClick hander);
}
