/*
 * Binds a layout of two text inputs, a top bar and seven clickable text views to an
 * AddWorkerActivity.EventClick handler, so that a click on any of the seven views goes to the
 * handler's handleClick. The constructors find the views once through mapBindings and then mark
 * the whole binding dirty. setHandler stores the handler and raises a dirty bit. executeBindings
 * runs later, clears the bits under the object's lock, and attaches one shared
 * OnClickListenerImpl, or null when there is no handler.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.worker.AddWorkerActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityAddWorkerBindingImpl extends ActivityAddWorkerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the top bar and the two inputs go to slots
        // 8–10. mapBindings fills slots 0–7 from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityAddWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and returns an 11-entry array, slots 0–10, which the
        // other constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order, not slot order. A wrong pairing either
     * throws ClassCastException or gives a field the wrong view.
     */
    public ActivityAddWorkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TopBarLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaintenance.setTag(null);
        this.tvReception.setTag(null);
        this.tvWork.setTag(null);
        this.tvQuit.setTag(null);
        this.tvShow.setTag(null);
        this.tvHit.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass, so
        // listeners are set even if no handler is ever supplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.hander is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.hander == variableId) {
            setHandler((AddWorkerActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable AddWorkerActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x1 records a handler change. For example, setting a handler right after
            // construction gives 0x2 | 0x1 = 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setHandler that races with this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddWorkerActivity.EventClick hander = mHander;
        View.OnClickListener handerOnClickAndroidViewViewOnClickListener = null;
        // Either bit gets here. For example, setHandler(null) on an already bound view leaves
        // flags at 0x1, so the listener stays null and all seven views have their click listener
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hander != null) {
                // read hander::handleClick
                handerOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(hander));
            }
            // One listener serves all seven views, so handleClick has to tell them apart by the
            // View it receives.
            this.tvMaintenance.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvReception.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvWork.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvQuit.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvShow.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvHit.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public AddWorkerActivity.EventClick value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(AddWorkerActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.handleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
