/*
 * Base binding type for the link-goods layout. It holds the hander variable and the five views the
 * activity uses: search field, search icon, empty view, refresh layout and goods list. The
 * constructor also receives the search bar and top view but does not keep them as fields. The
 * implementing class supplies setEventClick.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_shop.ui.activity.LinkGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLinkGoodsBinding extends ViewDataBinding {
    /**
     * Holds the click handler last passed to setEventClick, which may be null.
     */
    @Bindable public LinkGoodsActivity.EventClick mHander;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final View layoutNull;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvGoods;

    public ActivityLinkGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etKey, ImageView ivSearch, View layoutNull, LinearLayout llSearch
        , SmartRefreshLayout refreshLayout, RecyclerView rvGoods
        , View topView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.ivSearch = ivSearch;
        this.layoutNull = layoutNull;
        this.refreshLayout = refreshLayout;
        this.rvGoods = rvGoods;
    }
    /**
     * Implementations store the handler, mark it dirty and schedule a rebind.
     */
    public abstract void setEventClick(@Nullable LinkGoodsActivity.EventClick hander);
}
