/*
 * Holds the phone-success screen's top bar, its two button TextViews and the @Bindable click
 * handler, so a subclass can bind them. The constructor takes six views but keeps only three; the
 * NestedScrollView, SmartRefreshLayout and ShadowContainer arguments are not stored. Subclasses
 * implement setEventClick to store the handler and attach it to both buttons.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneSuccessActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPhoneSuccesBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  /**
   * Read by the subclass's executeBindings; set it through setEventClick so that the buttons are
   * rewired rather than assigning the field directly.
   */
  @Bindable
  public PhoneSuccessActivity.EventClick mHander;

  public ActivityPhoneSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView homeScrollview, SmartRefreshLayout refreshLayout, ShadowContainer sc,
      TopBarLayout topBarLayout, TextView firstButton, TextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setEventClick(@Nullable PhoneSuccessActivity.EventClick hander);
}
