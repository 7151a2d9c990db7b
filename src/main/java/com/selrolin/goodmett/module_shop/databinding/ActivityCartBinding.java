/*
 * Holds typed references to the cart screen's views and the click handler that layout expressions
 * read. A subclass fills the view fields once, through the constructor, after it has looked the
 * views up, and it implements setEventClick, which is the only setter shown for mHander. The view
 * fields are final, so they never change after construction.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.goodmett.module_shop.ui.activity.CartActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Base binding for the cart screen. countLayout is accepted but not kept.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
    @Bindable public CartActivity.EventClick mHander;
    @NonNull public final ImageView selectAllView;
    @NonNull public final LinearLayout settleLayout;
    @NonNull public final LinearLayout totalLayout;
    @NonNull public final RelativeLayout deleteLayout;
    @NonNull public final RecyclerView tabRecyclerView;
    @NonNull public final TopBarLayout topView;
    @NonNull public final LinearLayout llCheckAll;
    @NonNull public final TextView totalPriceView;
    @NonNull public final TextView tvDelete;
    @NonNull public final TextView countView;
    @NonNull public final TextView submitView;
    @NonNull public final ViewPager viewPager;

    /**
     * The superclass call must come first, because it registers the root and the number of
     * observed local fields before any view is stored. Each view is stored exactly as passed, with
     * no null checks, so the caller must hand over the views its lookup found, in this order.
     */
    public ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectAllView, LinearLayout settleLayout, LinearLayout totalLayout, LinearLayout countLayout
        , RelativeLayout deleteLayout, RecyclerView tabRecyclerView, TopBarLayout topView, LinearLayout llCheckAll
        , TextView totalPriceView, TextView tvDelete, TextView countView, TextView submitView, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllView = selectAllView;
        this.settleLayout = settleLayout;
        this.totalLayout = totalLayout;
        this.deleteLayout = deleteLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.topView = topView;
        this.llCheckAll = llCheckAll;
        this.totalPriceView = totalPriceView;
        this.tvDelete = tvDelete;
        this.countView = countView;
        this.submitView = submitView;
        this.viewPager = viewPager;
    }
    /**
     * How the handler reaches the views is left to the implementing subclass. The annotation
     * allows null.
     */
    public abstract void setEventClick(@Nullable CartActivity.EventClick hander);
}
