/*
 * Generated data-binding base for the activity_preview layout. It exposes the layout's seven
 * id-bearing views as final fields and provides static inflate and bind factories that pass the
 * layout id and a binding component to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.cusview.HackyViewPager;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final RelativeLayout rlTipParent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOpenTips;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Fields are assigned once here from views the subclass has already located; _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView pageTv, RelativeLayout rlTipParent, View topView,
      TextView tvOpenTips, TextView tvTip, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pageTv = pageTv;
    this.rlTipParent = rlTipParent;
    this.topView = topView;
    this.tvOpenTips = tvOpenTips;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout id and the binding class must
    // match.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and layout params declared on its root
    // element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_preview; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under the activity_preview layout id and casts
    // it to this type.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
