/*
 * Holds final references to the tab RecyclerView, the top bar and the ViewPager of this layout.
 * This binding has no handler variable, so the subclass only assigns views.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the three views already cast by the subclass.
   */
  public ActivityIntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, TopBarLayout topBarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }
}
