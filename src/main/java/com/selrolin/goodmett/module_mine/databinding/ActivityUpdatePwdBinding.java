/*
 * Holds typed references to the password change screen's views and the click handler for them. The
 * constructor fills the fields once from views the subclass has already located. The handler lives
 * in mHander and is set through setEventClick, which the subclass implements.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.ui.activity.setting.UpdatePwdActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {

    @Bindable
    public UpdatePwdActivity.EventClick mHander;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final TopBarLayout topBarLayout;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Abstract; the subclass stores the handler in mHander and schedules a rebind.
     */
    public abstract void setEventClick(@Nullable UpdatePwdActivity.EventClick eventClick);

    /**
     * View arguments must arrive in exactly this parameter order; the subclass supplies them as
     * casts from its bindings array.
     */
    public ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etNewPassword, EditText etPassword, ImageView ivFirst, ImageView ivSecond,
                                       SmartRefreshLayout refreshLayout, ShadowContainer sc, TopBarLayout topBarLayout, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPassword = etNewPassword;
        this.etPassword = etPassword;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.topBarLayout = topBarLayout;
        this.tvSubmit = tvSubmit;
    }

}
