/*
 * Binds the item_home_shop layout to a typed object that holds a selection image, a parent
 * LinearLayout and a shop name TextView. It declares no bindable variables, so it only gives typed
 * access to those three views. Every inflate and bind overload resolves through the data binding
 * library with R.layout.item_home_shop.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class ItemHomeShopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TextView tvShop;

    /**
     * Stores the views resolved from the inflated tree and passes the local field count to the
     * base class. None of the three fields is ever reassigned.
     */
    public ItemHomeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected, LinearLayout llParent, TextView tvShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.llParent = llParent;
        this.tvShop = tvShop;
    }

    /**
     * Default binding component. With attachToRoot true the tree joins root. With false, root only
     * provides layout parameters, which suits list item creation.
     */
    @NonNull
    public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_shop, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the item root gets no container layout parameters.
     */
    @NonNull
    public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_shop, null, false, component);
    }

    /**
     * Wraps a view that already exists. The cast in the two-argument form requires a view inflated
     * from item_home_shop.
     */
    public static ItemHomeShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeShopBinding)bind(component, view, R.layout.item_home_shop);
    }
}
