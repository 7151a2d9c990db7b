/*
 * Sends clicks on tvConfirm to a FindPwdSuccessActivity.EventClick handler. setEvent stores the
 * handler, sets dirty bit 0x1 and requests a rebind. Later, executeBindings reads the dirty bits
 * and clears them under the object lock. It then installs one reused click listener, or removes it
 * when the handler is null. The listener passes each click on to whatever handler it holds at that
 * moment.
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
import com.selrolin.goodmett.module_mine.ui.activity.login.FindPwdSuccessActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityFindPwdSuccessBindingImpl extends ActivityFindPwdSuccessBinding {

    /**
     * This layout has no included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the topBarLayout id slot 2 of the bindings array. The views in the other slots are
        // found by mapBindings through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    /**
     * This is the entry point at inflation. mapBindings walks the tree under root and returns
     * three slots: 0 is the root LinearLayout, 1 is tvConfirm and 2 is topBarLayout.
     */
    public ActivityFindPwdSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityFindPwdSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopBarLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first executeBindings. This runs a first
        // pass even if setEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings treats it the same as the
                // handler bit 0x1, because it tests both bits with the mask 0x3.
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
        // Only BR.hander is accepted. Any other id returns false, which tells the caller the
        // variable was not set.
        if (BR.hander == variableId) {
            setEvent((FindPwdSuccessActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEvent(@Nullable FindPwdSuccessActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x1 records that the handler changed. For example, flags of 0x0 become 0x1, and
            // the 0x3 mask in executeBindings then matches.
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
        // The flags are copied and reset under the lock. If setEvent runs at the same time, it
        // sets a new bit and requests another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindPwdSuccessActivity.EventClick hander = mHander;
        View.OnClickListener handerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null, the listener stays null and tvConfirm is left with no
            // click listener.
            if (hander != null) {
                // read hander::onClick
                handerOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(hander));
            }
            this.tvConfirm.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The current target handler. A single OnClickListenerImpl is created and then reused.
         * setValue points it at a new handler and returns null for a null handler, so the view
         * gets no listener in that case.
         */
        public FindPwdSuccessActivity.EventClick value;
        public OnClickListenerImpl setValue(FindPwdSuccessActivity.EventClick value) {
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
