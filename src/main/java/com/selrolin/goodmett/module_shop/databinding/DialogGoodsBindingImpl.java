/*
 * Binds the goods dialog layout. It looks up the dialog's views once and then attaches a single
 * shared click listener that forwards clicks to a GoodsDialog.EventClick handler. setEventClick,
 * or setVariable with BR.hander, stores the handler, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock. If any bit was set,
 * it installs the listener on closeIcon, shareIcon and titleText, or removes it when the handler
 * is null. The constructor ends with invalidateAll, so the first binding pass always runs.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_shop.BR;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.widget.GoodsDialog;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;

/**
 * Goods dialog binding. The handler gets the plus, minus and confirm clicks.
 */
public class DialogGoodsBindingImpl extends DialogGoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4-7 of the array that mapBindings returns. Slots 1-3 have no entry
     * because mapBindings finds those views through the binding tags the layout puts on views with
     * expressions. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_goods, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.sc, 6);
        sViewsWithIds.put(R.id.tv_current_num, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The listener is created by executeBindings the first time a non-null handler is bound, and
     * the same object is reused on every later pass.
     */
    public OnClickListenerImpl clickListener;

    // flag 0x1L: hander, flag 0x2L: invalidate all
    public long mDirtyFlags = -1;

    public DialogGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0, three tagged views at 1-3 and four id-mapped
        // views at 4-7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (ShadowContainer) bindings[6]
            , (TextView) bindings[3]
            , (EditText) bindings[7]
            );
        // Clears the lookup tags on the three bound views and on the root. setRootTag then links
        // the root back to this binding. invalidateAll comes last so that the first pass sees
        // every view field already assigned.
        this.closeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, so a pending 0x1 is dropped.
                // Nothing is lost, because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later pass instead of binding at once, so several changes in a row collapse
        // into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted. For any other id, false tells the caller the variable
        // does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((GoodsDialog.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable GoodsDialog.EventClick EventClick) {
        // The handler is stored before its bit is raised, so the pass that the bit triggers reads
        // the new handler. Example: just after construction the flags are 0x2; this call makes
        // them 0x3, and the next pass rebinds the listeners once.
        this.mHander = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that hander changed, then
        // requests the pass that applies the change.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no local fields (its count is 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // this pass therefore raises a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDialog.EventClick hander = mHander;
        View.OnClickListener handerMethodAndroidView0 = null;

        // Either bit 0x1 or bit 0x2 triggers the work. With a null handler the local listener
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    handerMethodAndroidView0 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(hander));
                }
        }
        // Passing null here removes the earlier click handling. Clearing the handler therefore
        // makes all three views stop forwarding clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeIcon.setOnClickListener(handerMethodAndroidView0);
            this.shareIcon.setOnClickListener(handerMethodAndroidView0);
            this.titleText.setOnClickListener(handerMethodAndroidView0);
        }
    }

    /**
     * A single instance serves all three views. onClick passes the clicked View along, so the
     * handler can tell which one it was.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public GoodsDialog.EventClick value;
        public OnClickListenerImpl setValue(GoodsDialog.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller install the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the stored handler. executeBindings installs this object only after setValue
            // has received a non-null handler.
            this.value.handleClick(arg0);
        }
    }
}
