/*
 * Holds typed references to a scan screen's views: a frame holding a VinScanRectView, a scan line
 * and flashlight icon, a cue text, an action layout, a back icon, a bottom bar, the root and four
 * option texts. It also holds one bindable click handler. The subclass supplies the views from its
 * slot array and wires the handler to them.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.ui.activity.ScanActivity;
import com.selrolin.goodmett.module_order.widget.view.VinScanRectView;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final ImageView scanLineImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView cueText;

  @NonNull
  public final FrameLayout vinFrame;

  /**
   * A view from this module's widget package; this binding holds the reference and binds nothing
   * to it.
   */
  @NonNull
  public final VinScanRectView vinScanRect;

  @NonNull
  public final RelativeLayout vinRootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final TextView optionFourText;

  /**
   * Written by the subclass's setEventClick, which flags it dirty so the next pass attaches it to
   * seven views.
   */
  @Bindable
  public ScanActivity.EventClick mHanderId;

  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashlightIcon, ImageView scanLineImage, LinearLayout actionLayout, TextView cueText,
      FrameLayout vinFrame, VinScanRectView vinScanRect, RelativeLayout vinRootLayout,
      ImageView backIcon, LinearLayout bottomBar, RelativeLayout rootLayout, TextView optionOneText,
      TextView optionTwoText, TextView optionThreeText, TextView optionFourText) {
    // Each parameter is stored unchanged; which slot feeds each field is set by the subclass's
    // casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlightIcon = flashlightIcon;
    this.scanLineImage = scanLineImage;
    this.actionLayout = actionLayout;
    this.cueText = cueText;
    this.vinFrame = vinFrame;
    this.vinScanRect = vinScanRect;
    this.vinRootLayout = vinRootLayout;
    this.backIcon = backIcon;
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.optionFourText = optionFourText;
  }

  public abstract void setEventClick(@Nullable ScanActivity.EventClick handerId);
}
