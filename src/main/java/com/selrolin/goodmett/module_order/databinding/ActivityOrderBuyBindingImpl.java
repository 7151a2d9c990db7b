/*
 * Binds the order-buy layout to one click handler. Construction maps the view tree into 15 slots,
 * hands typed slots to the base, clears the tags on the five tagged views and marks the binding
 * dirty. setEventClick stores the handler, raises bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the bits under the object lock and gives the button frame, back image and
 * bottom bar one shared listener.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.BR;
import com.selrolin.goodmett.module_order.R;

public class ActivityOrderBuyBindingImpl extends ActivityOrderBuyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 5 to 14. Slots 0 to 4 are the root, bottom bar, back image, an inner
        // linear layout and the button frame, all found by tag, so mapBindings needs 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 5);
        sViewsWithIds.put(R.id.topBarLayout, 6);
        sViewsWithIds.put(R.id.sc, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_vincode, 10);
        sViewsWithIds.put(R.id.rv_leftShop, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rv_rightShop, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Created lazily and reused, so each handler change repoints the one instance the three views
     * share.
     */
    public OnClickListenerImpl mHanderIdOnViewClickAndroidViewViewOnClickListener;

    public ActivityOrderBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityOrderBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: rv_leftShop is put at 11 above and arrives here as
        // leftShopRecycler, while the back image comes from tagged slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[7]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.buttonFrame.setTag(null);
        this.backImage.setTag(null);
        this.bottomBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but the 0x2 bit alone passes the 0x3 mask, so
                // the listener step still runs.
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
        // Other ids return false, and a value of the wrong type fails the cast.
        if (BR.handerId == variableId) {
            setEventClick((com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. With flags at 0 before, 0x1 & 0x3 gives 1 and
            // triggers the listener step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a handler set mid-pass leaves a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless a non-null handler is present, and that null is what clears the views'
        // listeners.
        OnClickListenerImpl handerIdOnClickListener = null;
        com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity.EventClick handerId = mHanderId;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handerId != null) {
                    // reuse the cached listener, pointed at the current handler
                    handerIdOnClickListener = (((mHanderIdOnViewClickAndroidViewViewOnClickListener == null) ? (mHanderIdOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderIdOnViewClickAndroidViewViewOnClickListener).setEventClick(handerId));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views get the same instance, or all three get null.
            this.buttonFrame.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.backImage.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
            this.bottomBar.setOnClickListener((android.view.View.OnClickListener)handerIdOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity.EventClick value) {
            this.value = value;
            // A null result for a null handler makes the caller attach nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handerId
        flag 1 (0x2L): null
        flag mapping end*/
}
