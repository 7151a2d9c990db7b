/*
 * Exposes the category row's root layout and its text view for direct use; nothing is bound to
 * them.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One category row of the left list.
 */
public abstract class ItemOrderLeftBinding extends ViewDataBinding {
  /**
   * The root of the row, filled from slot 0 by the Impl.
   */
  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderText;

  public ItemOrderLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout orderLayout, TextView orderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.orderText = orderText;
  }
}
