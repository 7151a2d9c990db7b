/*
 * Binds the user information screen to a click handler for five rows: rlAvatar, rlNickname,
 * rlGender, rlPhone and rlAlipay. The constructor maps 17 views, passes 16 to the parent, keeps
 * the root, resets the rows' tags and marks everything dirty. setEventClick or setVariable record
 * the handler and set bit 0x1. executeBindings reads and clears the bits under the lock and, if
 * 0x1 or 0x2 was set, puts one shared listener, or null, on all five rows. Clicks reach the
 * handler's handleClick method.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Id-to-slot table for slots 6 to 16. Slots 0 to 5 are the root and the five rows whose tags
     * are reset in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.home_scrollview, 8);
        sViewsWithIds.put(R.id.iv_head_right, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.iv_gender_right, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.iv_alipay_right, 15);
        sViewsWithIds.put(R.id.tv_alipay, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mOldClickListener;

    /**
     * mapBindings fills 17 slots, indices 0 to 16, from the tree under root.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Casts must keep the parent constructor's order. The RelativeLayouts in slots 1 to 5 are
     * passed in the order 3, 5, 1, 2, 4 that the parent's parameters require.
     */
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Root layout, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAvatar.setTag(null);
        this.rlNickname.setTag(null);
        this.rlGender.setTag(null);
        this.rlPhone.setTag(null);
        this.rlAlipay.setTag(null);
        // invalidateAll sets bit 0x2 so the first pass gives each row its listener, which is null
        // until a handler is set.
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
     * True whenever a dirty bit is set, checked under the lock.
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
     * Only BR.hander is recognised; its value is cast to UserInfoActivity.EventClick, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((UserInfoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1 under the lock, notifies BR.hander and requests a rebind.
     * The row listeners change on the next executeBindings.
     */
    @Override
    public void setEventClick(@Nullable UserInfoActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, matching the 0 local fields passed to the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and reset happen together under the lock, so bits set during this pass survive
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity.EventClick androidDatabindingAdaptersEventADAPTER = eventClick;
        android.view.View.OnClickListener androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull = null;

        // Mask 0x3 joins both bits. The flags are 0x2 alone after construction, or 0x1 after a
        // later setEventClick, and either one passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingAdaptersEventADAPTER != null) {
                    // Created once and reused; later passes only point it at the current handler.
                    if (mOldClickListener == null) {
                        mOldClickListener = new OnClickListenerImpl();
                    }
                    mOldClickListener.setValue(androidDatabindingAdaptersEventADAPTER);
                    androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull = mOldClickListener;
                }
        }
        // All five rows share one listener, and the handler receives the clicked row as its
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlAvatar.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.rlNickname.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.rlGender.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.rlPhone.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
            this.rlAlipay.setOnClickListener(androidDatabindingAdaptersEventADAPTERTandroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity.EventClick value;
        /**
         * Returns itself, or null for a null handler. executeBindings ignores this result and does
         * its own null check.
         */
        public OnClickListenerImpl setValue(com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * This listener calls handleClick on the handler, where the other listeners in these
         * bindings call onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
        flag mapping end*/
}
