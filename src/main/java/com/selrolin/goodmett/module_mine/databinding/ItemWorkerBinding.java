/*
 * Holds the seven text views of a worker list item as final fields, ready for callers to fill.
 * ItemWorkerBindingImpl looks up the views and hands them to the constructor.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmployeeType;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLabel;

  @NonNull
  public final TextView tvIntegralUnit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view.
   * The argument order must match the casts in ItemWorkerBindingImpl.
   */
  public ItemWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmployeeType, TextView tvIntegral, TextView tvIntegralLabel, TextView tvIntegralUnit,
      TextView tvMobile, TextView tvName, TextView tvWorkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmployeeType = tvEmployeeType;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
    this.tvIntegralUnit = tvIntegralUnit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvWorkStatus = tvWorkStatus;
  }
}
