/*
 * Binds the choose-type dialog layout: the list and both buttons are pulled from the inflated view
 * tree into fields, and the buttons' click listeners follow the EventClick handler. setEventClick
 * and invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits under the lock. When either bit is set, it gives tvCancel and tvConfirm
 * one shared listener that forwards to the handler, or null when no handler is set.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class DialogChooseTypeBindingImpl extends DialogChooseTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 decide where each id'd view lands in the array mapBindings returns; slot 0
        // holds the root, which is why 4 slots are requested below.
        sViewsWithIds.put(R.id.shop_list, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A single listener object is kept and refilled on later passes; it is created only when the
     * first non-null handler is bound.
     */
    public OnClickListenerImpl mHanderIdOnClickAndroidViewViewOnClickListener;

    public DialogChooseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogChooseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 forces the same work as the handler bit,
                // because executeBindings tests both bits with mask 0x3.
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
        // Only the handerId variable is known here; any other id returns false, so the caller
        // learns this layout ignores it.
        if (BR.handerId == variableId) {
            setEventClick((com.selrolin.goodmett.module_order.widget.ChooseTypeDialog.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.widget.ChooseTypeDialog.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setEventClick that lands during this
            // pass re-marks the flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handerIdOnClickListener = null;
        com.selrolin.goodmett.module_order.widget.ChooseTypeDialog.EventClick handerId = mHanderId;

        // Example: after construction the flags are 0x2 and the handler is null, so both buttons
        // get a null listener; a later setEventClick(h) leaves the flags at 0x1, and the cached
        // listener takes h and is set on both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    handerIdOnClickListener = (((mHanderIdOnClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener, so the handler tells them apart only by the View
            // passed to onClick.
            this.tvCancel.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.tvConfirm.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.widget.ChooseTypeDialog.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.widget.ChooseTypeDialog.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
