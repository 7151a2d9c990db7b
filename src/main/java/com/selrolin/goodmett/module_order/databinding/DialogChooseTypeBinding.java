/*
 * Holds typed references to the model list and the two buttons of the choose-type layout, plus the
 * bindable click handler; the Impl class supplies setEventClick, which stores the handler and
 * attaches it to the buttons.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_order.widget.ChooseTypeDialog;

/**
 * Car model choice dialog: the model list and its cancel and confirm buttons.
 */
public abstract class DialogChooseTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only through setEventClick; it stays null until a handler is given, and binding passes
   * read it from here.
   */
  @Bindable
  public ChooseTypeDialog.EventClick mHanderId;

  public DialogChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView shopList, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopList = shopList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations keep the handler in mHanderId and request a rebind that puts it on both
   * buttons.
   */
  public abstract void setEventClick(@Nullable ChooseTypeDialog.EventClick handerId);
}
