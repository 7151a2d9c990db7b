/*
 * Gives typed access to the views of the IntegralActivity layout: three edit texts, three
 * LinearLayout sections, the top bar and eight text views. The Impl subclass gives click listeners
 * only to tvConfirm and tvRecord, after setClick supplies an IntegralActivity.EventClick. The
 * other views are exposed only as fields. Every reference is final and non-null and is set once in
 * the constructor from a single inflated view tree.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etExchangeAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llExchangeInfo;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeIntegral;

  @NonNull
  public final TextView tvExchangeable;

  @NonNull
  public final TextView tvFreezeIntegral;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMoneyDecimal;

  @NonNull
  public final TextView tvMoneyInteger;

  @NonNull
  public final TextView tvRecord;

  /**
   * The handler slot. It is written by setClick, not setEvent, and read when the bindings execute
   * to build the shared listener.
   */
  @Bindable
  public IntegralActivity.EventClick mHander;

  /**
   * The fifteen views arrive in the same order as the fields are declared, already cast by the
   * subclass from their binding slots.
   */
  public ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipayAccount, EditText etExchangeAmount, EditText etName, LinearLayout llAccountInfo,
      LinearLayout llExchangeInfo, LinearLayout llSubmit, TopBarLayout topBarLayout, TextView tvConfirm,
      TextView tvExchangeIntegral, TextView tvExchangeable, TextView tvFreezeIntegral, TextView tvIntegral,
      TextView tvMoneyDecimal, TextView tvMoneyInteger, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipayAccount = etAlipayAccount;
    this.etExchangeAmount = etExchangeAmount;
    this.etName = etName;
    this.llAccountInfo = llAccountInfo;
    this.llExchangeInfo = llExchangeInfo;
    this.llSubmit = llSubmit;
    this.topBarLayout = topBarLayout;
    this.tvConfirm = tvConfirm;
    this.tvExchangeIntegral = tvExchangeIntegral;
    this.tvExchangeable = tvExchangeable;
    this.tvFreezeIntegral = tvFreezeIntegral;
    this.tvIntegral = tvIntegral;
    this.tvMoneyDecimal = tvMoneyDecimal;
    this.tvMoneyInteger = tvMoneyInteger;
    this.tvRecord = tvRecord;
  }

  /**
   * The subclass implements this to store the handler and schedule a rebind. A null handler
   * removes the listeners from both tvConfirm and tvRecord.
   */
  public abstract void setClick(@Nullable IntegralActivity.EventClick hander);
}
