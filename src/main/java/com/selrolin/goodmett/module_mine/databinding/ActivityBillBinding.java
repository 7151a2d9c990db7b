/*
 * Declares typed fields for a layout made of a top bar, a header of credit text views, a time
 * filter, a tab RecyclerView, a SmartRefreshLayout and a ViewPager. There is no bindable variable,
 * so the class only stores the views.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTimeFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TopBarLayout topBar;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvCreditLine;

  @NonNull
  public final TextView tvCreditTip;

  @NonNull
  public final TextView tvTimeFilter;

  @NonNull
  public final TextView tvUnStatementAmount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so each cast in the
   * caller must match its position. For example, the subclass passes slot 2 as llHeader and slot
   * 11 as viewPager.
   */
  public ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, LinearLayout llTimeFilter, SmartRefreshLayout refreshLayout, RecyclerView rvTab,
      TopBarLayout topBar, TextView tvAvailableCredit, TextView tvCreditLine, TextView tvCreditTip,
      TextView tvTimeFilter, TextView tvUnStatementAmount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llTimeFilter = llTimeFilter;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.topBar = topBar;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvCreditLine = tvCreditLine;
    this.tvCreditTip = tvCreditTip;
    this.tvTimeFilter = tvTimeFilter;
    this.tvUnStatementAmount = tvUnStatementAmount;
    this.viewPager = viewPager;
  }
}
