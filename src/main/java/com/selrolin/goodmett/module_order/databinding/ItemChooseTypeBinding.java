/*
 * Holds the car model row's root and its selected icon, model and code views; nothing in it binds
 * data, so code using it sets each view directly.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One car model row; the root shows the selected state.
 */
public abstract class ItemChooseTypeBinding extends ViewDataBinding {
  /**
   * This is the row root itself; the Impl fills it from bindings[0].
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView codeText;

  public ItemChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView selectedIcon, TextView modelText, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectedIcon = selectedIcon;
    this.modelText = modelText;
    this.codeText = codeText;
  }
}
