/*
 * Declares the view fields and the click-handler slot for the FindPwdSuccessActivity layout.
 * ActivityFindPwdSuccessBindingImpl fills these fields from the inflated layout and attaches the
 * handler to tvConfirm.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.login.FindPwdSuccessActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityFindPwdSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the handler that setEvent stores. It is read each time the bindings execute, to build
   * the click listener for tvConfirm.
   */
  @Bindable
  public FindPwdSuccessActivity.EventClick mHander;

  /**
   * Receives the views already cast by the subclass and keeps them in final fields.
   */
  public ActivityFindPwdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayout topBarLayout, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setEvent(@Nullable FindPwdSuccessActivity.EventClick hander);
}
