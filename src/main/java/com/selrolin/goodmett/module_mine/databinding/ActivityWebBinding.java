/*
 * Holds the web page screen's four views: a frame container, the top bar and two text views for
 * headline and time. It declares no bindable variables, so its subclass only locates views and has
 * nothing to bind.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout tbsFrame;

    @NonNull
    public final TopBarLayout topBarLayout;

    @NonNull
    public final TextView tvHeadline;

    @NonNull
    public final TextView tvTime;

    /**
     * The subclass must pass the views in this parameter order.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout tbsFrame, TopBarLayout topBarLayout,
                                 TextView tvHeadline, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbsFrame = tbsFrame;
        this.topBarLayout = topBarLayout;
        this.tvHeadline = tvHeadline;
        this.tvTime = tvTime;
    }

}
