/*
 * Base binding type for the goods dialog layout. It keeps the close and share icons, divider,
 * title and number input, together with the hander variable of type GoodsDialog.EventClick. The
 * constructor also receives the dialog container and number container but does not store them.
 * setEventClick is left to the implementing class.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_shop.widget.GoodsDialog;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;

public abstract class DialogGoodsBinding extends ViewDataBinding {
    /**
     * Holds the dialog's click handler; it stays null until setEventClick is called.
     */
    @Bindable public GoodsDialog.EventClick mHander;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText numberInput;

    public DialogGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon, ImageView shareIcon, View divider, LinearLayout dialogContainer
        , ShadowContainer numberContainer, TextView titleText
        , EditText numberInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.numberInput = numberInput;
    }
    /**
     * Implementations store the handler and request a rebind so listeners can be attached.
     */
    public abstract void setEventClick(@Nullable GoodsDialog.EventClick hander);
}
