/*
 * Sends clicks on tvConfirm and tvRecord to an IntegralActivity.EventClick handler. setClick
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings later swaps the
 * dirty bits for zero under the lock. If bit 0x1 or 0x2 was set, it gives both views one shared
 * listener, or null when there is no handler. The other thirteen views get fixed slots from
 * sViewsWithIds and are only passed to the base class.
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
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 15 are views looked up by id. Slots 1 and 2, tvConfirm and tvRecord, are
        // found through layout tags instead.
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.tv_integral, 4);
        sViewsWithIds.put(R.id.tv_freeze_integral, 5);
        sViewsWithIds.put(R.id.tv_exchange_integral, 6);
        sViewsWithIds.put(R.id.ll_exchange_info, 7);
        sViewsWithIds.put(R.id.tv_exchangeable, 8);
        sViewsWithIds.put(R.id.et_exchange_amount, 9);
        sViewsWithIds.put(R.id.tv_money_integer, 10);
        sViewsWithIds.put(R.id.tv_money_decimal, 11);
        sViewsWithIds.put(R.id.ll_account_info, 12);
        sViewsWithIds.put(R.id.et_alipay_account, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.ll_submit, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root, and 15 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 13 holds
        // etAlipayAccount and slot 9 holds etExchangeAmount, as registered above. A mismatch
        // throws a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (EditText) bindings[9]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (TopBarLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Only the root and the two tag-located clickable views have their tags cleared.
        this.tvRecord.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so both views are set up even before setClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is marked by bit 0x2. executeBindings handles it the same as a
                // handler change.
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
        // BR.hander is routed to setClick. Any other id returns false.
        if (BR.hander == variableId) {
            setClick((IntegralActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable IntegralActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x1 marks a handler change. For example, flags of 0x0 become 0x1, which the 0x3
            // mask then matches.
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
            // The flags are read and cleared together under the lock. A setClick that runs during
            // this pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralActivity.EventClick hander = mHander;
        View.OnClickListener handerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler, the listener stays null, so both views lose their click
            // listeners.
            if (hander != null) {
                // read hander::onClick
                handerOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(hander));
            }
            // Both views share one listener, and the handler gets the clicked View as its
            // argument.
            this.tvConfirm.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvRecord.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * A single instance is reused across passes. setValue returns null for a null value, so no
         * view receives a listener with an empty target.
         */
        public IntegralActivity.EventClick value;
        public OnClickListenerImpl setValue(IntegralActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
