/*
 * Finds the dialog's views, passes three to the base binding and keeps the root and two text views
 * itself, then makes both text views call the handler's onClick. setEventClick or setVariable
 * stores the handler and raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings
 * consumes the bits under the lock and rebinds the listener if either was set.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.widget.AllSignDialog;

/**
 * Binds layout dialog_all_sign and calls the handler's onClick on its clickable views.
 */
public class DialogAllSignBindingImpl extends DialogAllSignBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the clickable texts found by their binding tags, so the id table
        // starts at 3 and the array has 6 entries.
        sViewsWithIds.put(R.id.ll_goods, 3);
        sViewsWithIds.put(R.id.ll_total, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 2 have no base field, so they are kept here for the listener.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public OnClickListenerImpl mEventClickOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAllSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogAllSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id slots go to the base binding; slots 0 to 2 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set and a pass scheduled; until a handler is set, that
        // pass installs null listeners.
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
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.hander with an AllSignDialog.EventClick value; other types throw
        // ClassCastException and other ids return false.
        if (BR.hander == variableId) {
            setEventClick((AllSignDialog.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable AllSignDialog.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses, before the pass is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if the handler is set before the first pass runs, the flags read 0x3, 0x3 & 0x3
        // is nonzero, and one pass wires both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler installs null on both texts; otherwise the single listener object,
            // created on first need, is reused and only its handler is swapped.
            View.OnClickListener listener = eventClick == null ? null
                    : (mEventClickOnClick == null ? (mEventClickOnClick = new OnClickListenerImpl()) : mEventClickOnClick).setValue(eventClick);
            this.mboundView1.setOnClickListener(listener);
            this.mboundView2.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public AllSignDialog.EventClick value;

        public OnClickListenerImpl setValue(AllSignDialog.EventClick value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view so the handler can tell the two texts apart.
            this.value.onClick(arg0);
        }
    }
}
