/*
 * Maps the order layout's views into ActivityOrderBinding's fields and attaches one shared click
 * listener to the start, end and all text views. The constructor finds the views through
 * mapBindings, clears their lookup tags and calls invalidateAll. setClick stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the dirty bits under
 * the lock and, if bit 0x1 or 0x2 is set, attaches or removes the listener. A single
 * OnClickListenerImpl is created lazily, reused, and forwards each click to the handler's
 * onClick6.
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
import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.order.OrderActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are views found by resource id. Slots 0 to 3 (the root and the three
        // clickable text views) are found by their binding tags, so mapBindings needs an array of
        // 7.
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.tab_rv, 5);
        sViewsWithIds.put(R.id.viewpage, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: 5 is the tab list, 4 the
        // top bar, 3, 2 and 1 the all, end and start text views, and 6 the pager.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TopBarLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so other code can use setTag on
        // them.
        this.mboundView0.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        this.tvAll.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to 0x2
        // and schedules the first executeBindings, which sets null listeners while no handler is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 means the handler changed. Both are
                // tested together by the 0x3 mask in executeBindings.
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
        if (BR.hander == variableId) {
            // A variable of another type fails this cast with a ClassCastException.
            setClick((OrderActivity.EventClick) variable);
            return true;
        }
        // Any other variable id is rejected, so a caller setting variables generically can tell it
        // was not accepted.
        return false;
    }

    @Override
    public void setClick(@Nullable OrderActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the handler changed. The views themselves are
        // updated later, in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setClick arriving during this
            // pass sets its bit again and is handled on the next pass, not lost.
            mDirtyFlags = 0;
        }
        OrderActivity.EventClick hander = mHander;
        View.OnClickListener handerOnClickAndroidViewViewOnClickListener = null;
        // Example: after construction and one setClick the flags are 0x2 | 0x1 = 0x3, so this
        // branch runs once for both. With flags 0 the listeners are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null, so the three calls below remove click
            // handling.
            if (hander != null) {
                // read hander::onClick6
                handerOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(hander));
            }
            this.tvStart.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvEnd.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(handerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public OrderActivity.EventClick value;
        public OnClickListenerImpl setValue(OrderActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // All three text views share this listener, so onClick6 receives the clicked view to
            // tell them apart.
            this.value.onClick6(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
