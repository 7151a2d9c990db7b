/*
 * Holds typed references to the five views of the lib_common_layout_title_black_bar layout, with
 * the root FrameLayout exposed as frameLayout. It supplies static factories to inflate that layout
 * or to bind an existing view of it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the component versions, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The fields are
 * final and set once in the constructor.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonLayoutTitleBlackBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView fTitleRight;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Takes the views already located by a subclass. The parent uses _localFieldCount to size its
   * tracking of observed fields.
   */
  public LibCommonLayoutTitleBlackBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fTitleRight, TextView fTitleTv, FrameLayout frameLayout,
      Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fTitleRight = fTitleRight;
    this.fTitleTv = fTitleTv;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent layout params, and the caller adds
    // binding.getRoot() where it is needed.
    return ViewDataBinding.<LibCommonLayoutTitleBlackBarBinding>inflateInternal(inflater, R.layout.lib_common_layout_title_black_bar, null, false, component);
  }

  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LibCommonLayoutTitleBlackBarBinding>inflateInternal(inflater, R.layout.lib_common_layout_title_black_bar, parent, attachToParent, component);
  }

  public static LibCommonLayoutTitleBlackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonLayoutTitleBlackBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here, not the view itself, selects which binding is built for the view.
    return (LibCommonLayoutTitleBlackBarBinding)bind(component, view, R.layout.lib_common_layout_title_black_bar);
  }
}
