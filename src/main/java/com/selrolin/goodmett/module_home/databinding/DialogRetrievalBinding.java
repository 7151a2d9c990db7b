/*
 * Holds the five id-bearing views of the retrieval dialog (the goods, price and integral rows and
 * the texts for price and integral) plus the handler variable that the concrete subclass wires to
 * the dialog's clickable views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.widget.RetrievalDialog;

/**
 * Views of the outbound (and call-out) confirmation dialog.
 */
public abstract class DialogRetrievalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvPrice;

    @Bindable
    public RetrievalDialog.EventClick eventClick;

    /**
     * Parameters arrive in field order, not in layout slot order; the subclass picks the matching
     * slot for each, and a swapped argument would store the wrong view in a field.
     */
    public DialogRetrievalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llGoods, LinearLayout llIntegral, LinearLayout llPrice
            , TextView tvIntegral, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoods = llGoods;
        this.llIntegral = llIntegral;
        this.llPrice = llPrice;
        this.tvIntegral = tvIntegral;
        this.tvPrice = tvPrice;
    }

    public abstract void setEventClick(@Nullable RetrievalDialog.EventClick eventClick);
}
