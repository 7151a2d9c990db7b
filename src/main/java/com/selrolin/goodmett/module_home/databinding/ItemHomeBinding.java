/*
 * Abstract holder for one home grid entry's icon ImageView and its number and title TextViews; the
 * constructor only stores what a subclass passes in.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one home grid entry: icon, title and badge.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon, TextView tvNum, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
}
