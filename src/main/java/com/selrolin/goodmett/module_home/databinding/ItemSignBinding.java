/*
 * Abstract holder for the eleven views of a replenishment order row: two LinearLayouts, seven
 * TextViews and two BabushkaTexts. A subclass passes them in the parameter order below, and the
 * constructor stores each in a final field of the same name.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.BabushkaText;

/**
 * Views of one replenishment order row; tvPrice is the price row, tvPriceDecimal its text.
 */
public abstract class ItemSignBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout statusFiveLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvConfirm2;
    @NonNull
    public final TextView tvOrderNo;
    /**
     * Declared as LinearLayout even though the name starts with tv, so TextView methods such as
     * setText are not available on it; text goes through tvPriceDecimal.
     */
    @NonNull
    public final LinearLayout tvPrice;
    @NonNull
    public final TextView tvPriceDecimal;
    /**
     * tvProposer and tvSigner are both BabushkaText, not TextView, so the Impl must cast their
     * slots to that class.
     */
    @NonNull
    public final BabushkaText tvProposer;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvSignTime;
    @NonNull
    public final BabushkaText tvSigner;
    @NonNull
    public final TextView tvTime;

    /**
     * Eleven view parameters after the three ViewDataBinding ones; they are ordered by field name,
     * not by their slots.
     */
    public ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout statusFiveLayout, TextView tvConfirm, TextView tvConfirm2
            , TextView tvOrderNo, LinearLayout tvPrice, TextView tvPriceDecimal
            , BabushkaText tvProposer, TextView tvQuantity, TextView tvSignTime
            , BabushkaText tvSigner, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusFiveLayout = statusFiveLayout;
        this.tvConfirm = tvConfirm;
        this.tvConfirm2 = tvConfirm2;
        this.tvOrderNo = tvOrderNo;
        this.tvPrice = tvPrice;
        this.tvPriceDecimal = tvPriceDecimal;
        this.tvProposer = tvProposer;
        this.tvQuantity = tvQuantity;
        this.tvSignTime = tvSignTime;
        this.tvSigner = tvSigner;
        this.tvTime = tvTime;
    }
}
