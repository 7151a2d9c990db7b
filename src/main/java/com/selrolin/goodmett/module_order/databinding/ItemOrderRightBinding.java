/*
 * Keeps one part row's views as public final fields: an image view, five text views and four
 * linear layouts. Row code can then reach each view directly, without a lookup, and change its
 * content or visibility.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One part row: cover, names, price, location and the per-status action groups.
 */
public abstract class ItemOrderRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final LinearLayout layoutAppoint;

  @NonNull
  public final LinearLayout layoutSoldOut;

  @NonNull
  public final LinearLayout layoutCart;

  /**
   * Stores the ten views in the order they are passed. The subclass supplies them from slots 1 to
   * 10 of its bindings array, so any change to this parameter order must match that array.
   */
  public ItemOrderRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvName, TextView tvModel, TextView tvClassName, TextView tvPrice, TextView tvLocation, LinearLayout layoutSend, LinearLayout layoutAppoint, LinearLayout layoutSoldOut, LinearLayout layoutCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvModel = tvModel;
    this.tvClassName = tvClassName;
    this.tvPrice = tvPrice;
    this.tvLocation = tvLocation;
    this.layoutSend = layoutSend;
    this.layoutAppoint = layoutAppoint;
    this.layoutSoldOut = layoutSoldOut;
    this.layoutCart = layoutCart;
  }
}
