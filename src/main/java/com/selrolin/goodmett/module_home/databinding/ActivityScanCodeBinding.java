/*
 * Declares a binding base for a layout with a barcode scanner view; it keeps only its root as a
 * RelativeLayout. The constructor takes ten view arguments, including the scanner, and stores none
 * of them.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 *\* Description: 扫码页面
 */
public  abstract class ActivityScanCodeBinding extends ViewDataBinding {



    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivFlash
            , DecoratedBarcodeView zxingBarcodeScanner
            , RelativeLayout rl
            , ImageView rlBack
            , LinearLayout rootLayout
            , RelativeLayout rlFlash
            , LinearLayout topBarLayout
            , TextView tvNote
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Casts _root directly, so the layout's root must be a RelativeLayout or construction
        // throws ClassCastException; the LinearLayout parameter also named rootLayout is ignored,
        // since this assignment targets the field.
        this.rootLayout = (RelativeLayout) _root;
    }

}
