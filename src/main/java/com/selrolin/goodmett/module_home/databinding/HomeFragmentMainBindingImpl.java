/*
 * Binds the home fragment layout and wires one click handler to its menu icon, search bar and
 * search text. mapBindings fills an eleven-slot array, with the root and slots 1 to 3 found by tag
 * and slots 4 to 10 by id. The constructor passes those slots to the base class by position. A
 * handler given through setVariable or setEventClick sets dirty bit 0x1 and requests a rebind.
 * executeBindings then consumes the bits and attaches a shared OnClickListenerImpl that forwards
 * each click to the handler's onClick4.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.BR;
import com.selrolin.goodmett.module_home.R;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at 4 because slots 1 to 3 hold tvSearch, layoutSearch and ivMenu, which
        // are found by tag.
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.home_scrollview, 6);
        sViewsWithIds.put(R.id.banner_main, 7);
        sViewsWithIds.put(R.id.iv_note, 8);
        sViewsWithIds.put(R.id.text_scrooll, 9);
        sViewsWithIds.put(R.id.recyview, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // listeners
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;

    public HomeFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and constructor order differ. For example, slot 7 is the banner but the first
        // argument, and slot 1 is the search text but the last.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.scrooll.EasyLayoutScroll) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These three views and the root carry binding tags, which are cleared once mapBindings
        // has used them to locate the views.
        this.ivMenu.setTag(null);
        this.layoutSearch.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Bit 0x1 is reserved for a handler change.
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
        // Only the handler's id is accepted. Any other id returns false so the caller knows it was
        // not set.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // The bit is OR'd in so that a full rebind that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the hander property are told of the change before the rebind is scheduled.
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
        // The flags are copied and zeroed under the lock, so a setEventClick that runs during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so all three views get listeners built from the same value.
        com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment.EventClick eventClick = mEventClick;
        android.view.View.OnClickListener tmpMEventClickOnClickAndroidViewViewOnClickListener = null;

        // The mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // listeners are applied even before any handler is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the temporary stays null.
                if (eventClick != null) {
                    // the listener instance is created once and reused for every new handler
                    tmpMEventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any click listener set by an earlier pass.
            this.ivMenu.setOnClickListener(tmpMEventClickOnClickAndroidViewViewOnClickListener);
            this.layoutSearch.setOnClickListener(tmpMEventClickOnClickAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(tmpMEventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Because setValue re-points this shared instance, views that already hold it call the new
         * handler at once.
         */
        public com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment.EventClick value) {
            this.value = value;
            // A null handler yields a null listener rather than an instance that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three views share this listener, so onClick4 receives the clicked view as its
            // only way of telling them apart.
            this.value.onClick4(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
