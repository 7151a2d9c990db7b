/*
 * Maps the reservation layout to fields and routes clicks on the left and right buttons to the
 * handler's onClick7. The constructor resolves views by id, clears tags on the root and both
 * buttons, and calls invalidateAll. setEventClick marks bit 0x1 and schedules a rebind.
 * executeBindings then takes the flags under the lock and gives both buttons one shared
 * OnClickListenerImpl, or null when no handler is set.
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

import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.reserve.ReserveActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityReserveBindingImpl extends ActivityReserveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id; slots 0 (the root), 1 and 2 (the two buttons) are not
        // listed here, yet the constructor still reads them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 3);
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityReserveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the crossed slots: leftButton comes from slot 2 and rightButton from slot 1, and
        // the num argument receives slot 5, which is mapped from R.id.tv_line.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TopBarLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two buttons have their tags cleared, matching the views that are
        // not looked up by id.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, so the next executeBindings re-applies listeners from
                // the current mHander even if that handler is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((ReserveActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable ReserveActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // The flag is ORed here, so a pending full rebind (0x2) is kept alongside the handler
            // bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset together under the lock, so a change made while
            // binding is caught on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handerLeftButtonAndroidViewViewOnClickListener = null;
        ReserveActivity.EventClick hander = mHander;
        View.OnClickListener handerLeftButtonAndroidViewViewOnClickListener1 = null;
        View.OnClickListener handerRightButtonAndroidViewViewOnClickListener = null;
        View.OnClickListener handerRightButtonAndroidViewViewOnClickListener1 = null;

        // Runs on either bit. For example, a handler set after the first bind leaves the flags at
        // 0x1, and 0x1 & 0x3 = 1, so both listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // Both buttons receive the same lazily created OnClickListenerImpl; the second
                // setEventClick call merely sets the same handler again.
                if (hander != null) {
                    // read hander::onClick7(view)
                    handerLeftButtonAndroidViewViewOnClickListener1 = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                    // read hander::onClick7(view)
                    handerRightButtonAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                }
            // read hander::onClick7(view) == null ? null : hander::onClick7(view)
            handerLeftButtonAndroidViewViewOnClickListener = ((hander == null) ? (null) : (handerLeftButtonAndroidViewViewOnClickListener1));
            // read hander::onClick7(view) == null ? null : hander::onClick7(view)
            handerRightButtonAndroidViewViewOnClickListener1 = ((hander == null) ? (null) : (handerRightButtonAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler clears both listeners.
            this.leftButton.setOnClickListener(handerLeftButtonAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(handerRightButtonAndroidViewViewOnClickListener1);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ReserveActivity.EventClick value;
        public OnClickListenerImpl setEventClick(ReserveActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so a button is never left with a listener that
            // forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Both buttons reach onClick7, so only the clicked view passed here tells left from
            // right.
            this.value.onClick7(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
