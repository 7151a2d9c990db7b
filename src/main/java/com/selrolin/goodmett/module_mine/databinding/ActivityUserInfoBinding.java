/*
 * Declares typed view fields for a user profile screen and a bindable UserInfoActivity.EventClick
 * handler. The fields are two ImageViews, five RelativeLayout rows, a TopBarLayout and four
 * TextViews. A concrete subclass supplies all views through the constructor and must implement
 * setEventClick.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TopBarLayout topView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bindable handler for the profile rows; set it through setEventClick so the binding registers
   * the change.
   */
  @Bindable
  public UserInfoActivity.EventClick eventClick;

  /**
   * Parameters arrive in the layout's view order, so ivAvatar comes fourth, after ivPhoneArrow,
   * and the assignments below match by name, not by position.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView homeScrollview, ImageView ivAlipayRight, ImageView ivPhoneArrow, ImageView ivAvatar,
      ImageView ivHeadRight, SmartRefreshLayout refreshLayout, RelativeLayout rlAlipay, RelativeLayout rlAvatar,
      RelativeLayout rlGender, RelativeLayout rlNickname, RelativeLayout rlPhone, TopBarLayout topView,
      TextView tvAccount, TextView tvAlipay, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPhoneArrow = ivPhoneArrow;
    this.rlAlipay = rlAlipay;
    this.rlAvatar = rlAvatar;
    this.rlGender = rlGender;
    this.rlNickname = rlNickname;
    this.rlPhone = rlPhone;
    this.topView = topView;
    this.tvAccount = tvAccount;
    this.tvAlipay = tvAlipay;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations store the handler and request a rebind. A null handler leaves bound views
   * without click listeners.
   */
  public abstract void setEventClick(@Nullable UserInfoActivity.EventClick eventClick);
}
