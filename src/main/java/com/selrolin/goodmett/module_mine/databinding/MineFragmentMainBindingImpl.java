/*
 * Binds the MineMainFragment layout. mapBindings fills a 29-slot array with the root, fifteen
 * tagged clickable views and thirteen id-mapped views, and the constructor hands them to the
 * superclass. The only variable is the mHander click handler, set through setEventClick or through
 * setVariable with BR.hander. Two dirty bits drive rebinding: 0x1 for a new handler and 0x2 for
 * invalidateAll. executeBindings reads and clears them under the lock. On either bit, it wraps the
 * handler in one reused OnClickListenerImpl and sets that listener, or null, on all fifteen
 * clickable views.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.fragment.MineMainFragment;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class MineFragmentMainBindingImpl extends MineFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views looked up by id appear here, at slots 16 to 28. Slots 1 to 15 are absent
        // because mapBindings finds those views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_mobile, 19);
        sViewsWithIds.put(R.id.tv_integral, 20);
        sViewsWithIds.put(R.id.price_layout, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.manager_entry_layout, 23);
        sViewsWithIds.put(R.id.manager_layout, 24);
        sViewsWithIds.put(R.id.manager_tools_layout, 25);
        sViewsWithIds.put(R.id.manager_extra_layout, 26);
        sViewsWithIds.put(R.id.owner_layout, 27);
        sViewsWithIds.put(R.id.tv_employee_num, 28);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public MineFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine is the slot count: root at 0, tagged views at 1 to 15, id views at 16 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public MineFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in superclass parameter order. For example, clUser
        // comes from slot 1 and tvPrice from slot 22, matching R.id.tv_price above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (TopBarLayout) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (BabushkaText) bindings[22]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the fifteen tagged views.
        this.mboundView0.setTag(null);
        this.clUser.setTag(null);
        this.llIntegral.setTag(null);
        this.tvOrder.setTag(null);
        this.tvReplenishment.setTag(null);
        this.tvCall.setTag(null);
        this.tvApply.setTag(null);
        this.rlRecord.setTag(null);
        this.rlShopOrder.setTag(null);
        this.rlShelf.setTag(null);
        this.rlBill.setTag(null);
        this.rlForm.setTag(null);
        this.rlWorker.setTag(null);
        this.rlSetting.setTag(null);
        this.ivFwxy.setTag(null);
        this.ivYszc.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2 so the first pass sets the listeners even if no handler is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; a pending 0x1 bit adds nothing,
                // because executeBindings treats both bits the same.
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
        // BR.hander is the only accepted id. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (BR.hander == variableId) {
            setEventClick((MineMainFragment.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable MineMainFragment.EventClick Hander) {
        // Example: right after construction the flags are 0x2. Setting a handler makes them 0x3,
        // and the next executeBindings attaches the listener.
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.hander, then schedules a rebind instead of binding immediately.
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
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineMainFragment.EventClick hander = mHander;
        View.OnClickListener handerOnClickAndroidViewViewOnClickListener = null;
        // Either bit (0x1 new handler, 0x2 full invalidation) rebinds all listeners; with both
        // bits clear, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The single OnClickListenerImpl is created on first need and reused, and setValue
            // swaps in the current handler. A null handler leaves the local listener null, which
            // clears clicks on all fifteen views.
            if (hander != null) {
                // read hander::onViewClick
                handerOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(hander));
            }
            this.clUser.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.llIntegral.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvOrder.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvReplenishment.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvCall.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvApply.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlRecord.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlShopOrder.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlShelf.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlBill.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlForm.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlWorker.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.rlSetting.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.ivFwxy.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.ivYszc.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that onClick forwards to; replaced by setValue on each bind that has a
         * non-null handler.
         */
        public MineMainFragment.EventClick value;
        public OnClickListenerImpl setValue(MineMainFragment.EventClick value) {
            this.value = value;
            // Returns null for a null handler so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through, so the handler receives whichever of the fifteen
            // views was clicked.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
