/*
 * Holds the single TextView, tvAmount, of an item layout so code filling the item can set it
 * directly; a subclass supplies it through the constructor.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  public ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
  }
}
