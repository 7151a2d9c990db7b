/*
 * Holds the two id-bearing views of the barcode entry dialog and the click handler variable; the
 * concrete subclass looks these views up and attaches the handler to the dialog's clickable views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.widget.InputBarcodeDialog;

/**
 * Views of the typed-barcode dialog; cancelText is its title line.
 */
public abstract class DialogBarcodeInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final EditText editTypeCode;

    /**
     * Set this through setEventClick, which also schedules the listener rebind; assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public InputBarcodeDialog.EventClick eventClick;

    public DialogBarcodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelText, EditText editTypeCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.editTypeCode = editTypeCode;
    }

    public abstract void setEventClick(@Nullable InputBarcodeDialog.EventClick eventClick);
}
