/*
 * Declares the page binding's one bindable variable, a click handler, together with its abstract
 * setter. The layout binds no child views by id.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_order.fragment.OrderMainFragment;

/**
 * The order tab page; its handler has no click methods.
 */
public abstract class OrderFragmentMainBinding extends ViewDataBinding {
  /**
   * Filled through setEventClick. It stays null until a handler is set.
   */
  @Bindable
  public OrderMainFragment.EventClick mHanderId;

  public OrderFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEventClick(@Nullable OrderMainFragment.EventClick handerId);
}
