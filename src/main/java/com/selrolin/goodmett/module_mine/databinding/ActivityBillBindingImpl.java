/*
 * Attaches the bill layout's views to typed fields, with no bound variables or listeners. Views
 * are looked up once by id in the constructors. invalidateAll, hasPendingBindings and
 * executeBindings only manage mDirtyFlags and leave all content and behaviour to the code that
 * owns the binding.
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
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.goodmett.module_mine.R;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All eleven non-root views go by id into slots 1–11, and slot 0, the root, is the only
        // tagged entry. Field names do not always match ids: R.id.topBarLayout fills topBar,
        // R.id.tab_rv fills rvTab and R.id.viewpage fills viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.tv_credit_line, 3);
        sViewsWithIds.put(R.id.tv_available_credit, 4);
        sViewsWithIds.put(R.id.tv_un_statement_amount, 5);
        sViewsWithIds.put(R.id.tv_credit_tip, 6);
        sViewsWithIds.put(R.id.ll_time_filter, 7);
        sViewsWithIds.put(R.id.tv_time_filter, 8);
        sViewsWithIds.put(R.id.tab_rv, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.viewpage, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, llHeader, comes from slot 2, and the sixth, tvAvailableCredit, from slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (TopBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ViewPager) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, because there are no variables whose changes need
                // their own bits.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
