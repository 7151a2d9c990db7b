/*
 * Base binding for the sign-off summary dialog that holds its goods list, total row and total text
 * as final fields and carries the dialog's click handler, which the implementation wires to two
 * text views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.widget.AllSignDialog;

/**
 * Views of the sign-off summary dialog.
 */
public abstract class DialogAllSignBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final TextView tvTotal;

    /**
     * Set it through setEventClick; a direct write raises no dirty bit, so the text views keep
     * calling the old handler.
     */
    @Bindable
    public AllSignDialog.EventClick eventClick;

    /**
     * The implementation fills these from slots 3, 4 and 5, in that order.
     */
    public DialogAllSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llGoods, LinearLayout llTotal, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoods = llGoods;
        this.llTotal = llTotal;
        this.tvTotal = tvTotal;
    }

    public abstract void setEventClick(@Nullable AllSignDialog.EventClick eventClick);
}
