/*
 * Holds final references to the views of the LoginActivity layout: the etPhone and etPwd edit
 * texts, two image views and four text views. The Impl subclass connects a
 * LoginActivity.EventClick handler, supplied through setClick, to both image views and all four
 * text views. The edit texts get no listener.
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
import com.selrolin.goodmett.module_mine.ui.activity.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The handler written by setClick. A null value leaves all six clickable views without a
   * listener.
   */
  @Bindable
  public LoginActivity.EventClick mHander;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPwd, ImageView ivAgreement, ImageView ivVisible,
      TextView tvAgreement, TextView tvForgetPwd, TextView tvLogin, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivAgreement = ivAgreement;
    this.ivVisible = ivVisible;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * The subclass implements this to store the handler, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable LoginActivity.EventClick hander);
}
