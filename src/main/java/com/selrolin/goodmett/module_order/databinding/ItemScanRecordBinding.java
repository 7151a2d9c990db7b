/*
 * Holds the four text views of one record row so list code can set each text directly.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One VIN query record.
 */
public abstract class ItemScanRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVincode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the four text views in parameter order. The subclass fills them from bindings slots 1 to
   * 4.
   */
  public ItemScanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvVincode, TextView tvTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvVincode = tvVincode;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }
}
