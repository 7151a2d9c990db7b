/*
 * Binds the dialog_shop layout to a typed object that holds a divider view, a RecyclerView, two
 * text buttons and a click handler variable. The static inflate and bind overloads pass
 * R.layout.dialog_shop to the data binding library, which returns a concrete subclass. Listener
 * wiring happens only through that subclass's setHander. getHander just reads the field.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.ShopDialog;

public abstract class DialogShopBinding extends ViewDataBinding {
    @NonNull
    public final View imgDivider;
    @NonNull
    public final RecyclerView rvShop;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @Bindable
    public ShopDialog.EventClick mHander;

    /**
     * Stores views that were already resolved from the inflated tree. The local field count goes
     * to the base class.
     */
    public DialogShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View imgDivider, RecyclerView rvShop, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDivider = imgDivider;
        this.rvShop = rvShop;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Implementations store the handler and request a rebind, so the listener change is applied on
     * the next pass.
     */
    public abstract void setHander(@Nullable ShopDialog.EventClick hander);

    @Nullable
    public ShopDialog.EventClick getHander() {
        return mHander;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated tree is added to root
     * or root only lends layout parameters.
     */
    @NonNull
    public static DialogShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shop, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and not sized by a container.
     */
    @NonNull
    public static DialogShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shop, null, false, component);
    }

    /**
     * Wraps an existing view. The two-argument form's cast assumes the view was inflated from
     * dialog_shop.
     */
    public static DialogShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShopBinding)bind(component, view, R.layout.dialog_shop);
    }
}
