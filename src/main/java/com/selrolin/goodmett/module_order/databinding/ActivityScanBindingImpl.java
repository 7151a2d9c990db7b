/*
 * Binds the scan layout to one click handler. Construction maps the view tree into 14 slots, hands
 * typed slots to the base, clears the tags on the seven tagged views and marks the binding dirty.
 * setEventClick stores the handler, raises bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock and gives all seven tagged views, the root
 * included, one shared listener.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 7 to 13. Slots 0 to 6, the root, action layout, back icon and four
        // option texts, are found by tag, which gives 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etop_vin_root_layout, 7);
        sViewsWithIds.put(R.id.aevs_vin_frame_layout, 8);
        sViewsWithIds.put(R.id.aevs_vsrv_rectview, 9);
        sViewsWithIds.put(R.id.aevs_ivv_scanline, 10);
        sViewsWithIds.put(R.id.aevs_iv_flashlight, 11);
        sViewsWithIds.put(R.id.aevs_tv_cue, 12);
        sViewsWithIds.put(R.id.ll_bottom_par, 13);
    }
    /**
     * Lazily created and reused; the seven views share this instance.
     */
    public OnClickListenerImpl mHanderIdOnViewClickAndroidViewViewOnClickListener;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The option texts are not in slot order: optionOneText takes slot 4, optionTwoText 6,
        // optionThreeText 5 and optionFourText 3. The root view is stored as rootLayout, with no
        // separate root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.selrolin.goodmett.module_order.widget.view.VinScanRectView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.actionLayout.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.optionThreeText.setTag(null);
        this.optionFourText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first pass attaches a listener, which is null if no
        // handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but the 0x2 bit still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Other ids return false, and a wrongly typed value fails the cast.
        if (BR.handerId == variableId) {
            setEventClick((com.selrolin.goodmett.module_order.ui.activity.ScanActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.ui.activity.ScanActivity.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            // With flags at 0 after a pass this gives 0x1, and 0x1 & 0x3 = 1 starts the listener
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read-and-clear means a handler set during the pass raises a bit that the
            // next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handerIdOnClickListener = null;
        com.selrolin.goodmett.module_order.ui.activity.ScanActivity.EventClick handerId = mHanderId;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    // reuse the cached listener, pointed at the current handler
                    handerIdOnClickListener = (((mHanderIdOnViewClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnViewClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionLayout.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.backIcon.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            // The root layout gets the same listener as the controls, so taps on the root itself
            // also reach the handler.
            this.rootLayout.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.optionOneText.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.optionTwoText.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.optionThreeText.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.optionFourText.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.ui.activity.ScanActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.ui.activity.ScanActivity.EventClick value) {
            this.value = value;
            // A null handler yields null, so the caller attaches no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onViewClick with the tapped view, the only thing that tells the seven
            // sources of this shared listener apart.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handerId
        flag 1 (0x2L): null
        flag mapping end*/
}
