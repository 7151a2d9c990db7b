/*
 * Holds final references to a tab RecyclerView, a top bar and a ViewPager, with no bindable
 * variables; a subclass supplies the views after finding them in the layout.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityCallOutConfirmBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final TopBarLayout topView;
    @NonNull
    public final ViewPager viewPager;


    /**
     * The RecyclerView argument is stored as rvTab, topBarLayout as topView and viewpage as
     * viewPager.
     */
    public ActivityCallOutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView RecyclerView, TopBarLayout topBarLayout, ViewPager viewpage

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTab = RecyclerView;
        this.topView = topBarLayout;
        this.viewPager = viewpage;
    }


}
