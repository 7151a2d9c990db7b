/*
 * Holds five views of an item layout for direct use by the code that fills the item: two
 * BabushkaText views, two LinearLayouts and a TextView. Field names do not follow the view ids, so
 * the id-to-field mapping lives in the subclass constructor, which passes the views here after
 * base setup.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

public abstract class ItemReserveRecordBinding extends ViewDataBinding {
  @NonNull
  public final BabushkaText firstBabushkaText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final BabushkaText secondBabushkaText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView textView;

  public ItemReserveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BabushkaText firstBabushkaText, LinearLayout firstLayout, BabushkaText secondBabushkaText, LinearLayout secondLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBabushkaText = firstBabushkaText;
    this.firstLayout = firstLayout;
    this.secondBabushkaText = secondBabushkaText;
    this.secondLayout = secondLayout;
    this.textView = textView;
  }
}
