/*
 * Binds the replenishment order row layout. It maps eleven view ids to slots 1 to 11, casts each
 * slot to the type its parent field expects, and stores the root LinearLayout. The layout declares
 * no variables or observed fields. setVariable stores nothing, onFieldChange never asks for a
 * rebind, and executeBindings only clears mDirtyFlags. The constructor ends with invalidateAll, so
 * hasPendingBindings is true until the first executeBindings.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrolin.goodmett.module_home.R;

/**
 * Binds layout item_sign.
 */
public class ItemSignBindingImpl extends ItemSignBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run in the order ids are put here, tv_order_no 1 through tv_confirm2 11;
        // each cast below depends on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_no, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_quantity, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_decimal, 5);
        sViewsWithIds.put(R.id.tv_proposer, 6);
        sViewsWithIds.put(R.id.tv_signer, 7);
        sViewsWithIds.put(R.id.tv_sign_time, 8);
        sViewsWithIds.put(R.id.status_five_layout, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.tv_confirm2, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statusFiveLayout comes first because the parent orders by field name, so it reads
        // bindings[9]. tvPrice reads bindings[4] as a LinearLayout, and tvSigner reads bindings[7]
        // as a BabushkaText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x1. The value stays non-zero, so a rebind is
            // still pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag under the lock; with no variables, no view changes during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
