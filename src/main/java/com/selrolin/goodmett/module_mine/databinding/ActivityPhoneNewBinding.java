/*
 * Holds typed references to a phone-entry screen's views (two EditTexts, a TopBarLayout and two
 * TextViews) and a bindable click handler. ActivityPhoneNewBindingImpl fills the fields and
 * attaches the handler to the get-code and confirm text views.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneNewActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityPhoneNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Click handler for tvGetCode and tvConfirm. Assign it through setEventClick so the binding is
   * flagged dirty and rebinds the listeners.
   */
  @Bindable
  public PhoneNewActivity.EventClick mHander;

  public ActivityPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhoneNum, TopBarLayout topBarLayout, TextView tvConfirm,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.topBarLayout = topBarLayout;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Implementations store the handler and request a rebind. Passing null removes the click
   * listeners.
   */
  public abstract void setEventClick(@Nullable PhoneNewActivity.EventClick hander);
}
