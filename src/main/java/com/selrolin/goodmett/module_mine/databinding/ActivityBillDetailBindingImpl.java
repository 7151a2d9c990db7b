/*
 * Binds the bill detail layout to a BillDetailActivity.EventClick handler. Only tvEmployee is
 * clickable through the binding, and its taps go to the handler's onClick. setClick stores the
 * handler and raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings clears the bits
 * under the lock, then attaches a reused listener or null.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillDetailActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight views go by id into slots 2–9. Slot 0 is the root and slot 1 is the tagged
        // tvEmployee, which is why only those two have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_amount_title, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.layout_null, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameters. For example, slot 9
        // (R.id.layout_null) becomes emptyView and slot 1 becomes tvEmployee, the eighth argument.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (TopBarLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmployee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats the same as a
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
        // BR.hander feeds setClick. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.hander == variableId) {
            setClick((BillDetailActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable BillDetailActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 from construction.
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
            // Taking and zeroing the flags together means a setClick during the pass lands in the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillDetailActivity.EventClick hander = mHander;
        View.OnClickListener handerOnClickAndroidViewViewOnClickListener = null;
        // Trace: construction leaves 0x2, and setClick(h) before the first pass makes it 0x3. The
        // pass sees 0x3 & 0x3 = 0x3, builds the listener around h and sets it on tvEmployee.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hander != null) {
                // read hander::onClick
                handerOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(hander));
            }
            // When the handler is null, this clears tvEmployee's listener.
            this.tvEmployee.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public BillDetailActivity.EventClick value;
        public OnClickListenerImpl setValue(BillDetailActivity.EventClick value) {
            this.value = value;
            // Null in, null out, so the listener object is never attached without a handler.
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
