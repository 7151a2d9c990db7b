/*
 * Holds the return dialog's quantity field, goods card, note text and tip text, plus the click
 * handler variable that the concrete subclass attaches to the dialog's two clickable text views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.widget.ReturnDialog;

/**
 * Views of the return/remove dialog: the goods card and the quantity.
 */
public abstract class DialogReturnBinding extends ViewDataBinding {
    @NonNull
    public final EditText etQuantity;
    /**
     * Typed as a plain View, so any widget or layout with that id fits; code that needs a specific
     * type must cast it.
     */
    @NonNull
    public final View layoutGoods;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTip;

    @Bindable
    public ReturnDialog.EventClick eventClick;

    public DialogReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etQuantity, View layoutGoods, TextView tvNote
            , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQuantity = etQuantity;
        this.layoutGoods = layoutGoods;
        this.tvNote = tvNote;
        this.tvTip = tvTip;
    }

    public abstract void setEventClick(@Nullable ReturnDialog.EventClick eventClick);
}
