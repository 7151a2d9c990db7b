/*
 * Holds typed references to every id'd view of the part operation sheet, namely goods info,
 * contacts, quantity stepper, location rows and three status containers, plus the bindable
 * OrderGoodsDialog.EventClick handler. The Impl fills the fields and wires the handler to the
 * clickable ones.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_order.widget.OrderGoodsDialog;

/**
 * Part operation sheet: goods header, contact rows, quantity stepper, the per-status buttons and the location rows.
 */
public abstract class DialogOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvIntegral;

  /**
   * tvClose, ivSub, ivAdd, tvSend, tvAppoint and tvTake are the only fields the Impl gives a click
   * listener; the rest are only exposed for direct use.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final ImageView ivSub;

  /**
   * A plain EditText: the typed quantity is not bound back into any variable, so it has to be read
   * from this view.
   */
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocationNum;

  @NonNull
  public final TextView llLocationHint;

  /**
   * The three status containers are exposed, but neither this class nor the Impl changes their
   * visibility.
   */
  @NonNull
  public final LinearLayout layoutStatusOne;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final LinearLayout layoutStatusTwo;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final LinearLayout layoutStatusThree;

  /**
   * Written only by setEventClick; while it is null, each of the six clickable views carries a
   * null listener after the next pass.
   */
  @Bindable
  public OrderGoodsDialog.EventClick mHanderId;

  /**
   * Only stores the 22 views; the Impl passes them in the order of its slot table, so the argument
   * order must match that table.
   */
  public DialogOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, TextView tvGoodsName, TextView tvPrice, TextView tvIntegral, TextView tvClose, LinearLayout llContactName, TextView tvContactName, LinearLayout llContactPhone, TextView tvContactPhone, TextView tvQuantityTitle, ImageView ivSub, EditText etQuantity, ImageView ivAdd, LinearLayout llLocation, TextView tvLocationNum, TextView llLocationHint, LinearLayout layoutStatusOne, TextView tvSend, TextView tvAppoint, LinearLayout layoutStatusTwo, TextView tvTake, LinearLayout layoutStatusThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvIntegral = tvIntegral;
    this.tvClose = tvClose;
    this.llContactName = llContactName;
    this.tvContactName = tvContactName;
    this.llContactPhone = llContactPhone;
    this.tvContactPhone = tvContactPhone;
    this.tvQuantityTitle = tvQuantityTitle;
    this.ivSub = ivSub;
    this.etQuantity = etQuantity;
    this.ivAdd = ivAdd;
    this.llLocation = llLocation;
    this.tvLocationNum = tvLocationNum;
    this.llLocationHint = llLocationHint;
    this.layoutStatusOne = layoutStatusOne;
    this.tvSend = tvSend;
    this.tvAppoint = tvAppoint;
    this.layoutStatusTwo = layoutStatusTwo;
    this.tvTake = tvTake;
    this.layoutStatusThree = layoutStatusThree;
  }

  /**
   * Implementations keep the handler in mHanderId and request a rebind that attaches it.
   */
  public abstract void setEventClick(@Nullable OrderGoodsDialog.EventClick handerId);
}
