/*
 * Keeps typed references to five views of an order item: the LinearLayouts llGoods and llInfo and
 * the TextViews tvOperate, tvOrderNo and tvStatus. Code filling the item uses them directly. A
 * subclass supplies the views to the constructor, which stores them after base setup.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  public ItemShopOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoods, LinearLayout llInfo, TextView tvOperate, TextView tvOrderNo,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoods = llGoods;
    this.llInfo = llInfo;
    this.tvOperate = tvOperate;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
  }
}
