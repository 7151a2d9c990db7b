/*
 * Builds the apply-detail binding by mapping the layout into an eight-slot array, in which the
 * root and seven id-mapped views fill slots 0 to 7. Each view is cast and passed to the base
 * constructor. With no variables and no observed fields, invalidating only sets one bit, and
 * executeBindings only clears it, so no view is changed after inflation.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.selrolin.goodmett.module_home.R;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityApplyDetailBindingImpl extends ActivityApplyDetailBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four LinearLayouts map to slots 4 to 7 in the order order, info, goods, note; the
        // constructor below passes them in a different order.
        sViewsWithIds.put(R.id.topBarLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.home_scrollview, 3);
        sViewsWithIds.put(R.id.ll_order, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.ll_goods, 6);
        sViewsWithIds.put(R.id.ll_note, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    //dataBinding
    public long dirtyFlags = -1L;

    public ActivityApplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the highest slot, 7 for ll_note, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityApplyDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The LinearLayouts are passed as slots 6, 5, 7, 4, which is ll_goods, ll_info, ll_note,
        // ll_order, so the base constructor's parameters must follow that sequence.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[3]//
                , (LinearLayout) bindings[6]//
                , (LinearLayout) bindings[5]//
                , (LinearLayout) bindings[7]//
                , (LinearLayout) bindings[4]//
                , (SmartRefreshLayout) bindings[2]//
                , (TopBarLayout) bindings[1]//
        );
        // Requires a LinearLayout root; its tag is cleared after mapping and setRootTag ties the
        // root back to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //dataBinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags is -1 before this, so it is already pending; setting 1 keeps it pending
            // until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted as set and the value is ignored, as this binding holds no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing needs binding, so the pass only resets the flags, and hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }
}
