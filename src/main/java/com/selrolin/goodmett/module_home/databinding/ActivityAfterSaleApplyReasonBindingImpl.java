/*
 * Implements the reason binding by mapping the layout into an eight-slot array and casting the
 * slots into the base constructor. Pending work is tracked as two bits in dirtyFlags, guarded by
 * the instance lock. Setting the callback or invalidating sets a bit and schedules
 * executeBindings, which takes and clears the bits under the lock. It then points submitButton at
 * one reused listener that forwards to the current callback, or at no listener when the callback
 * is null.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyReasonActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAfterSaleApplyReasonBindingImpl extends ActivityAfterSaleApplyReasonBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the submit button; neither is listed here, since
        // mapBindings fills them from tags, while the EditText sits in slot 6 and sc in slot 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.home_scrollview, 4);
        sViewsWithIds.put(R.id.rv_goods, 5);
        sViewsWithIds.put(R.id.et_reason, 6);
        sViewsWithIds.put(R.id.sc, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public OnClickListenerImpl clickListener;
    //dataBinding
    public long dirtyFlags = -1L;

    public ActivityAfterSaleApplyReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7; the highest one used is 7, for the shadow container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityAfterSaleApplyReasonBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 0 //
                , (EditText) bindings[6]//
                , (NestedScrollView) bindings[4] //
                , (SmartRefreshLayout) bindings[3]//
                , (RecyclerView) bindings[5]//
                , (ShadowContainer) bindings[7]//
                , (TopBarLayout) bindings[2]//
                , (TextView) bindings[1] //
        );
        // The root view must be a RelativeLayout for this cast to succeed; tags are cleared on the
        // root and the button once mapping has used them, and setRootTag ties the root back to
        // this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);

        // Runs a full bind once, so the button's listener reflects eventClick even if it is never
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //dataBinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because bit 1 alone makes the next pass rebind the
            // button: 2 & 0x3 = 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.hander is recognised; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((AfterSaleApplyReasonActivity.EventClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventClick(@Nullable AfterSaleApplyReasonActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized (this) {
            // Flags the callback as changed before notifying observers of BR.hander and scheduling
            // the rebind.
            dirtyFlags |= 0x1L;
        }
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
        // Takes a snapshot of the flags and clears them under the lock, so bits set by a
        // concurrent setEventClick are kept for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl eventClickSubmitB1 = null;
        AfterSaleApplyReasonActivity.EventClick eventClick = this.eventClick;
        // Both bits lead here; with flags 1 after setEventClick, 1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (eventClick != null) {
                // The listener object is built once and kept; a new callback only swaps its
                // eventClick field.
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                eventClickSubmitB1 = clickListener.setEventClick(eventClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing the still-null eventClickSubmitB1 when there is no callback clears the
            // button's listener.
            this.submitButton.setOnClickListener(eventClickSubmitB1);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public AfterSaleApplyReasonActivity.EventClick eventClick;

        /**
         * Returns null for a null callback so nothing is installed, yet still stores that null.
         */
        public OnClickListenerImpl setEventClick(AfterSaleApplyReasonActivity.EventClick EventClick) {
            this.eventClick = EventClick;
            return EventClick == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.eventClick.onClick(arg0);
        }
    }
}
