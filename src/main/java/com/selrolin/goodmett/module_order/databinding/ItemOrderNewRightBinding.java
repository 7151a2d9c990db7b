/*
 * Holds direct references to one group row's two child views, a text view and a nested list, so an
 * adapter can fill them without looking them up by id.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One channel group: its title and the nested parts list.
 */
public abstract class ItemOrderNewRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocalier;

  @NonNull
  public final RecyclerView rvRightShop;

  /**
   * Passes the root and field count to the base binding and keeps both views as given.
   */
  public ItemOrderNewRightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocalier, RecyclerView rvRightShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocalier = tvLocalier;
    this.rvRightShop = rvRightShop;
  }
}
