/*
 * Exposes the top bar and web view of a layout as final fields. ActivityBeiAnBindingImpl supplies
 * both from its mapBindings array, and nothing here binds data.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityBeiAnBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final WebView webViewBeiAn;

  public ActivityBeiAnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayout topBarLayout, WebView webViewBeiAn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.webViewBeiAn = webViewBeiAn;
  }
}
