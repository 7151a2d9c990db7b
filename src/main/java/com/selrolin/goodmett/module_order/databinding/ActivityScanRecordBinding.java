/*
 * ActivityScanRecordBindingImpl finds these four views and passes them into the constructor, which
 * stores them as final fields for screen code to use.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the scan record list: title bar, refresh layout, list and empty view.
 */
public abstract class ActivityScanRecordBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayout titleBarBookLib;

  @NonNull
  public final SmartRefreshLayout rfBookLib;

  @NonNull
  public final RecyclerView lvBookLib;

  @NonNull
  public final View layoutNull;

  /**
   * Argument order must match the Impl's casts: title bar from slot 1, refresh layout from 2, list
   * from 3 and layoutNull from 4.
   */
  public ActivityScanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TopBarLayout titleBarBookLib, SmartRefreshLayout rfBookLib, RecyclerView lvBookLib, View layoutNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBookLib = titleBarBookLib;
    this.rfBookLib = rfBookLib;
    this.lvBookLib = lvBookLib;
    this.layoutNull = layoutNull;
  }
}
