package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for lib_common_item_flow_tag_layout_default: no variables and no views by id.
 */
public abstract class LibCommonItemFlowTagLayoutDefaultBinding extends ViewDataBinding {
    public LibCommonItemFlowTagLayoutDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
