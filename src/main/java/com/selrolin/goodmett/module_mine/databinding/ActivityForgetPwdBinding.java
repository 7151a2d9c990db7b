/*
 * Holds typed references to the views of the ForgetPwdActivity layout, plus an EventClick slot.
 * The Impl subclass assigns every reference from one inflated layout. It sends clicks on tvCode,
 * ivVisible, ivNewVisible and tvLogin to that handler. The edit texts and the top bar are exposed
 * only as fields. The fields are final, so they stay tied to that single view tree.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.login.ForgetPwdActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivNewVisible;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Set through setEvent and read when the bindings execute. A null value leaves all four
   * clickable views without a listener.
   */
  @Bindable
  public ForgetPwdActivity.EventClick mHander;

  /**
   * The nine views arrive in the same order as the fields are declared, already cast by the
   * subclass from their binding slots.
   */
  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etNewPwd, EditText etPhone, EditText etPwd,
      ImageView ivNewVisible, ImageView ivVisible, TopBarLayout topBarLayout, TextView tvCode,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivNewVisible = ivNewVisible;
    this.ivVisible = ivVisible;
    this.topBarLayout = topBarLayout;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  /**
   * The subclass implements this to store the handler and schedule a rebind.
   */
  public abstract void setEvent(@Nullable ForgetPwdActivity.EventClick hander);
}
