/*
 * Exposes the manual VIN dialog's title, image, input and two buttons, and declares the bindable
 * InputVinDialog.EventClick handler that the Impl wires to tvCancel and tvConfirm. tvTitle,
 * ivImage and etInput get no bound values, so their content is set and read directly through these
 * fields.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_order.widget.InputVinDialog;

/**
 * Manual VIN dialog: title, recognised area image, input and its two buttons.
 */
public abstract class DialolInputVinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  public InputVinDialog.EventClick mHanderId;

  public DialolInputVinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivImage, EditText etInput, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the handler and requests a rebind; nothing reaches the buttons before that
   * pass runs.
   */
  public abstract void setEventClick(@Nullable InputVinDialog.EventClick handerId);
}
