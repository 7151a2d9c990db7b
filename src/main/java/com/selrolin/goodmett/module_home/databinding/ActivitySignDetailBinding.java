/*
 * Base binding for the sign-off detail screen that holds its status text, goods list, parent
 * layout, top bar and action button as final fields, plus the click handler that the
 * implementation wires to actionText. The handler is set through setEventClick so the subclass can
 * raise its dirty bit and schedule a pass.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.ui.activity.sign.SignDetailActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the sign-off detail screen; actionText is the confirm-all button.
 */
public abstract class ActivitySignDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TopBarLayout topBarLayout;

    /**
     * A direct write to this field raises no dirty bit, so the action button keeps calling the old
     * handler; go through setEventClick.
     */
    @Bindable
    public SignDetailActivity.EventClick eventClick;

    /**
     * Each argument is stored as passed; the implementation fills actionText from slot 1 and the
     * rest from the id slots 2 to 5.
     */
    public ActivitySignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionText, RecyclerView goodsList, LinearLayout parentLayout
            , TextView statusText, TopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.goodsList = goodsList;
        this.parentLayout = parentLayout;
        this.statusText = statusText;
        this.topBarLayout = topBarLayout;
    }

    /**
     * With null, the next pass removes the action button's listener.
     */
    public abstract void setEventClick(@Nullable SignDetailActivity.EventClick eventClick);
}
