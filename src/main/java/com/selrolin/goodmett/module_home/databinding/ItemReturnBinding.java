/*
 * Abstract holder for a returned-pick-up row's key-value LinearLayout, goods RecyclerView, and
 * order-number and time TextViews. The constructor only stores the four views a subclass passes
 * in.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one returned or cancelled pick-up row.
 */
public abstract class ItemReturnBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llKeyValue;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvTime;

    public ItemReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llKeyValue, RecyclerView rvGoods, TextView tvOrderNo
            , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llKeyValue = llKeyValue;
        this.rvGoods = rvGoods;
        this.tvOrderNo = tvOrderNo;
        this.tvTime = tvTime;
    }
}
