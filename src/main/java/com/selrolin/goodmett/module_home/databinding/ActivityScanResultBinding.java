/*
 * Base binding for the scan result screen that holds the views the screen works with as final
 * fields, so code reaches them directly instead of searching the view tree. The implementing class
 * finds the views and passes them to the constructor in a fixed order.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the scan result screen: the scanned code and the matching pickups.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView barcodeText;
    /**
     * Typed only as View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final View layoutNull;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout topBarLayout;

    /**
     * Each argument is stored unchanged, and the fields are final, so they cannot be replaced
     * after construction.
     */
    public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView barcodeText, View layoutNull, RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeText = barcodeText;
        this.layoutNull = layoutNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
    }
}
