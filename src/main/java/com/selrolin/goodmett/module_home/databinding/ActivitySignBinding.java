/*
 * Base binding for the replenishment sign-off screen that holds the screen's date and type texts,
 * tab list, pager and top bar as final fields, and carries the click handler that the implementing
 * class routes to onClick3. The handler must be set through setClick so the subclass can raise its
 * dirty bit and schedule a pass.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.goodmett.module_home.ui.activity.sign.SignActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the replenishment sign-off screen and its click handler (onClick3).
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * A direct write to this field raises no dirty bit, so the listeners keep using the previous
     * handler; use setClick.
     */
    @Bindable
    public SignActivity.EventClick click;

    /**
     * Arguments are stored in the order given; the implementing class maps layout slots onto them,
     * for example slot 2 to endTimeText and slot 1 to startTimeText.
     */
    public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView endTimeText, TextView startTimeText, RecyclerView tabRecyclerView
            , TopBarLayout topBarLayout, TextView typeText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.tabRecyclerView = tabRecyclerView;
        this.topBarLayout = topBarLayout;
        this.typeText = typeText;
        this.viewPager = viewPager;
    }

    /**
     * A null handler clears the click listeners on the next pass.
     */
    public abstract void setClick(@Nullable SignActivity.EventClick click);
}
