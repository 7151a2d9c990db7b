package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for lib_common_layout_no_data: no variables and no views by id.
 */
public abstract class LibCommonLayoutNoDataBinding extends ViewDataBinding {
    public LibCommonLayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
