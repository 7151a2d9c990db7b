/*
 * Holds direct references to five views of one fragment layout: the llTop LinearLayout, the tvGoos
 * TextView, the SmartRefreshLayout, the RecyclerView and the plain layoutNull View. Callers can
 * use them without searching the view tree. A subclass locates the views and hands them to the
 * constructor, which stores them only after the ViewDataBinding base is set up.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final View layoutNull;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoos;

  public FragmentIntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNull, LinearLayout llTop, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvGoos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNull = layoutNull;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoos = tvGoos;
  }
}
