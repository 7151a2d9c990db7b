/*
 * Holds typed references to a layout's views plus one bindable click-callback field, as an
 * abstract base whose subclass finds the views and implements setEventClick. The constructor
 * receives nine views but keeps only five of them in final fields.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyGoodsActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAfterSaleApplyGoodsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public AfterSaleApplyGoodsActivity.EventClick eventClick;//回调事件

    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TopBarLayout topBar;
    @NonNull
    public final TextView submitButton;

    /**
     * The scroll view, refresh layout, shadow container and position text are accepted but not
     * stored, so code that needs them must look them up in the root view; rvGoods is kept as
     * goodsList and topBarLayout as topBar.
     */
    public ActivityAfterSaleApplyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView homeScrollview, LinearLayout llInfo, LinearLayout llOrder, SmartRefreshLayout refreshLayout, RecyclerView rvGoods, ShadowContainer sc, TopBarLayout topBarLayout, TextView tvPosition, TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInfo = llInfo;
        this.llOrder = llOrder;
        this.goodsList = rvGoods;
        this.topBar = topBarLayout;
        this.submitButton = submitButton;
    }

    /**
     * Implementations store the callback and schedule a rebind that attaches it to submitButton;
     * null is allowed and leaves the button with no click listener.
     */
    public abstract void setEventClick(@Nullable AfterSaleApplyGoodsActivity.EventClick eventClick);//回调事件

}
