/*
 * Creates the call-out-confirm binding by mapping the layout into four slots and casting slots 2,
 * 1 and 3 to tab list, top bar and pager for the base constructor. Since no variables exist, the
 * dirty-flag cycle of invalidate, rebind and clear runs without updating any view.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.goodmett.module_home.R;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public class ActivityCallOutConfirmBindingImpl extends ActivityCallOutConfirmBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must line up with the casts below: tab_rv is slot 2 and is cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.topBarLayout, 1);
        sViewsWithIds.put(R.id.tab_rv, 2);
        sViewsWithIds.put(R.id.viewpage, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    //dataBinding
    public long dirtyFlags = -1L;

    public ActivityCallOutConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityCallOutConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]//
                , (TopBarLayout) bindings[1]//
                , (ViewPager) bindings[3]//
        );
        // The root must be a LinearLayout for this cast; clearing its tag and calling setRootTag
        // finish linking it to this binding.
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
            // Marks the binding pending so the scheduled rebind has something to clear.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, because no variable field exists.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the full rebind here; hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }
}
