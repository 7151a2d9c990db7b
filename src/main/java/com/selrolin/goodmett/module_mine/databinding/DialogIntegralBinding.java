/*
 * Holds the integral dialog's amount text view and its click handler, mHander. A subclass
 * implements setEventClick to decide how the handler is applied.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.widget.IntegralDialog;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;

public abstract class DialogIntegralBinding extends ViewDataBinding {

    @Bindable
    public IntegralDialog.EventClick mHander;

    @NonNull
    public final TextView tvIntegral;

    /**
     * Abstract; a subclass decides how the handler is stored and applied to views.
     */
    public abstract void setEventClick(@Nullable IntegralDialog.EventClick eventClick);

    /**
     * The argument order is fixed, and subclasses must pass their views in this order.
     */
    public DialogIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShadowContainer content, TextView tvConfirm, TextView tvIntegral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntegral = tvIntegral;
    }

}
