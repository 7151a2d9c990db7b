/*
 * Holds typed references to a screen's edit text, top bar and three text views, plus one bindable
 * click handler. The concrete subclass supplies the views from its mapped slot array and wires the
 * handler to the text views. Callers set the handler through setEventClick.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInputAccessoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  /**
   * Written by the subclass's setEventClick, which flags it dirty so the next pass attaches it to
   * the three text views.
   */
  @Bindable
  public InputAccessoryActivity.EventClick mHanderId;

  public ActivityInputAccessoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, SmartRefreshLayout refreshLayout, ShadowContainer sc,
      TopBarLayout topBarLayout, TextView textPrimary, TextView textSecondary,
      TextView textTertiary) {
    // The local field count is recorded by the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.topBarLayout = topBarLayout;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  public abstract void setEventClick(@Nullable InputAccessoryActivity.EventClick handerId);
}
