/*
 * Holds typed references to the order screen's views (a tab RecyclerView, a TopBarLayout, three
 * TextViews and a ViewPager) and a bindable click handler. ActivityOrderBindingImpl fills these
 * fields from the inflated layout and attaches the handler to the three text views.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.selrolin.goodmett.module_mine.ui.activity.order.OrderActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Click handler for tvStart, tvEnd and tvAll. Assign it through setClick, not directly: only the
   * setter marks it dirty and schedules a rebind.
   */
  @Bindable
  public OrderActivity.EventClick mHander;

  public ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, TopBarLayout topBarLayout, TextView tvAll, TextView tvEnd,
      TextView tvStart, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.topBarLayout = topBarLayout;
    this.tvAll = tvAll;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the handler and rebind. A null handler removes click handling from the
   * text views.
   */
  public abstract void setClick(@Nullable OrderActivity.EventClick hander);
}
