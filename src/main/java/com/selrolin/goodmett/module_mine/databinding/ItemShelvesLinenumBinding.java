/*
 * Holds the TextView leftMenuTextview and the LinearLayout rootLayout of an item. rootLayout is
 * the item's root view itself, since the subclass passes slot 0 in.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShelvesLinenumBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftMenuTextview;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemShelvesLinenumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftMenuTextview, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenuTextview = leftMenuTextview;
    this.rootLayout = rootLayout;
  }
}
