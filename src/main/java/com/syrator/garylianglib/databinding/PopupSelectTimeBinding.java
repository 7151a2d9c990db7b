/*
 * Holds typed references to the nine id-tagged views of the popup_select_time layout, including a
 * DateTimePickerView. It supplies static factories that inflate the layout or bind an existing
 * view of it. The no-component overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the component versions, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the popup_select_time id. The root view has no field here; only the
 * child views are exposed, and each one is final and set once in the constructor.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;

public abstract class PopupSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final View endTimeVarital;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final DateTimePickerView startDatePickerView;

  @NonNull
  public final View startTimeVarital;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument must be the view found for its id in the inflated tree. The parent keeps
   * _localFieldCount for observed-field tracking.
   */
  public PopupSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View endTimeVarital, ImageView ivCancel, ImageView ivClean,
      DateTimePickerView startDatePickerView, View startTimeVarital, TextView tvConfim,
      TextView tvEndTime, TextView tvStartTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeVarital = endTimeVarital;
    this.ivCancel = ivCancel;
    this.ivClean = ivClean;
    this.startDatePickerView = startDatePickerView;
    this.startTimeVarital = startTimeVarital;
    this.tvConfim = tvConfim;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, and the caller must add binding.getRoot() to a window or parent.
    return ViewDataBinding.<PopupSelectTimeBinding>inflateInternal(inflater, R.layout.popup_select_time, null, false, component);
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectTimeBinding>inflateInternal(inflater, R.layout.popup_select_time, parent, attachToParent, component);
  }

  public static PopupSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id alone steers which binding ViewDataBinding creates for the view.
    return (PopupSelectTimeBinding)bind(component, view, R.layout.popup_select_time);
  }
}
