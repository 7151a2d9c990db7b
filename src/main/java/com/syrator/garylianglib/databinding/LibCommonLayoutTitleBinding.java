/*
 * Holds typed references to the nine views of the lib_common_layout_title layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind overload
 * ends in ViewDataBinding.bind. The versions without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component versions. The view fields are final and
 * set only in the constructor, so a binding's view references stay fixed for its life.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final TextView fTitleCancel;

  @NonNull
  public final ImageView fTitleImg;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopBarRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topBarFrameLayout;

  @NonNull
  public final View topView;

  /**
   * Subclasses pass in the views they found in the inflated tree. The parent uses _localFieldCount
   * to size its tracking of observed fields.
   */
  public LibCommonLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, TextView fTitleCancel, ImageView fTitleImg, TextView fTitleTv,
      LinearLayout llSearch, LinearLayout llTopBarRoot, Toolbar toolbar,
      FrameLayout topBarFrameLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.fTitleCancel = fTitleCancel;
    this.fTitleImg = fTitleImg;
    this.fTitleTv = fTitleTv;
    this.llSearch = llSearch;
    this.llTopBarRoot = llTopBarRoot;
    this.toolbar = toolbar;
    this.topBarFrameLayout = topBarFrameLayout;
    this.topView = topView;
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a tree that is not added to any view group,
    // so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<LibCommonLayoutTitleBinding>inflateInternal(inflater, R.layout.lib_common_layout_title, null, false, component);
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, the root takes its layout params from that parent, and
    // attachToParent true also adds the root to it.
    return ViewDataBinding.<LibCommonLayoutTitleBinding>inflateInternal(inflater, R.layout.lib_common_layout_title, parent, attachToParent, component);
  }

  public static LibCommonLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which tells ViewDataBinding which binding to build for
    // this view.
    return (LibCommonLayoutTitleBinding)bind(component, view, R.layout.lib_common_layout_title);
  }
}
