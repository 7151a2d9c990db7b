package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for lib_common_item_no_data_layout: no variables and no views by id.
 */
public abstract class LibCommonItemNoDataLayoutBinding extends ViewDataBinding {
    public LibCommonItemNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
