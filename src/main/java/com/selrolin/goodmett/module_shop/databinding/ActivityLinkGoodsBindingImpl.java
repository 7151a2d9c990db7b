/*
 * Binds the link-goods activity layout. The constructor fills a 9-slot view array from the root,
 * passes the views to the base type, clears the tags on the search icon and the two root-level
 * containers, and marks everything dirty. Setting hander raises bit 0x1 and requests a rebind.
 * executeBindings then attaches a shared listener, or null when no handler is set, to the search
 * icon only. That listener forwards clicks to EventClick.onBackClick.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_shop.BR;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.ui.activity.LinkGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityLinkGoodsBindingImpl extends ActivityLinkGoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_null, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_key, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_goods, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Reused across rebinds and re-pointed at the current handler.
     */
    public OnClickListenerImpl clickListener;

    // flag 0x1L: hander, flag 0x2L: invalidate all
    public long mDirtyFlags = -1;

    public ActivityLinkGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, so indexes 0 to 8 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }
    public ActivityLinkGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (View) bindings[4]
            );
        // Clears the lookup tags on the tagged views, including the extra container kept as
        // mboundView2.
        this.ivSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs even before a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags change only under this lock, so an update cannot slip between the read and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag set means bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted; other ids return false.
        if (BR.hander == variableId) {
            setEventClick((LinkGoodsActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable LinkGoodsActivity.EventClick EventClick) {
        this.mHander = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers and schedules the rebind that attaches the listener.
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
        // Reads and clears the dirty flags in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkGoodsActivity.EventClick hander = mHander;
        View.OnClickListener handerMethodAndroidView0 = null;

        // Either a handler change or a full invalidate triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    handerMethodAndroidView0 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the search icon gets the listener; a null handler detaches any earlier one.
            this.ivSearch.setOnClickListener(handerMethodAndroidView0);
        }
    }

    /**
     * Every click is forwarded to EventClick.onBackClick with its view, so the search icon's click
     * ends up in onBackClick. The handler must be non-null when a click arrives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public LinkGoodsActivity.EventClick value;
        public OnClickListenerImpl setValue(LinkGoodsActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}
