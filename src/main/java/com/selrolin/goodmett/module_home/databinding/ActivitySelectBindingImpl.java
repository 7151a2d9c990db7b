/*
 * Finds the filter screen's views, hands the named ones to the base binding and keeps three
 * unnamed ones itself, then attaches one shared click listener to four text views. setEventClick
 * or setVariable stores the handler and raises dirty bit 0x1, invalidateAll raises bit 0x2, and
 * executeBindings takes and clears the bits under the lock and, if either was set, builds or
 * reuses the listener and sets it on every clickable view. Each click calls onClick2 on the
 * current handler with the clicked view.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.SelectActivity;

/**
 * Binds layout activity_select and calls the handler's onClick2 on its clickable views.
 */
public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled from the views' binding tags rather than from this table, so the
        // ids start at slot 5; with the root in slot 0 the array holds 11 entries.
        sViewsWithIds.put(R.id.topBarLayout, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.take_layout, 9);
        sViewsWithIds.put(R.id.flow_layout, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3 and 4 have no base field, so this class keeps them to attach the click listener.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    public OnClickListenerImpl mEventClickOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // resetText and sureText come from tag slots 1 and 2; the other named views come from the
        // id slots 5 to 10.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetText.setTag(null);
        this.sureText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass runs the listener block even if no
        // handler is ever set, and with a null handler it sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and bit 0x1 marks a new handler, so executeBindings
            // can test both with one mask, 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.hander is accepted, and its value must be a SelectActivity.EventClick or the
        // cast throws ClassCastException; any other id returns false so the caller knows it was
        // not handled.
        if (BR.hander == variableId) {
            setEventClick((SelectActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable SelectActivity.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // The bit is raised before the change is announced and the pass requested, so the
            // scheduled pass sees it; notifyPropertyChanged tells observers of BR.hander.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a handler set during this pass
            // raises its bit again and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are
        // set; with flags 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler yields a null listener, which removes click handling from all four
            // views; otherwise one listener object is created on first use and reused, with
            // setValue only swapping its handler.
            View.OnClickListener listener = eventClick == null ? null
                    : (mEventClickOnClick == null ? (mEventClickOnClick = new OnClickListenerImpl()) : mEventClickOnClick).setValue(eventClick);
            this.resetText.setOnClickListener(listener);
            this.sureText.setOnClickListener(listener);
            this.mboundView3.setOnClickListener(listener);
            this.mboundView4.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public SelectActivity.EventClick value;

        public OnClickListenerImpl setValue(SelectActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value makes the caller set no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, so one handler can serve all four views and branch on the
            // view it receives.
            this.value.onClick2(arg0);
        }
    }
}
