/*
 * Holds typed references to a code-entry screen's views (an EditText, a TopBarLayout and three
 * TextViews) and a bindable click handler. ActivityPhoneCodeBindingImpl fills the fields and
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
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneCodeActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Click handler for tvGetCode and tvConfirm. Assign it through setEventClick so the change is
   * flagged and the listeners are rebound.
   */
  @Bindable
  public PhoneCodeActivity.EventClick mHander;

  public ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TopBarLayout topBarLayout, TextView tvConfirm, TextView tvGetCode,
      TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.topBarLayout = topBarLayout;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Implementations store the handler and request a rebind. Passing null removes click handling
   * from the bound views.
   */
  public abstract void setEventClick(@Nullable PhoneCodeActivity.EventClick hander);
}
