/*
 * Gives direct access to an item's views so the code filling it needs no lookups: the ivCover
 * ImageView and the TextViews tvInventory, tvModel, tvName and tvNum. A subclass supplies the
 * views through the constructor after the ViewDataBinding base is set up.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShelvesGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  public ItemShelvesGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvInventory, TextView tvModel, TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvInventory = tvInventory;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }
}
