/*
 * Holds the top bar of a screen whose layout also contains a WebView; the constructor receives
 * that WebView but stores only the top bar.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityPrivateBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayout topBarLayout;

  public ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayout topBarLayout, WebView webViewBeiAn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
  }
}
