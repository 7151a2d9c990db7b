/*
 * Base binding for the after-sale detail screen that holds its section layouts and top bar as
 * final fields, so screen code reaches them directly instead of searching the view tree.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the after-sale detail screen: the order, car, goods and note sections and the top bar.
 */
public abstract class ActivityApplyDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llCarInfo;
    @NonNull
    public final LinearLayout llNote;
    @NonNull
    public final LinearLayout llOrderInfo;
    @NonNull
    public final TopBarLayout topView;

    /**
     * Arguments must arrive in this order; llInfo is stored as llCarInfo, llOrder as llOrderInfo
     * and topBarLayout as topView, so callers use the field names, not these parameter names.
     */
    public ActivityApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView homeScrollview, LinearLayout llGoods, LinearLayout llInfo, LinearLayout llNote
            , LinearLayout llOrder, SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoods = llGoods;
        this.llCarInfo = llInfo;
        this.llNote = llNote;
        this.llOrderInfo = llOrder;
        this.topView = topBarLayout;
    }
}
