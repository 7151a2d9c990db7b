/*
 * Ties the find-result layout to one click handler. The constructor maps the view tree into a slot
 * array, passes typed slots to the base class and marks the binding dirty. setEventClick stores
 * the handler, raises bit 0x1 and requests a rebind, whether it is called directly or through
 * setVariable. executeBindings then takes and clears the dirty bits under the object lock and puts
 * one shared listener on the frame container.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class ActivityFindResultBindingImpl extends ActivityFindResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the array mapBindings fills. Slot 0 is the root and slot 1
        // the frame container, and both are found through their tags, so the array needs 8 slots,
        // 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 2);
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Created on first use and then reused, so executeBindings repoints it at each new handler
     * rather than allocating another.
     */
    public OnClickListenerImpl mHanderIdOnViewClickAndroidViewViewOnClickListener;

    public ActivityFindResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFindResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.frameContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass runs the listener step even if no handler has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which changes nothing because
                // executeBindings tests both bits through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only handerId is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.handerId == variableId) {
            setEventClick((com.selrolin.goodmett.module_order.ui.activity.FindResultActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.ui.activity.FindResultActivity.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a handler set during this pass raises
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.goodmett.module_order.ui.activity.FindResultActivity.EventClick handerId = mHanderId;
        OnClickListenerImpl handerIdOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    // reuse the cached listener, pointed at the current handler
                    handerIdOnClickListener = (((mHanderIdOnViewClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnViewClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local is still null, so this removes any earlier listener
            // from the container.
            this.frameContainer.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.ui.activity.FindResultActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.ui.activity.FindResultActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the caller attaches no listener at all in
            // that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handerId
        flag 1 (0x2L): null
        flag mapping end*/
}
