/*
 * Finds the sign-off screen's views, passes them to the base binding and attaches one shared click
 * listener to the start-time, end-time and type texts. setClick or setVariable stores the handler
 * and raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings consumes both under the
 * lock before wiring the listener. A click calls the handler's onClick3 with the clicked view.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignActivity;

/**
 * Binds layout activity_sign and calls the handler's onClick3 on its clickable views.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the clickable texts found through their binding tags, so the id table
        // starts at 4; with the root in slot 0 the array has 7 entries.
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.tab_rv, 5);
        sViewsWithIds.put(R.id.viewpage, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds startTimeText and slot 2 feeds endTimeText, the reverse of the argument
        // order, so swapping these two casts would swap the two date fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.typeText.setTag(null);
        // The texts' tags are cleared before the root is tagged with this binding; invalidateAll
        // then schedules the first pass, which installs a null listener until a handler arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit, kept apart from the handler bit 0x1 so both can be pending at once,
            // as 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.hander with a SignActivity.EventClick value; a value of another type
        // throws ClassCastException and another id returns false.
        if (BR.hander == variableId) {
            setClick((SignActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable SignActivity.EventClick click) {
        this.click = click;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property observers before the rebind is scheduled.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits together means a setClick arriving mid-pass raises bit
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a handler, one listener object is made on first use and reused after, setValue
            // only replacing its handler; with none, null is set and the three texts stop reacting
            // to clicks.
            View.OnClickListener listener = click == null ? null
                    : (mClickOnClick == null ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
            this.endTimeText.setOnClickListener(listener);
            this.startTimeText.setOnClickListener(listener);
            this.typeText.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public SignActivity.EventClick value;

        public OnClickListenerImpl setValue(SignActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view so the one handler can branch on which text was tapped.
            this.value.onClick3(arg0);
        }
    }
}
