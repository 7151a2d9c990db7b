/*
 * Keeps final references to the cart page's empty-state view, its list and the refresh wrapper
 * around the list. A subclass sets them once through the constructor after the view lookup. The
 * class has no bindable variables.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Cart tab page: the list in its refresh layout and the empty view.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
    @NonNull public final View layoutNull;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the three views exactly as passed, in this order, after the superclass has registered
     * the root.
     */
    public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNull = layoutNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
