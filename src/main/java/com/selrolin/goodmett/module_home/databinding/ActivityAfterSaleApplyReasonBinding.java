/*
 * Holds typed references to a layout's views and one bindable click-callback field, as an abstract
 * base whose subclass locates the views and implements setEventClick. Of the seven views passed to
 * the constructor, four are kept: the reason input, the goods list, the top bar and the submit
 * button.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyReasonActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAfterSaleApplyReasonBinding extends ViewDataBinding {

    // variables
    @Bindable
    public AfterSaleApplyReasonActivity.EventClick eventClick;//回调事件
    // xml view
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TopBarLayout topBar;
    @NonNull
    public final TextView submitButton;

    /**
     * The scroll view, refresh layout and shadow container arguments are dropped, so code needing
     * them has to find them through the root view; etReason is kept as reasonInput and rvGoods as
     * goodsList.
     */
    public ActivityAfterSaleApplyReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etReason
            , NestedScrollView homeScrollview
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvGoods
            , ShadowContainer sc
            , TopBarLayout topBarLayout
            , TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = etReason;
        this.goodsList = rvGoods;
        this.topBar = topBarLayout;
        this.submitButton = submitButton;
    }

    /**
     * Implementations keep the callback and request a rebind that sets it on submitButton; a null
     * callback clears the button's click listener.
     */
    public abstract void setEventClick(@Nullable AfterSaleApplyReasonActivity.EventClick eventClick);//回调事件

}
