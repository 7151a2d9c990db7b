/*
 * Exposes the acknowledge button of the notice dialog layout and declares the bindable
 * TipDialog.EventClick handler that the Impl attaches to it.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_order.widget.TipDialog;

/**
 * Notice dialog with its acknowledge button.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnow;

  @Bindable
  public TipDialog.EventClick mHanderId;

  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  /**
   * The handler set here becomes tvKnow's click target after the next binding pass; null removes
   * it.
   */
  public abstract void setEventClick(@Nullable TipDialog.EventClick handerId);
}
