/*
 * Binds the input-accessory layout to one click handler. Construction maps the view tree into
 * eight slots, hands typed slots to the base class, clears the tags on the four tagged views and
 * marks the binding dirty. setEventClick stores the handler and raises bit 0x1. executeBindings
 * then takes and clears the bits under the object lock and gives all three text views the same
 * listener.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class ActivityInputAccessoryBindingImpl extends ActivityInputAccessoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views located by id, in slots 4 to 7. Slots 0 to 3, the root and the
        // three clickable text views, are found through their tags, which the constructor clears
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.et_num, 6);
        sViewsWithIds.put(R.id.sc, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * One listener instance is shared by the three text views, so repointing it changes the
     * handler all three call.
     */
    public OnClickListenerImpl mHanderIdOnViewClickAndroidViewViewOnClickListener;

    public ActivityInputAccessoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityInputAccessoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: textPrimary takes slot 3, textSecondary slot 1 and
        // textTertiary slot 2, and the edit text comes from slot 6, the id et_num.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[7]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.textTertiary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone passes the 0x3 mask in executeBindings, so a full invalidation
                // always reaches the listener step.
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
        if (BR.handerId == variableId) {
            // Non-matching ids return false, and a wrongly typed value fails the cast.
            setEventClick((com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            // Worked case: from 0 after a pass this gives 0x1, and 0x1 & 0x3 is 1, so the next
            // pass reattaches the listener to the text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setEventClick raise a new bit that a
            // later pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity.EventClick handerId = mHanderId;
        OnClickListenerImpl handerIdOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    // reuse the cached listener, pointed at the current handler
                    handerIdOnClickListener = (((mHanderIdOnViewClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnViewClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here, which comes from a null handler, detaches all three views from
            // any earlier handler.
            this.textPrimary.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.textSecondary.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.textTertiary.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClick. The listener is attached to
            // views only when executeBindings found a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handerId
        flag 1 (0x2L): null
        flag mapping end*/
}
