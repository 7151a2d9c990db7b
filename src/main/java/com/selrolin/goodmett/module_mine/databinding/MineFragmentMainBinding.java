/*
 * Holds the views of the MineMainFragment layout, plus the mHander click handler variable.
 * MineFragmentMainBindingImpl locates the views and passes them to the constructor. It also
 * implements setEventClick, which stores the handler and triggers a rebind that attaches one click
 * listener to fifteen of these views. The other views are only exposed as fields for callers to
 * use directly.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrolin.goodmett.module_mine.ui.fragment.MineMainFragment;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class MineFragmentMainBinding extends ViewDataBinding {
  /**
   * clUser, llIntegral, tvOrder, tvReplenishment, tvCall, tvApply, the seven rl views, ivFwxy and
   * ivYszc are the views whose click listener the Impl sets from mHander. With no handler, they
   * get a null listener.
   */
  @NonNull
  public final RelativeLayout clUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView ivFwxy;

  @NonNull
  public final TextView ivYszc;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout managerEntryLayout;

  @NonNull
  public final LinearLayout managerExtraLayout;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final LinearLayout managerToolsLayout;

  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShelf;

  @NonNull
  public final RelativeLayout rlShopOrder;

  @NonNull
  public final RelativeLayout rlWorker;

  @NonNull
  public final TopBarLayout titleBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmployeeNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final BabushkaText tvPrice;

  @NonNull
  public final TextView tvReplenishment;

  @Bindable
  public MineMainFragment.EventClick mHander;

  /**
   * Takes the observed-field count and twenty-eight views. The Impl casts each view from its
   * bindings array in exactly this parameter order, so adding or reordering a view must change
   * both places.
   */
  public MineFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clUser, ImageView ivAvatar, TextView ivFwxy, TextView ivYszc,
      LinearLayout llIntegral, LinearLayout managerEntryLayout, LinearLayout managerExtraLayout, LinearLayout managerLayout,
      LinearLayout managerToolsLayout, LinearLayout ownerLayout, LinearLayout priceLayout, RelativeLayout rlBill,
      RelativeLayout rlForm, RelativeLayout rlRecord, RelativeLayout rlSetting, RelativeLayout rlShelf,
      RelativeLayout rlShopOrder, RelativeLayout rlWorker, TopBarLayout titleBar, TextView tvApply,
      TextView tvCall, TextView tvEmployeeNum, TextView tvIntegral, TextView tvMobile,
      TextView tvName, TextView tvOrder, BabushkaText tvPrice, TextView tvReplenishment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivFwxy = ivFwxy;
    this.ivYszc = ivYszc;
    this.llIntegral = llIntegral;
    this.managerEntryLayout = managerEntryLayout;
    this.managerExtraLayout = managerExtraLayout;
    this.managerLayout = managerLayout;
    this.managerToolsLayout = managerToolsLayout;
    this.ownerLayout = ownerLayout;
    this.priceLayout = priceLayout;
    this.rlBill = rlBill;
    this.rlForm = rlForm;
    this.rlRecord = rlRecord;
    this.rlSetting = rlSetting;
    this.rlShelf = rlShelf;
    this.rlShopOrder = rlShopOrder;
    this.rlWorker = rlWorker;
    this.titleBar = titleBar;
    this.tvApply = tvApply;
    this.tvCall = tvCall;
    this.tvEmployeeNum = tvEmployeeNum;
    this.tvIntegral = tvIntegral;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvReplenishment = tvReplenishment;
  }

  /**
   * The Impl stores the handler, marks it dirty, notifies BR.hander observers and requests a
   * rebind. Passing null removes the click listeners on the next bind.
   */
  public abstract void setEventClick(@Nullable MineMainFragment.EventClick hander);
}
