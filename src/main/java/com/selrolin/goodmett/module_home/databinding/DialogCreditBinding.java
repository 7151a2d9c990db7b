/*
 * Declares the click handler variable for the credit dialog, which exposes no id-bearing views;
 * the concrete subclass attaches the handler to the dialog's two clickable text views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.widget.CreditDialog;

/**
 * The low-credit prompt: continue and cancel.
 */
public abstract class DialogCreditBinding extends ViewDataBinding {

    @Bindable
    public CreditDialog.EventClick eventClick;

    public DialogCreditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEventClick(@Nullable CreditDialog.EventClick eventClick);
}
