/*
 * Maps the inflated layout to fields and attaches one shared click listener to both buttons.
 * Construction resolves views through sViewsWithIds, clears their tags, tags the root and calls
 * invalidateAll to schedule the first bind. setEventClick, or setVariable with BR.hander, stores
 * the handler, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * mDirtyFlags under the object's lock, then sets or clears the listeners of both buttons. Both
 * buttons share a single OnClickListenerImpl that forwards each click to the handler's onClick.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneSuccessActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPhoneSuccesBindingImpl extends ActivityPhoneSuccesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by view id; slots 0, 1 and 2 (the root and the two buttons) are
        // not listed here, yet the constructor still reads them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.home_scrollview, 5);
        sViewsWithIds.put(R.id.sc, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityPhoneSuccesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneSuccesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type, so these indices must agree with sViewsWithIds and
        // the layout; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (ShadowContainer) bindings[6]
            , (TopBarLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on both buttons before setRootTag puts this binding's
        // tag on the root.
        this.mboundView0.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the bind it schedules reads
        // firstButton and secondButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them; 0x2 is the full-rebind bit, and
                // the listener block still runs because executeBindings reads mHander directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or handler change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller knows it was
        // not consumed. A value that is not an EventClick throws ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((PhoneSuccessActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable PhoneSuccessActivity.EventClick Hander) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setEventClick call made
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handerFirstButtonAndroidViewViewOnClickListener = null;
        // The handler is read once, so both buttons see the same value during this pass.
        PhoneSuccessActivity.EventClick hander = mHander;
        View.OnClickListener handerFirstButtonAndroidViewViewOnClickListener1 = null;
        View.OnClickListener handerSecondButtonAndroidViewViewOnClickListener = null;
        View.OnClickListener handerSecondButtonAndroidViewViewOnClickListener1 = null;

        // 0x3 covers both bits, so the block runs for a new handler (0x1) or a full rebind (0x2).
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // The first call creates the shared OnClickListenerImpl and the second reuses it,
                // so both buttons end up holding the same instance.
                if (hander != null) {
                    // read hander::onClick(view)
                    handerFirstButtonAndroidViewViewOnClickListener1 = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                    // read hander::onClick(view)
                    handerSecondButtonAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                }
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerFirstButtonAndroidViewViewOnClickListener = ((hander == null) ? (null) : (handerFirstButtonAndroidViewViewOnClickListener1));
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerSecondButtonAndroidViewViewOnClickListener1 = ((hander == null) ? (null) : (handerSecondButtonAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null, both buttons receive null, which removes any listener set
            // on an earlier pass.
            this.firstButton.setOnClickListener(handerFirstButtonAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handerSecondButtonAndroidViewViewOnClickListener1);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * This is the handler that clicks go to. It is replaced on every bind, so every button
         * sharing this instance switches together.
         */
        public PhoneSuccessActivity.EventClick value;
        public OnClickListenerImpl setEventClick(PhoneSuccessActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means no listener that forwards to null is ever
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Both buttons call the same handler method, so only the view argument tells them
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
