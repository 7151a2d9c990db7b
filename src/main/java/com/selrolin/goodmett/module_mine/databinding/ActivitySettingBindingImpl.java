/*
 * Maps the settings layout to fields and sends clicks on the three rows, the cache text and the
 * logout text to one handler. The constructor resolves nine views by id and takes the rest from
 * slots 0 to 5, clears tags on the root and the five clickable views, and calls invalidateAll.
 * setEventClick stores the handler, sets bit 0x1 and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and assigns a single shared OnClickListenerImpl to all
 * five views, or null when there is no handler.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.BR;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.activity.setting.SettingActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 14 are found by id. Slots 0 to 5 are not listed here; they hold the root, the
        // clear-cache text, the three rows and the logout text, which are exactly the views whose
        // tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.iv_gender_right2, 9);
        sViewsWithIds.put(R.id.tv_bei_an_number, 10);
        sViewsWithIds.put(R.id.tv_tagNewVersion_2, 11);
        sViewsWithIds.put(R.id.iv_gender_right, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
        sViewsWithIds.put(R.id.tv_tagNewVersion, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering indices 0 to 14; adding an id-mapped view means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, firstItem comes from slot 2,
        // clearCacheText from slot 1, nicknameText from slot 14 and versionText from slot 13, so
        // sViewsWithIds and these casts must be changed together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (SmartRefreshLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[8]
            , (TopBarLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on each view that later gets a listener, before
        // setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.clearCacheText.setTag(null);
        this.logoutText.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, because the scheduled bind touches all five
        // clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, so the next pass re-applies the
                // listeners from whatever mHander currently holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, after invalidateAll and after any handler change, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; other ids return false, and a value that is not a
        // SettingActivity.EventClick throws ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((SettingActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable SettingActivity.EventClick Hander) {
        // The field is assigned before the lock, but the bind reads it only after the flag is set
        // and a rebind is requested.
        this.mHander = Hander;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit, so one pass can cover both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a concurrent setEventClick sets
            // a new bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handerThirdItemAndroidViewViewOnClickListener = null;
        View.OnClickListener handerClearCacheAndroidViewViewOnClickListener = null;
        View.OnClickListener handerClearCacheAndroidViewViewOnClickListener1 = null;
        View.OnClickListener handerFirstItemAndroidViewViewOnClickListener = null;
        View.OnClickListener handerSecondItemAndroidViewViewOnClickListener1 = null;
        View.OnClickListener handerLogoutAndroidViewViewOnClickListener = null;
        // The handler is read once, so all five views get listeners built from the same value in
        // this pass.
        SettingActivity.EventClick hander = mHander;
        View.OnClickListener handerFirstItemAndroidViewViewOnClickListener1 = null;
        View.OnClickListener handerLogoutAndroidViewViewOnClickListener1 = null;
        View.OnClickListener handerSecondItemAndroidViewViewOnClickListener = null;
        View.OnClickListener handerThirdItemAndroidViewViewOnClickListener1 = null;

        // 0x3 matches either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // block runs and, with no handler, every listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // The first call creates the shared OnClickListenerImpl; the next four reuse it,
                // each setting the same handler again and getting back the same instance.
                if (hander != null) {
                    // read hander::onClick(view)
                    handerFirstItemAndroidViewViewOnClickListener1 = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                    // read hander::onClick(view)
                    handerSecondItemAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                    // read hander::onClick(view)
                    handerThirdItemAndroidViewViewOnClickListener1 = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                    // read hander::onClick(view)
                    handerClearCacheAndroidViewViewOnClickListener1 = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                    // read hander::onClick(view)
                    handerLogoutAndroidViewViewOnClickListener1 = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setEventClick(hander));
                }
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerFirstItemAndroidViewViewOnClickListener = ((hander == null) ? (null) : (handerFirstItemAndroidViewViewOnClickListener1));
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerSecondItemAndroidViewViewOnClickListener1 = ((hander == null) ? (null) : (handerSecondItemAndroidViewViewOnClickListener));
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerThirdItemAndroidViewViewOnClickListener = ((hander == null) ? (null) : (handerThirdItemAndroidViewViewOnClickListener1));
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerClearCacheAndroidViewViewOnClickListener = ((hander == null) ? (null) : (handerClearCacheAndroidViewViewOnClickListener1));
            // read hander::onClick(view) == null ? null : hander::onClick(view)
            handerLogoutAndroidViewViewOnClickListener = ((hander == null) ? (null) : (handerLogoutAndroidViewViewOnClickListener1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler all five views receive null, removing listeners from an earlier
            // handler.
            this.firstItem.setOnClickListener(handerFirstItemAndroidViewViewOnClickListener);
            this.secondItem.setOnClickListener(handerSecondItemAndroidViewViewOnClickListener1);
            this.thirdItem.setOnClickListener(handerThirdItemAndroidViewViewOnClickListener);
            this.clearCacheText.setOnClickListener(handerClearCacheAndroidViewViewOnClickListener);
            this.logoutText.setOnClickListener(handerLogoutAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Shared by all five views, so replacing it redirects every one of them at once.
         */
        public SettingActivity.EventClick value;
        public OnClickListenerImpl setEventClick(SettingActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the bind attach no listener at all rather
            // than one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // All five clickable views call the same onClick, so the handler can tell them apart
            // only by the view passed in.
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
