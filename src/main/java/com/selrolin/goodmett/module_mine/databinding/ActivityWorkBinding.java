/*
 * Holds the work screen's views: a tab list, the top bar and a pager. No bindable variables are
 * declared.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityWorkBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopBarLayout topBarLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Views must be passed in this order; the subclass casts them from its bindings array.
     */
    public ActivityWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, TopBarLayout topBarLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topBarLayout = topBarLayout;
        this.viewPager = viewPager;
    }

}
