/*
 * Concrete binding for the shop dialog. It maps the inflated tree into five slots and keeps a
 * dirty bit mask. It gives tvCancel and tvConfirm one shared click listener. setHander sets bit 1
 * and invalidateAll sets bit 2, and each requests a rebind. executeBindings takes and clears the
 * mask under the lock, then either points the cached listener at the current handler or, for a
 * null handler, removes both listeners.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.BR;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.ShopDialog;

public class DialogShopBindingImpl extends DialogShopBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_shop, 3);
        sViewsWithIds.put(R.id.img_divider, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created on the first rebind that sees a non-null handler, then reused with its target
     * swapped.
     */
    public DialogShopBindingImpl.OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind. -1 marks everything dirty
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: root 0, tagged tvCancel 1 and tvConfirm 2, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the order: divider is slot 4, list is 3, cancel is 1, confirm is 2. Layout
        // changes must keep these indices matched.
        super(bindingComponent, root, 0, (View)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag((Object)null);
        this.tvCancel.setTag((Object)null);
        this.tvConfirm.setTag((Object)null);
        this.setRootTag(root);
        // Forces a first bind, so the listener state is set even if no handler is ever supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces a pending handler bit, but bit 2 still falls inside the 3
            // mask checked during rebinding.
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
        // Accepts only the hander id and returns false for anything else.
        if (BR.hander == variableId) {
            this.setHander((ShopDialog.EventClick)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHander(@Nullable ShopDialog.EventClick hander) {
        this.mHander = hander;
        synchronized(this) {
            // ORing keeps a full rebind that is already pending.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and reset together under the lock, so a concurrent setHander sets a new bit
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DialogShopBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener1 = null;
        ShopDialog.EventClick hander = this.mHander;
        DialogShopBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener = null;
        // Example: invalidateAll leaves the mask at 2, and 2 & 3 is nonzero, so a non-null handler
        // gets the cached listener.
        if ((dirtyFlags & 3L) != 0L && hander != null) {
            if (this.mHanderHanderClickAndroidViewViewOnClickListener == null) {
                handerHanderClickAndroidViewViewOnClickListener = new DialogShopBindingImpl.OnClickListenerImpl();
                this.mHanderHanderClickAndroidViewViewOnClickListener = handerHanderClickAndroidViewViewOnClickListener;
            } else {
                handerHanderClickAndroidViewViewOnClickListener = this.mHanderHanderClickAndroidViewViewOnClickListener;
            }

            handerHanderClickAndroidViewViewOnClickListener1 = handerHanderClickAndroidViewViewOnClickListener.setValue(hander);
        }

        // A null handler leaves the listener null here, which detaches clicks from both views.
        if ((dirtyFlags & 3L) != 0L) {
            this.tvCancel.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
            this.tvConfirm.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
        }

    }

    static public class OnClickListenerImpl implements View.OnClickListener {
        public ShopDialog.EventClick value;

        public OnClickListenerImpl() {
        }

        /**
         * Both views share this listener. The handler receives the clicked view and must tell
         * cancel from confirm itself.
         */
        public void onClick(View arg0) {
            this.value.handerClick(arg0);
        }

        public DialogShopBindingImpl.OnClickListenerImpl setValue(ShopDialog.EventClick value) {
            this.value = value;
            // A null result tells executeBindings to clear listeners instead of installing one
            // with no target.
            return null == value ? null : this;
        }
    }
}
