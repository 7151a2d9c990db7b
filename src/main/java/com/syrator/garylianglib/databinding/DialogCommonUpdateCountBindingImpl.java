/*
 * Concrete binding for the count dialog. It maps the inflated tree into a seven-slot array and
 * keeps a dirty bit mask. It attaches one shared click listener to addIv, tvJian, tvNo and tvYes.
 * setHander and invalidateAll each set a bit and request a rebind. executeBindings takes and
 * clears the mask under the object lock. If either bit was set, it routes every click on those
 * four views to the current handler's handerClick, or removes the listeners when the handler is
 * null.
 */
package com.syrator.garylianglib.databinding;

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

import com.syrator.garylianglib.BR;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.UpdateCommonCountDialog;

public class DialogCommonUpdateCountBindingImpl extends DialogCommonUpdateCountBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_current_num, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Listener cached after the first rebind with a non-null handler. Later rebinds reuse it and
     * only replace its target.
     */
    public DialogCommonUpdateCountBindingImpl.OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind is needed. Starting at -1 sets
     * every bit, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public DialogCommonUpdateCountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: the root in slot 0, the four tagged clickable views in slots 1 to 4, and
        // the two id-mapped views in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogCommonUpdateCountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order follows the casts: 1 tvJian, 2 addIv, 3 tvNo, 4 yes, 5 title, 6 count field.
        // Reordering the layout's tagged views requires changing these indices too.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (EditText)bindings[6], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
        // Clears the tags that mapBindings read to find these views by slot.
        this.addIv.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvJian.setTag((Object)null);
        this.tvNo.setTag((Object)null);
        this.tvYes.setTag((Object)null);
        this.setRootTag(root);
        // Forces a first bind, so the listener state is set even if setHander is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending handler bit is dropped. The 3 mask in
            // executeBindings still covers it through bit 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true only for the hander id. Any other id changes nothing and returns false.
        if (BR.hander == variableId) {
            this.setHander((UpdateCommonCountDialog.EventClick)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHander(@Nullable UpdateCommonCountDialog.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // ORing keeps a full rebind bit that is already pending.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to track, so no field change ever asks for
        // a rebind.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        // The swap is atomic with respect to setHander and invalidateAll. A change made during
        // this pass sets a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DialogCommonUpdateCountBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener1 = null;
        UpdateCommonCountDialog.EventClick Hander = this.mHander;
        DialogCommonUpdateCountBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener = null;
        // Example: after setHander(h) the mask is 1, and 1 & 3 is nonzero, so the cached listener
        // is pointed at h.
        if ((dirtyFlags & 3L) != 0L && Hander != null) {
            if (this.mHanderHanderClickAndroidViewViewOnClickListener == null) {
                handerHanderClickAndroidViewViewOnClickListener = new DialogCommonUpdateCountBindingImpl.OnClickListenerImpl();
                this.mHanderHanderClickAndroidViewViewOnClickListener = handerHanderClickAndroidViewViewOnClickListener;
            } else {
                handerHanderClickAndroidViewViewOnClickListener = this.mHanderHanderClickAndroidViewViewOnClickListener;
            }

            handerHanderClickAndroidViewViewOnClickListener1 = handerHanderClickAndroidViewViewOnClickListener.setValue(Hander);
        }

        // With a null handler the local stays null, so all four views lose their click listeners.
        if ((dirtyFlags & 3L) != 0L) {
            this.addIv.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
            this.tvJian.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
            this.tvNo.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
            this.tvYes.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener1);
        }

    }

    /**
     * Passes the clicked view to handerClick, so one handler must tell the four views apart
     * itself.
     */
    static public class OnClickListenerImpl implements View.OnClickListener {
        public UpdateCommonCountDialog.EventClick value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.handerClick(arg0);
        }

        public DialogCommonUpdateCountBindingImpl.OnClickListenerImpl setValue(
                UpdateCommonCountDialog.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listeners instead
            // of installing one with no target.
            return null == value ? null : this;
        }
    }
}
