/*
 * Base binding for the finished-pickups filter screen: it holds the filter's inputs, tag list and
 * buttons as final fields, plus the click handler that the implementation wires to the buttons.
 * The handler is set through setEventClick, which the subclass implements so that setting it also
 * schedules a rebinding of the click listeners.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.ui.activity.retrieval.SelectActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of the finished-pickups filter and its click handler (onClick2).
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final LinearLayout takeLayout;
    @NonNull
    public final TopBarLayout topBarLayout;

    /**
     * Read by the implementation's executeBindings; assign it through setEventClick, because a
     * direct write raises no dirty bit and the listeners keep calling the old handler.
     */
    @Bindable
    public SelectActivity.EventClick eventClick;

    /**
     * Each view argument is stored as given; the implementing class decides which layout slot
     * feeds which argument.
     */
    public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerLine, EditText etCode, EditText etName
            , TagFlowLayout flowLayout, TextView resetText, TextView sureText
            , LinearLayout takeLayout, TopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.etCode = etCode;
        this.etName = etName;
        this.flowLayout = flowLayout;
        this.resetText = resetText;
        this.sureText = sureText;
        this.takeLayout = takeLayout;
        this.topBarLayout = topBarLayout;
    }

    /**
     * Passing null removes the click listeners on the next binding pass.
     */
    public abstract void setEventClick(@Nullable SelectActivity.EventClick eventClick);
}
