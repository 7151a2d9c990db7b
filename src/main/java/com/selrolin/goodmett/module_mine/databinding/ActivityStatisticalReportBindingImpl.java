/*
 * Connects the statistical report screen's layout to one click handler. The constructor maps the
 * inflated views into an array, hands most of them to the parent binding, resets tags on the
 * clickable text views and marks everything dirty. setEventClick or setVariable store the handler
 * and set a dirty bit. executeBindings later reads and clears those bits under the object lock. If
 * bit 0x1 or 0x2 was set, it gives the five time and employee text views one shared
 * OnClickListenerImpl, or null when no handler is set.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;

public class ActivityStatisticalReportBindingImpl extends ActivityStatisticalReportBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps layout view ids to slots in the bindings array, filling slots 7 to 20. Slots 0 to 6 are
     * not listed; they are the root and the views whose tags are reset in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 7);
        sViewsWithIds.put(R.id.topBarLayout, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.home_scrollview, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        sViewsWithIds.put(R.id.tv_aver, 12);
        sViewsWithIds.put(R.id.ll_boss, 13);
        sViewsWithIds.put(R.id.ll_time, 14);
        sViewsWithIds.put(R.id.tv_line, 15);
        sViewsWithIds.put(R.id.ll_worker, 16);
        sViewsWithIds.put(R.id.tv_worker_line, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.tv_goos, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public OnClickListenerImpl mOldClickListener;

    /**
     * Inflation entry point: mapBindings walks the view tree under root into an array of 21 slots,
     * indices 0 to 20, which the other constructor then consumes.
     */
    public ActivityStatisticalReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Each cast must match the type and parameter order of the parent constructor, or the wrong
     * view is wired or a ClassCastException is thrown. The 0 is the count of observable local
     * fields, which is why onFieldChange never has work to do.
     */
    public ActivityStatisticalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root layout and slot 1 an inner layout; the parent has no fields for them,
        // so this class keeps them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views carried tags so mapBindings could find them; the tags are reset to null once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvEmployee.setTag(null);
        this.tvWorkerStart.setTag(null);
        this.tvWorkerend.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets bit 0x2 so the first
        // executeBindings pass installs the listeners, which are null until a handler is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the rebind-everything bit, rather than OR-ing it in, then
     * schedules a rebind. A pending 0x1 is dropped, but executeBindings handles 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the read uses the same lock as the setters and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the id BR.hander to setEventClick and returns false for any other id. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1 under the lock, notifies observers of BR.hander and
     * schedules a rebind. The views only change once executeBindings runs.
     */
    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits in one locked step, so a setter called during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity.EventClick androidDatabindingAdaptersEventADAPTER = eventClick;
        // Stays null when no handler is set, so the views are then given a null listener.
        android.view.View.OnClickListener androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull = null;

        // Mask 0x3 covers both the handler bit and the rebind-all bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so listeners are set. After a later setEventClick the
        // flags are 0x1, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingAdaptersEventADAPTER != null) {
                    // One listener object is created lazily and reused. Later passes only swap its
                    // target, and the same instance goes to all five views.
                    if (mOldClickListener == null) {
                        mOldClickListener = new OnClickListenerImpl();
                    }
                    mOldClickListener.setValue(androidDatabindingAdaptersEventADAPTER);
                    androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull = mOldClickListener;
                }
        }
        // Repeats the mask test so the views are assigned only after the listener value has been
        // worked out above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvStartTime.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvEndTime.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvEmployee.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvWorkerStart.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvWorkerend.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives every click; each bind pass with a non-null handler overwrites it.
         */
        public com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity.EventClick value;
        /**
         * Returns null for a null handler and itself otherwise. executeBindings ignores this
         * result and does its own null check.
         */
        public OnClickListenerImpl setValue(com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, together with the clicked view, to the handler's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
        flag mapping end*/
}
