/*
 * Stores the three TextViews of an item layout, tvGoods, tvIntegral and tvTime, so the code
 * filling the item sets them without lookups. A subclass passes them to the constructor.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTime;

  public ItemIntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoods, TextView tvIntegral, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoods = tvGoods;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
  }
}
