/*
 * Holds the views of a message list item as final fields passed in by the constructor: the unread
 * dot image and the title, subtitle and time text.
 */
package com.selrolin.goodmett.module_msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unreadDot;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * View arguments must arrive in parameter order; the first three arguments go to
   * ViewDataBinding.
   */
  public ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unreadDot, TextView subtitleText, TextView tvDetail, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unreadDot = unreadDot;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
