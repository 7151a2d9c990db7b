/*
 * Declares the typed view fields and the bindable handler that ActivityAlipayAccountBindingImpl
 * fills in; the constructor only stores the views it is given, in parameter order.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.user.AlipayAccountActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityAlipayAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  public AlipayAccountActivity.EventClick mHander;

  public ActivityAlipayAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, TopBarLayout topBarLayout, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.topBarLayout = topBarLayout;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setEventClick(@Nullable AlipayAccountActivity.EventClick hander);
}
