/*
 * Finds the sign-off detail views, passes them to the base binding and sets one click listener on
 * the action text. setEventClick or setVariable stores the handler and raises bit 0x1,
 * invalidateAll raises bit 0x2, and executeBindings, if either bit is set, installs a listener
 * that forwards clicks to the handler's onClick. Every read and write of the flags happens under
 * the binding's own lock.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignDetailActivity;

/**
 * Binds layout activity_sign_detail and calls the handler's onClick on its clickable views.
 */
public class ActivitySignDetailBindingImpl extends ActivitySignDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // actionText has no entry here and is found by its binding tag in slot 1, so the ids
        // occupy slots 2 to 5 and the array has 6 entries.
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.ll_parent, 4);
        sViewsWithIds.put(R.id.rv_goods, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mEventClickOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySignDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot; if the layout holds a view of another type under one of these ids,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on actionText, the view found by tag, then attaches this binding to the
        // root and schedules the first pass.
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: a fresh binding holds 0x2; setting a handler before that pass runs makes it
            // 0x3, and one pass handles both.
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
        // The only variable; a value of another type throws ClassCastException and an unknown id
        // returns false.
        if (BR.hander == variableId) {
            setEventClick((SignDetailActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable SignDetailActivity.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled pass sees it.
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
            // Reading and clearing in one locked step keeps a handler set during the pass from
            // being dropped: its bit reappears and triggers another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler gives a null listener, so the button stops responding; otherwise one
            // listener object is created on first use and only its handler is swapped afterwards.
            View.OnClickListener listener = eventClick == null ? null
                    : (mEventClickOnClick == null ? (mEventClickOnClick = new OnClickListenerImpl()) : mEventClickOnClick).setValue(eventClick);
            this.actionText.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public SignDetailActivity.EventClick value;

        public OnClickListenerImpl setValue(SignDetailActivity.EventClick value) {
            this.value = value;
            // Null in gives null out, which the caller installs as no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands on the clicked view; in this class the listener is only attached to
            // actionText.
            this.value.onClick(arg0);
        }
    }
}
