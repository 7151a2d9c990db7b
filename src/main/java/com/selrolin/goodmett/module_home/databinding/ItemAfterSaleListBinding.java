/*
 * Exposes the goods container, key/value container, cancel text and time text of one after-sale
 * row; the binding declares no variables.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one after-sale application row. ll_note holds the key/value rows (llKeyValue).
 */
public abstract class ItemAfterSaleListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llKeyValue;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTime;

    /**
     * The llNote argument is stored as llKeyValue, so the note container is reached under that
     * field name.
     */
    public ItemAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llGoods, LinearLayout llNote, TextView tvCancel, TextView tvDetail, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoods = llGoods;
        this.llKeyValue = llNote;
        this.tvCancel = tvCancel;
        this.tvTime = tvTime;
    }
}
