/*
 * Abstract holder for the five views of one call-out row: two LinearLayouts and three TextViews. A
 * subclass finds the views and passes them in. The constructor only stores them in final fields,
 * so the same view objects stay in place for the life of the binding.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one call-out row.
 */
public abstract class ItemCallOutConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoodsInfo;
    @NonNull
    public final LinearLayout llKeyValues;
    @NonNull
    public final TextView tvCallNo;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ItemCallOutConfirmBindingImpl passes 0
     * because it watches no observable fields.
     */
    public ItemCallOutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llGoodsInfo, LinearLayout llKeyValues, TextView tvCallNo
            , TextView tvOperate, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoodsInfo = llGoodsInfo;
        this.llKeyValues = llKeyValues;
        this.tvCallNo = tvCallNo;
        this.tvOperate = tvOperate;
        this.tvTime = tvTime;
    }
}
