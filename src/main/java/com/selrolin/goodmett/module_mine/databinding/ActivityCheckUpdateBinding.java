/*
 * Declares typed fields for a layout with a top bar, a version text view, a content text view and
 * a web view, plus a bindable CheckUpdateActivity.EventClick handler. The subclass supplies the
 * views and implements setEventClick.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.activity.setting.CheckUpdateActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final WebView webView;

  @Bindable
  public CheckUpdateActivity.EventClick mHander;

  public ActivityCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, TopBarLayout topBarLayout, TextView versionTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.topBarLayout = topBarLayout;
    this.versionTextView = versionTextView;
    this.webView = webView;
  }

  /**
   * The subclass stores the handler, marks bit 0x1 dirty and schedules a rebind.
   */
  public abstract void setEventClick(@Nullable CheckUpdateActivity.EventClick hander);
}
