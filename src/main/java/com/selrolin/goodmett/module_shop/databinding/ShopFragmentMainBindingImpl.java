/*
 * Binds the shop tab layout. It looks up eleven views, passes ten of them to
 * ShopFragmentMainBinding and keeps the root. It then wires one shared click listener that
 * forwards clicks to a ShopMainFragment.EventClick handler. setClick, or setVariable with
 * BR.hander, stores the handler, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the lock. When either bit is set, it installs the listener on
 * flCart and llSearch, or clears it when the handler is null. The constructor's invalidateAll
 * guarantees that the first pass runs.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.goodmett.module_shop.BR;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.ui.fragment.ShopMainFragment;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Shop tab binding. The handler gets the cart and search clicks.
 */
public class ShopFragmentMainBindingImpl extends ShopFragmentMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3-10 come from ids. Slots 1 and 2 (llSearch and flCart) have no entry because
        // mapBindings finds those views through the tags the layout puts on views with
        // expressions. Slot 0 is the root.
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.et_key, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.banner_main, 6);
        sViewsWithIds.put(R.id.rv_leftShop, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv_rightShop, 9);
        sViewsWithIds.put(R.id.layout_null, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The listener is built on the first pass that has a non-null handler and is reused
     * afterwards.
     */
    public OnClickListenerImpl clickListener;

    // flag 0x1L: hander, flag 0x2L: invalidate all
    public long mDirtyFlags = -1;

    public ShopFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, two tagged views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ShopFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order. For
        // example, the banner comes first from slot 6 and tvMsg comes last from slot 5. Each index
        // must agree with sViewsWithIds above.
        super(bindingComponent, root, 0
            , (BGABanner) bindings[6]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[2]
            , (View) bindings[10]
            , (LinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (TopBarLayout) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags on the two tagged views and on the root once the lookup is done.
        // setRootTag then links the root to this binding.
        this.flCart.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. Any pending 0x1 is absorbed, because the rebind
                // test masks both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted, and it is routed to setClick. For any other id, false tells
        // the caller the variable is not in this layout.
        if (BR.hander == variableId) {
            setClick((ShopMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ShopMainFragment.EventClick EventClick) {
        // The handler is stored before its bit is raised, so the pass that the bit triggers reads
        // this handler. Example: after construction the flags are 0x2; this call makes them 0x3,
        // and one pass rebinds both views.
        this.mHander = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks on this binding, then schedules the pass.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A setClick that runs during
            // this pass therefore raises a new bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopMainFragment.EventClick hander = mHander;
        View.OnClickListener handerMethodAndroidView0 = null;

        // Both the handler bit and the full-refresh bit lead here. A null handler leaves the local
        // listener null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    handerMethodAndroidView0 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(hander));
                }
        }
        // Installing null removes the earlier listener, so a cleared handler stops both views from
        // forwarding clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flCart.setOnClickListener(handerMethodAndroidView0);
            this.llSearch.setOnClickListener(handerMethodAndroidView0);
        }
    }

    /**
     * A single instance serves both flCart and llSearch. The clicked view is passed along so the
     * handler can tell them apart.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ShopMainFragment.EventClick value;
        public OnClickListenerImpl setValue(ShopMainFragment.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so the result can be installed as it is.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the handler's onClick. This listener is installed only after
            // setValue has received a non-null handler.
            this.value.onClick(arg0);
        }
    }
}
