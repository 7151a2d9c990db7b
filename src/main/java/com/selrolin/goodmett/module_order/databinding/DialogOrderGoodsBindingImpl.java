/*
 * Binds the part operation sheet: 22 id'd views plus the root LinearLayout are mapped from the
 * inflated tree into fields. The OrderGoodsDialog.EventClick handler becomes the click listener of
 * six of them: tvClose, ivSub, ivAdd, tvSend, tvAppoint and tvTake. Setting the handler or
 * invalidating marks mDirtyFlags and requests a rebind; executeBindings takes and clears the flags
 * under the lock and then reassigns all six listeners in one step. No text, image or visibility is
 * set here.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class DialogOrderGoodsBindingImpl extends DialogOrderGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_close maps to slot 5, so bindings[5] is cast to TextView and
        // becomes tvClose; with the root in slot 0, the array needs 23 entries.
        sViewsWithIds.put(R.id.iv_goods, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_integral, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.ll_contact_name, 6);
        sViewsWithIds.put(R.id.tv_contact_name, 7);
        sViewsWithIds.put(R.id.ll_contact_phone, 8);
        sViewsWithIds.put(R.id.tv_contact_phone, 9);
        sViewsWithIds.put(R.id.tv_quantity_title, 10);
        sViewsWithIds.put(R.id.iv_sub, 11);
        sViewsWithIds.put(R.id.et_quantity, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.ll_location, 14);
        sViewsWithIds.put(R.id.tv_location_num, 15);
        sViewsWithIds.put(R.id.ll_location_hint, 16);
        sViewsWithIds.put(R.id.layout_status_one, 17);
        sViewsWithIds.put(R.id.tv_send, 18);
        sViewsWithIds.put(R.id.tv_appoint, 19);
        sViewsWithIds.put(R.id.layout_status_two, 20);
        sViewsWithIds.put(R.id.tv_take, 21);
        sViewsWithIds.put(R.id.layout_status_three, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Cached across passes, so six views and any number of rebinds share a single listener
     * instance.
     */
    public OnClickListenerImpl mHanderIdOnClickAndroidViewViewOnClickListener;

    public DialogOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DialogOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read to locate the root, leaving the view tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass assigns all six listeners even if no
        // handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a flag set on another thread is seen.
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
        // A matching id with a value of another type fails at the cast; unknown ids are rejected
        // with false.
        if (BR.handerId == variableId) {
            setEventClick((com.selrolin.goodmett.module_order.widget.OrderGoodsDialog.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.widget.OrderGoodsDialog.EventClick EventClick) {
        // The field is written before the flag bit, so the pass requested below reads the new
        // handler; notifyPropertyChanged then tells any observers of this binding that handerId
        // changed.
        this.mHanderId = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so no change can trigger a
        // rebind this way.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a handler set mid-pass re-marks them and
            // is applied on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handerIdOnClickListener = null;
        com.selrolin.goodmett.module_order.widget.OrderGoodsDialog.EventClick handerId = mHanderId;

        // Example: if setEventClick(h) runs before the first pass, the flags are 0x2|0x1 = 0x3,
        // the cached OnClickListenerImpl is created and given h, and the same instance goes to all
        // six views; with a null handler all six get null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    handerIdOnClickListener = (((mHanderIdOnClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With one shared listener on six views, only the View argument tells the handler
            // which of them was tapped.
            this.tvClose.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.ivSub.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.ivAdd.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.tvSend.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.tvAppoint.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.tvTake.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.widget.OrderGoodsDialog.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.widget.OrderGoodsDialog.EventClick value) {
            this.value = value;
            // The null check lets one expression refill the cached listener and still yield null
            // for a missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the stored handler.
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
