/*
 * Holds a left-menu row's root LinearLayout and its text view as final fields. A subclass sets
 * them once through the constructor. The class has no bindable data.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the left category menu.
 */
public abstract class ItemLeftClassifyBinding extends ViewDataBinding {
    @NonNull public final LinearLayout itemRoot;
    @NonNull public final TextView leftMenuTextView;

    public ItemLeftClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemRoot, TextView leftMenuTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.leftMenuTextView = leftMenuTextView;
    }
}
