/*
 * Binds the password change layout to a single click handler. The constructor gathers 12 mapped
 * views, passes eight to the parent and keeps the root and three text views itself. It then resets
 * their tags and marks everything dirty. setEventClick stores the handler in mHander and sets bit
 * 0x1. executeBindings clears the bits under the lock and, if 0x1 or 0x2 was set, gives the two
 * image views, three text views and the submit view one shared listener, or null without a
 * handler.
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

import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.setting.UpdatePwdActivity;

public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        // Slots 7 to 11 are found by view id. Slots 0 to 6 are absent because they are the root
        // and the views whose tags are reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.et_new_password, 10);
        sViewsWithIds.put(R.id.sc, 11);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    public OnClickListenerImpl mOldClickListener;

    /**
     * mapBindings fills an array of 12 slots, indices 0 to 11, from the tree under root.
     */
    public ActivityUpdatePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order: slot 10 is the new password field and
     * slot 9 the old one, matching the id table. A mismatched index wires the wrong view or throws
     * ClassCastException.
     */
    public ActivityUpdatePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[11]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        // The root layout and the text views in slots 1, 2 and 4 are kept only here, because the
        // parent has no fields for them.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvFirst = (TextView) bindings[1];
        this.tvFirst.setTag(null);
        this.tvSecond = (TextView) bindings[2];
        this.tvSecond.setTag(null);
        this.tvThird = (TextView) bindings[4];
        this.tvThird.setTag(null);
        this.tvSubmit.setTag(null);
        // invalidateAll sets bit 0x2 so the first pass puts listeners on all six clickable views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, the rebind-everything bit, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the read is under the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.hander is accepted, and its value is cast to UpdatePwdActivity.EventClick. Any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((UpdatePwdActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable UpdatePwdActivity.EventClick EventClick) {
        this.mHander = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, matching the 0 passed to the parent constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock keeps bits set by a concurrent setter for the
     * next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.goodmett.module_mine.ui.activity.setting.UpdatePwdActivity.EventClick androidDatabindingAdaptersEventADAPTER = mHander;
        android.view.View.OnClickListener androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull = null;

        // The 0x3 mask tests both bits. If setEventClick follows construction before a pass, the
        // flags are 0x2 | 0x1 = 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingAdaptersEventADAPTER != null) {
                    // Created once and reused; later passes only change its target handler.
                    if (mOldClickListener == null) {
                        mOldClickListener = new OnClickListenerImpl();
                    }
                    mOldClickListener.setValue(androidDatabindingAdaptersEventADAPTER);
                    androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull = mOldClickListener;
                }
        }
        // All six views receive the same instance, so any per-view behaviour must come from the
        // view passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFirst.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.ivSecond.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvFirst.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvSecond.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvThird.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.tvSubmit.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public UpdatePwdActivity.EventClick value;
        /**
         * Returns null for a null handler, otherwise itself; the caller here ignores the result.
         */
        public OnClickListenerImpl setValue(UpdatePwdActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the handler's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
