/*
 * Holds the scan-sign dialog's matched and unmatched panels, goods row, count text, and the
 * continue and finish layouts, plus the handler variable that the concrete subclass attaches to
 * three clickable text views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.widget.ScanSignDialog;

/**
 * Views of the scan-in dialog: matched or not, the goods row and the counts.
 */
public abstract class DialogScanSignBinding extends ViewDataBinding {
    /**
     * These two layouts do not receive the click listener from this binding; it goes only on the
     * three text views held as mboundView fields in the subclass.
     */
    @NonNull
    public final LinearLayout layoutContinue;
    @NonNull
    public final LinearLayout layoutFinish;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llMatched;
    @NonNull
    public final LinearLayout llUnmatched;
    @NonNull
    public final TextView tvCount;

    @Bindable
    public ScanSignDialog.EventClick eventClick;

    /**
     * Six views in field order; the subclass maps them from layout slots 8, 9, 6, 5, 4 and 7.
     */
    public DialogScanSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutContinue, LinearLayout layoutFinish, LinearLayout llGoods
            , LinearLayout llMatched, LinearLayout llUnmatched, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContinue = layoutContinue;
        this.layoutFinish = layoutFinish;
        this.llGoods = llGoods;
        this.llMatched = llMatched;
        this.llUnmatched = llUnmatched;
        this.tvCount = tvCount;
    }

    public abstract void setEventClick(@Nullable ScanSignDialog.EventClick eventClick);
}
