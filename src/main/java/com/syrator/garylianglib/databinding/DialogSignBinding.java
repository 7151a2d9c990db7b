/*
 * Binds the dialog_sign layout to a typed object that holds a divider, cancel and confirm text
 * views, a tip and a title, plus a click handler variable. The inflate and bind overloads hand
 * R.layout.dialog_sign to the data binding library and get back a concrete subclass. That
 * subclass's setHander stores the handler and attaches clicks on rebind. getHander only returns
 * the stored value.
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

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.SignDialog;

public abstract class DialogSignBinding extends ViewDataBinding {
    @NonNull
    public final View imgDivider;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public SignDialog.EventClick mHander;

    /**
     * Receives views already resolved by the subclass and passes the local field count to the base
     * class.
     */
    public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View imgDivider, TextView tvCancel, TextView tvConfirm, TextView tvTip,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDivider = imgDivider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Stores the handler and schedules a rebind. The listener change takes effect when
     * executeBindings runs.
     */
    public abstract void setHander(@Nullable SignDialog.EventClick hander);

    @Nullable
    public SignDialog.EventClick getHander() {
        return mHander;
    }

    /**
     * Default component. attachToRoot chooses between adding the tree to root and using root only
     * for layout parameters.
     */
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
    }

    /**
     * No parent, so the inflated root is detached and has no container layout parameters.
     */
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
    }

    /**
     * Wraps an existing view. The cast in the two-argument form expects a view from dialog_sign.
     */
    public static DialogSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
    }
}
