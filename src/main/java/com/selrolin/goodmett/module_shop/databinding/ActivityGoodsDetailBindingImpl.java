/*
 * Binds the goods detail activity layout to its views and to a click handler. The constructor
 * fills a 24-slot view array from the root using sViewsWithIds, passes the views to the base
 * binding, clears the tags on the bound views and marks everything dirty. hander, a
 * GoodsDetailActivity.EventClick, is the only variable; setting it raises dirty bit 0x1 and
 * requests a rebind. executeBindings then attaches one shared forwarding listener to five views:
 * the alpha view, back, share, add-to-cart and more. It attaches a null listener when no handler
 * is set.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.goodmett.module_shop.BR;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.ui.activity.GoodsDetailActivity;
import com.syrator.garylianglib.widget.cusview.CircleRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.home_scrollview, 7);
        sViewsWithIds.put(R.id.rl_banner, 8);
        sViewsWithIds.put(R.id.banner_main, 9);
        sViewsWithIds.put(R.id.viewPagerPoint_Layout, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_spec, 13);
        sViewsWithIds.put(R.id.ll_param_top, 14);
        sViewsWithIds.put(R.id.ll_param, 15);
        sViewsWithIds.put(R.id.wv_detail, 16);
        sViewsWithIds.put(R.id.ll_topBar, 17);
        sViewsWithIds.put(R.id.top_view, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.tv_msg, 23);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * A single forwarding listener is reused across rebinds and only re-pointed at the current
     * handler.
     */
    public OnClickListenerImpl clickListener;

    // flag 0x1L: hander, flag 0x2L: invalidate all
    public long mDirtyFlags = -1;

    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, so indexes 0 to 23 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds)
        );
    }
    public ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BGABanner) bindings[9]
            , (CircleRelativeLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (NestedScrollView) bindings[7]
            , (ImageView) bindings[3]
            , (View) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[17]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[19]
            , (View) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[10]
            , (WebView) bindings[16]
            );
        // Clears the tags used to find the tagged views, leaving them free for other use.
        this.alphaView.setTag(null);
        this.flBack.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddCart.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings runs even before a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag changes happen under this lock so they cannot interleave with the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is handled; other ids return false.
        if (BR.hander == variableId) {
            setEventClick((GoodsDetailActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable GoodsDetailActivity.EventClick EventClick) {
        this.mHander = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change, and a rebind is scheduled to attach the new
        // handler.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending flags in one locked step, so a flag set afterwards
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailActivity.EventClick hander = mHander;
        View.OnClickListener handerMethodAndroidView0 = null;

        // Either a new handler (0x1) or a full invalidate (0x2) means the listeners must be
        // reattached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    // The shared instance is created on first use and then reused.
                    handerMethodAndroidView0 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, so the handler has to tell clicks apart by the
            // view it receives. A null listener detaches any previous handler.
            this.alphaView.setOnClickListener(handerMethodAndroidView0);
            this.flBack.setOnClickListener(handerMethodAndroidView0);
            this.ivShare.setOnClickListener(handerMethodAndroidView0);
            this.tvAddCart.setOnClickListener(handerMethodAndroidView0);
            this.tvMore.setOnClickListener(handerMethodAndroidView0);
        }
    }

    /**
     * Passes each click and its view to GoodsDetailActivity.EventClick.onClick. value must be
     * non-null when a click arrives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public GoodsDetailActivity.EventClick value;
        public OnClickListenerImpl setValue(GoodsDetailActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
