/*
 * Binds the dialog_common_update_count layout to a typed object that holds its two image views,
 * the editable count field, three text views and a click handler variable. Every inflate and bind
 * overload ends in the data binding library with R.layout.dialog_common_update_count, which
 * returns a concrete subclass. That subclass's setHander stores the handler and wires the clicks.
 * getHander only reads the stored field and never triggers a rebind.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.UpdateCommonCountDialog;

public abstract class DialogCommonUpdateCountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addIv;
    @NonNull
    public final EditText tvCurrentNum;
    @NonNull
    public final ImageView tvJian;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYes;
    @Bindable
    public UpdateCommonCountDialog.EventClick mHander;

    /**
     * Only keeps the views that the subclass has already pulled out of the inflated tree. The
     * local field count goes unchanged to the base class, which uses it to size observable field
     * tracking.
     */
    public DialogCommonUpdateCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addIv, EditText tvCurrentNum, ImageView tvJian, TextView tvNo,
            TextView tvTitle, TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
        this.tvCurrentNum = tvCurrentNum;
        this.tvJian = tvJian;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    /**
     * The subclass both stores the handler and schedules a rebind, so the click listeners follow
     * the new value on the next pass.
     */
    public abstract void setHander(@Nullable UpdateCommonCountDialog.EventClick hander);

    @Nullable
    public UpdateCommonCountDialog.EventClick getHander() {
        return mHander;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root. With false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogCommonUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_update_count, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static DialogCommonUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_update_count, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the two-argument form holds only if the
     * view came from dialog_common_update_count.
     */
    public static DialogCommonUpdateCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonUpdateCountBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonUpdateCountBinding)bind(component, view, R.layout.dialog_common_update_count);
    }
}
