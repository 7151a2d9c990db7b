/*
 * Declares the views of an after-sale goods item layout as final fields, set once by a subclass
 * constructor. These are a check icon, a goods area, a divider and a quantity row with minus and
 * plus icons, a current-count text and a label.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAfterSaleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final View rlvInfo;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final View viewLine;

  /**
   * Some parameter names differ from the fields they fill: layoutGoods is stored in rlvInfo and
   * llOperate in llNum. viewLine also comes before tvNumLabel, and the subclass matches this order
   * positionally.
   */
  public ItemAfterSaleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivCheck, ImageView ivSub, View layoutGoods,
      LinearLayout llOperate, TextView tvCurrentNum, View viewLine, TextView tvNumLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivSub = ivSub;
    this.rlvInfo = layoutGoods;
    this.llNum = llOperate;
    this.tvCurrentNum = tvCurrentNum;
    this.viewLine = viewLine;
    this.tvNumLabel = tvNumLabel;
  }
}
