/*
 * Binds the cart activity layout to its views and to a click handler. The constructor fills a
 * 14-slot view array from the root using sViewsWithIds, passes the views to the base binding,
 * clears the tags on the bound views and marks everything dirty. The only variable is hander, an
 * EventClick, and setting it raises dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags, then attaches one shared forwarding listener to the check-all, delete and
 * submit views. If no handler is set, it attaches a null listener instead.
 */
package com.selrolin.goodmett.module_shop.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.goodmett.module_shop.BR;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.ui.activity.CartActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityCartBindingImpl extends ActivityCartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.tab_rv, 5);
        sViewsWithIds.put(R.id.viewpage, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_shop_num_par, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.ll_money, 10);
        sViewsWithIds.put(R.id.tv_cartprice, 11);
        sViewsWithIds.put(R.id.rl_edit, 12);
        sViewsWithIds.put(R.id.iv_check, 13);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * A single instance is reused across rebinds and only re-pointed at the current handler.
     */
    public OnClickListenerImpl clickListener;

    // flag 0x1L: hander, flag 0x2L: invalidate all
    public long mDirtyFlags = -1;

    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so indexes 0 to 13 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
        );
    }
    public ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[5]
            , (TopBarLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (ViewPager) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, so the views can hold other tags.
        this.llCheckAll.setTag(null);
        this.tvDelete.setTag(null);
        this.submitView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the listener state even before any handler is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under this lock, so executeBindings cannot miss an update
        // made between its read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted; any other id returns false and changes nothing.
        if (BR.hander == variableId) {
            setEventClick((CartActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable CartActivity.EventClick EventClick) {
        this.mHander = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners and schedules executeBindings to attach the new handler.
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
        // Takes the pending flags and resets them in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartActivity.EventClick hander = mHander;
        View.OnClickListener handerMethodAndroidView0 = null;

        // Mask 0x3 covers both a handler change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    // setValue returns the shared instance once it holds a non-null handler.
                    handerMethodAndroidView0 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the null listener removes any earlier one, so old handlers stop
            // receiving clicks.
            this.llCheckAll.setOnClickListener(handerMethodAndroidView0);
            this.tvDelete.setOnClickListener(handerMethodAndroidView0);
            this.submitView.setOnClickListener(handerMethodAndroidView0);
        }
    }

    /**
     * Forwards each click, with its view, to EventClick.onClick. The handler must be non-null when
     * a click arrives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CartActivity.EventClick value;
        public OnClickListenerImpl setValue(CartActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
