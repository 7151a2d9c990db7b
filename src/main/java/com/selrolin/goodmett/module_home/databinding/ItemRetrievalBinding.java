/*
 * Abstract holder for the seven views of a pick-up order row: two LinearLayouts, a RecyclerView,
 * three TextViews and one BabushkaText. The constructor only copies the subclass's views into
 * final fields.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.BabushkaText;

/**
 * Views of one pick-up order row.
 */
public abstract class ItemRetrievalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llKeyValue;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvOrderNo;
    /**
     * Typed as BabushkaText, so the Impl casts slot 6 to that class; if the layout holds another
     * view type at tv_taker, construction fails with ClassCastException.
     */
    @NonNull
    public final BabushkaText tvTaker;
    @NonNull
    public final TextView tvTime;

    public ItemRetrievalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBottom, LinearLayout llKeyValue, RecyclerView rvGoods
            , TextView tvOperate, TextView tvOrderNo, BabushkaText tvTaker
            , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.llKeyValue = llKeyValue;
        this.rvGoods = rvGoods;
        this.tvOperate = tvOperate;
        this.tvOrderNo = tvOrderNo;
        this.tvTaker = tvTaker;
        this.tvTime = tvTime;
    }
}
