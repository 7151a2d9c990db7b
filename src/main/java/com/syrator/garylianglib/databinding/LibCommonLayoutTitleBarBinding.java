package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for lib_common_layout_title_bar: no variables and no views by id.
 */
public abstract class LibCommonLayoutTitleBarBinding extends ViewDataBinding {
    public LibCommonLayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
