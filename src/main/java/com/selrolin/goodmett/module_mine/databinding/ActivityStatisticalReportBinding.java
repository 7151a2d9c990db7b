/*
 * Declares typed view fields for the statistical report screen and a bindable click handler of
 * type StatisticalReportActivity.EventClick. The fields are an empty-state View, RelativeLayout
 * and LinearLayout containers, a RecyclerView, a SmartRefreshLayout, a TopBarLayout and eight
 * TextViews. A concrete subclass passes the views into the constructor and must implement
 * setEventClick.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityStatisticalReportBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers can only toggle generic properties such as visibility
   * without a cast.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llWorkerTime;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refresh container from the SmartRefreshLayout library, exposed so the screen can drive refresh
   * and load-more states.
   */
  @NonNull
  public final SmartRefreshLayout refreshView2;

  @NonNull
  public final TopBarLayout toolbar;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvAvgMonthSale;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWorkerStart;

  @NonNull
  public final TextView tvWorkerend;

  /**
   * Bindable handler; the binding is told of changes only when it is set through setEventClick.
   */
  @Bindable
  public StatisticalReportActivity.EventClick eventClick;

  /**
   * The parameters follow the layout's view order, and only the ones assigned below are kept as
   * fields.
   */
  public ActivityStatisticalReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView homeScrollview, View llEmpty, RelativeLayout llFilter, LinearLayout llTime,
      LinearLayout llWorkerTime, RecyclerView recyclerview, SmartRefreshLayout refreshView2, TopBarLayout toolbar,
      TextView tvEmployee, TextView tvAvgMonthSale, TextView tvEndTime, TextView tvGoos, TextView tvLine,
      TextView tvMonthSale, TextView tvStartTime, TextView tvTotal, TextView tvWorkerLine, TextView tvWorkerStart,
      TextView tvWorkerend) {
    // The parent stores the binding component and root before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llWorkerTime = llWorkerTime;
    this.recyclerview = recyclerview;
    this.refreshView2 = refreshView2;
    this.toolbar = toolbar;
    this.tvEmployee = tvEmployee;
    this.tvAvgMonthSale = tvAvgMonthSale;
    this.tvEndTime = tvEndTime;
    this.tvMonthSale = tvMonthSale;
    this.tvStartTime = tvStartTime;
    this.tvTotal = tvTotal;
    this.tvWorkerStart = tvWorkerStart;
    this.tvWorkerend = tvWorkerend;
  }

  /**
   * Implementations store eventClick and schedule a rebind so any bound listeners follow the new
   * handler.
   */
  public abstract void setEventClick(@Nullable StatisticalReportActivity.EventClick eventClick);
}
