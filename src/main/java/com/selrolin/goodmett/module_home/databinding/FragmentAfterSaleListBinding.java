/*
 * Holds the placeholder view, the RecyclerView and its SmartRefreshLayout for an after-sale list
 * tab; it declares no variables and attaches no listeners.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of one after-sale list tab: the empty placeholder, the list and its refresh layout.
 */
public abstract class FragmentAfterSaleListBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The layoutNull argument is stored as placeholderView; the parameter and the field have
     * different names but refer to the same view.
     */
    public FragmentAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = layoutNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
