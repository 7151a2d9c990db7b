/*
 * Holds final references to this layout's views: a back text view, the llSearch and llContent
 * containers, two plain View fields named layoutGoodsNull and layoutNull, a SmartRefreshLayout and
 * three RecyclerViews. There is no handler variable, so the subclass only assigns these views and
 * binds nothing to them.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineShelvesBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can only use View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View layoutGoodsNull;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvLineNum;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvBack;

  /**
   * Receives the nine views already cast by the subclass, in the same order as the fields are
   * declared.
   */
  public ActivityMineShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutGoodsNull, View layoutNull, LinearLayout llContent, LinearLayout llSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoods, RecyclerView rvLineNum, RecyclerView rvTab,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGoodsNull = layoutGoodsNull;
    this.layoutNull = layoutNull;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.rvLineNum = rvLineNum;
    this.rvTab = rvTab;
    this.tvBack = tvBack;
  }
}
