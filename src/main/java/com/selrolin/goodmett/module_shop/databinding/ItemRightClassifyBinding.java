/*
 * Keeps final references to a shop goods row's image and its appoint, name, order, price and spec
 * texts. A subclass that performs the lookup assigns them once through the constructor. The class
 * holds no data and no handler.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One goods row of the shop list.
 */
public abstract class ItemRightClassifyBinding extends ViewDataBinding {
    @NonNull public final ImageView ivGoods;
    @NonNull public final TextView tvAppoint;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvOrder;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvSpec;

    /**
     * Arguments are stored in declaration order. Five of them share the TextView type, so callers
     * must keep that order.
     */
    public ItemRightClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoods, TextView tvAppoint, TextView tvName, TextView tvOrder, TextView tvPrice, TextView tvSpec
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.tvAppoint = tvAppoint;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
    }
}
