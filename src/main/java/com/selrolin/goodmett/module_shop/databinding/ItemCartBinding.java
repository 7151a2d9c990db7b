/*
 * Exposes a cart row's views as final fields: the check and goods images, the add and subtract
 * buttons, the current-count text, and the name, price and two spec texts. A subclass supplies
 * them once through the constructor. The binding holds no data and no handler, so filling the
 * views is left to the code that owns the row.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One cart line: tick, picture, name, spec, price and the quantity stepper.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
    @NonNull public final ImageView ivAdd;
    @NonNull public final ImageView ivCheck;
    @NonNull public final ImageView ivGoods;
    @NonNull public final ImageView ivSub;
    @NonNull public final TextView tvCurrentNum;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvSpec;
    @NonNull public final TextView tvSpecOnly;

    /**
     * Stores the nine views in the given order. Four are ImageViews and five are TextViews, so
     * swapping two of the same type would still compile.
     */
    public ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd, ImageView ivCheck, ImageView ivGoods, ImageView ivSub, TextView tvCurrentNum, TextView tvName, TextView tvPrice, TextView tvSpec, TextView tvSpecOnly
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivCheck = ivCheck;
        this.ivGoods = ivGoods;
        this.ivSub = ivSub;
        this.tvCurrentNum = tvCurrentNum;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
        this.tvSpecOnly = tvSpecOnly;
    }
}
