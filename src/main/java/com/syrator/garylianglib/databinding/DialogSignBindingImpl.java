/*
 * Concrete binding for the sign dialog. It maps the tree into six slots and tracks changes in a
 * dirty bit mask. It attaches one listener to tvCancel and tvConfirm. setHander and invalidateAll
 * set bits 1 and 2 and request a rebind. executeBindings swaps the mask to zero under the lock
 * and, if either bit was set, points the cached listener at the current handler, or clears both
 * listeners when the handler is null.
 */
package com.syrator.garylianglib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.BR;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.SignDialog;

public class DialogSignBindingImpl extends DialogSignBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.img_divider, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Built lazily on the first rebind with a handler, then reused with a new target each time.
     */
    public DialogSignBindingImpl.OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind. -1 keeps bindings pending
     * until the first pass.
     */
    public long mDirtyFlags = -1L;

    public DialogSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: root 0, tagged tvCancel 1 and tvConfirm 2, and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogSignBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order from the casts: divider 5, cancel 1, confirm 2, tip 4, title 3. These indices must
        // track the layout.
        super(bindingComponent, root, 0, (View)bindings[5], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tags that mapBindings used to assign these slots.
        this.mboundView0.setTag((Object)null);
        this.tvCancel.setTag((Object)null);
        this.tvConfirm.setTag((Object)null);
        this.setRootTag(root);
        // Forces a first bind, so the listener state is set even with no handler.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites a pending handler bit. The 3 mask in executeBindings still triggers on
            // bit 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True only for the hander id. Other ids leave state unchanged.
        if (BR.hander == variableId) {
            this.setHander((SignDialog.EventClick)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHander(@Nullable SignDialog.EventClick hander) {
        this.mHander = hander;
        synchronized(this) {
            // OR keeps any full rebind already queued.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and zeroing the mask under one lock means an update during the pass sets a
            // fresh bit for a later rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DialogSignBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener1 = null;
        SignDialog.EventClick hander = this.mHander;
        DialogSignBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener = null;
        // Example: after setHander(h) the mask is 1, 1 & 3 is nonzero, and the listener is
        // retargeted to h.
        if ((dirtyFlags & 3L) != 0L && hander != null) {
            if (this.mHanderHanderClickAndroidViewViewOnClickListener == null) {
                handerHanderClickAndroidViewViewOnClickListener = new DialogSignBindingImpl.OnClickListenerImpl();
                this.mHanderHanderClickAndroidViewViewOnClickListener = handerHanderClickAndroidViewViewOnClickListener;
            } else {
                handerHanderClickAndroidViewViewOnClickListener = this.mHanderHanderClickAndroidViewViewOnClickListener;
            }

            handerHanderClickAndroidViewViewOnClickListener1 = handerHanderClickAndroidViewViewOnClickListener.setValue(hander);
        }

        // With no handler, the null listener removes clicks from both views.
        if ((dirtyFlags & 3L) != 0L) {
            this.tvCancel.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
            this.tvConfirm.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
        }

    }

    static public class OnClickListenerImpl implements View.OnClickListener {
        public SignDialog.EventClick value;

        public OnClickListenerImpl() {
        }

        /**
         * One listener serves both views. The handler gets the clicked view to distinguish them.
         */
        public void onClick(View arg0) {
            this.value.handerClick(arg0);
        }

        public DialogSignBindingImpl.OnClickListenerImpl setValue(SignDialog.EventClick value) {
            this.value = value;
            // Null for a null handler, so executeBindings clears listeners instead of installing
            // an empty one.
            return null == value ? null : this;
        }
    }
}
