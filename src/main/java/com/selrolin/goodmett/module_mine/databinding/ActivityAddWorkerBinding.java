/*
 * Abstract binding for the add-worker screen. It holds two EditTexts, a TopBarLayout, seven
 * TextViews and a click handler of type AddWorkerActivity.EventClick. The constructor only stores
 * the views a subclass passes in, while the handler is supplied separately through setHandler.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.worker.AddWorkerActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityAddWorkerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TopBarLayout topView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvReception;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvWork;

  @Bindable
  public AddWorkerActivity.EventClick mHander;

  public ActivityAddWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, TopBarLayout topView, TextView tvConfirm,
      TextView tvHit, TextView tvMaintenance, TextView tvQuit, TextView tvReception,
      TextView tvShow, TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvHit = tvHit;
    this.tvMaintenance = tvMaintenance;
    this.tvQuit = tvQuit;
    this.tvReception = tvReception;
    this.tvShow = tvShow;
    this.tvWork = tvWork;
  }

  /**
   * Marked Nullable, so null is an allowed argument; the concrete subclass provides the body.
   */
  public abstract void setHandler(@Nullable AddWorkerActivity.EventClick hander);
}
