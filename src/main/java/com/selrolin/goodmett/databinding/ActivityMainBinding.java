/*
 * Abstract data binding base for the main layout, holding the bottom tab navigation view and the
 * custom view pager as final fields.
 */
package com.selrolin.goodmett.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.CustomViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView pageNavigationView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The rootLayout argument is accepted but not stored, so only the tab view and the pager are
   * kept.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView pageNavigationView, RelativeLayout rootLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNavigationView = pageNavigationView;
    this.viewPager = viewPager;
  }
}
