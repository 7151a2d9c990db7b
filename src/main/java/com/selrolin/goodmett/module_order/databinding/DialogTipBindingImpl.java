/*
 * Binds the notice dialog layout: the root and tvKnow are taken from the inflated tree, and
 * tvKnow's click listener follows the TipDialog.EventClick handler. setEventClick marks bit 0x1
 * and invalidateAll sets bit 0x2, and both request a rebind. executeBindings clears the bits and
 * gives tvKnow one listener that forwards to the handler, or null when the handler is null.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class DialogTipBindingImpl extends DialogTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_know takes slot 1 and the root takes slot 0, hence the two slots asked of mapBindings
        // below.
        sViewsWithIds.put(R.id.tv_know, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public OnClickListenerImpl mHanderIdOnClickAndroidViewViewOnClickListener;

    public DialogTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass sets tvKnow's listener even with no handler; the
        // all-ones start value of mDirtyFlags is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits, which loses nothing because mask 0x3
                // treats both bits alike.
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
            setEventClick((com.selrolin.goodmett.module_order.widget.TipDialog.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.widget.TipDialog.EventClick EventClick) {
        // Stored before the flag is set, so a pass racing this call still sees the new handler;
        // the bindable notify follows before the rebind request.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handerIdOnClickListener = null;
        com.selrolin.goodmett.module_order.widget.TipDialog.EventClick handerId = mHanderId;

        // Example: setEventClick(h) after the first pass makes the flags 0x1, so the cached
        // listener gets value h and tvKnow gets that instance; setEventClick(null) gives tvKnow a
        // null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    handerIdOnClickListener = (((mHanderIdOnClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvKnow.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.widget.TipDialog.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.widget.TipDialog.EventClick value) {
            this.value = value;
            // Returning null for a null value means a missing handler yields no listener rather
            // than one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged to the stored handler.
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
