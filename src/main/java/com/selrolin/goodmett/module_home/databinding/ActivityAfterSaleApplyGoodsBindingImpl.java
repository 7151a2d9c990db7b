/*
 * Implements the goods binding in three steps: it maps the inflated layout into a ten-slot array,
 * casts each slot into the base constructor, and records pending work as bits in dirtyFlags under
 * the instance lock. setEventClick and invalidateAll set bits and request a rebind.
 * executeBindings later copies and clears those bits; if either bit is set, it wires submitButton
 * to one reused listener that forwards clicks to the current callback. The submit button's click
 * handler is the only thing this class ever binds; every other view stays as inflated.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyGoodsActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAfterSaleApplyGoodsBindingImpl extends ActivityAfterSaleApplyGoodsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // submit button, have no entry here and are filled by mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.home_scrollview, 4);
        sViewsWithIds.put(R.id.ll_order, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.tv_position, 7);
        sViewsWithIds.put(R.id.rv_goods, 8);
        sViewsWithIds.put(R.id.sc, 9);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public OnClickListenerImpl clickListener;
    //dataBinding
    public long dirtyFlags = -1L;

    public ActivityAfterSaleApplyGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot used, which is 9 for sc, so that every
        // mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityAfterSaleApplyGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0 //
                , (NestedScrollView) bindings[4] //
                , (LinearLayout) bindings[6] //
                , (LinearLayout) bindings[5]//
                , (SmartRefreshLayout) bindings[3]//
                , (RecyclerView) bindings[8]//
                , (ShadowContainer) bindings[9]//
                , (TopBarLayout) bindings[2]//
                , (TextView) bindings[7]//
                , (TextView) bindings[1] //
        );
        // Slot 0 is cast to RelativeLayout, so the layout's root must be one; clearing the root's
        // and the button's tags removes the markers used during mapping, and setRootTag links the
        // root view back to this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);

        // Forces a first full bind, so the submit button's listener matches eventClick even if
        // setEventClick is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock their writers take, so a bit set on another thread
        // is seen here; the initial -1 makes this true until the first executeBindings.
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
            // Assigns rather than ORs, because bit 1 alone already makes executeBindings redo its
            // only binding: afterwards dirtyFlags is 2, and 2 & 0x3 is nonzero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.hander is recognised; any other id returns false and the value is dropped. A
        // value of another type throws ClassCastException here.
        if (BR.hander == variableId) {
            setEventClick((AfterSaleApplyGoodsActivity.EventClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventClick(@Nullable AfterSaleApplyGoodsActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized (this) {
            // Bit 0 marks a changed callback; notifyPropertyChanged then alerts observers of
            // BR.hander, and requestRebind schedules executeBindings.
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
        // Copies and clears the flags in one locked step, so a setEventClick that arrives during
        // this pass sets bits that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl eventClickSubmitB = null;
        AfterSaleApplyGoodsActivity.EventClick eventClick = this.eventClick;
        // Either bit triggers the work: after invalidateAll the flags are 2, and 2 & 0x3 = 2, so
        // the listener is reapplied even if eventClick did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            if (eventClick != null) {
                // A single listener is created lazily and reused; each later callback only
                // replaces its stored eventClick.
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                eventClickSubmitB = clickListener.setEventClick(eventClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When eventClick is null, eventClickSubmitB is still null here, so this call removes
            // any listener from the button.
            this.submitButton.setOnClickListener(eventClickSubmitB);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public AfterSaleApplyGoodsActivity.EventClick eventClick;

        /**
         * Returns itself only for a non-null callback, so the caller installs the listener only
         * when there is something to forward to; a null still overwrites the stored field.
         */
        public OnClickListenerImpl setEventClick(AfterSaleApplyGoodsActivity.EventClick EventClick) {
            this.eventClick = EventClick;
            return EventClick == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            eventClick.onClick(arg0);
        }
    }
}
