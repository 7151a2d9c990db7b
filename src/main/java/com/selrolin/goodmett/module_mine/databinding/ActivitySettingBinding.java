/*
 * Holds the settings screen's three clickable rows, the cache, logout, nickname and version texts
 * and the top bar, plus the @Bindable click handler. The constructor takes fourteen views and
 * stores eight; the two image views, the refresh layout, the scroll view and two other text views
 * are not kept. Subclasses implement setEventClick to store the handler and attach it to the
 * clickable views.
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

import com.selrolin.goodmett.module_mine.ui.activity.setting.SettingActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final TextView clearCacheText;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView versionText;

  /**
   * Read by the subclass's executeBindings; set it through setEventClick so that all five
   * clickable views are rewired.
   */
  @Bindable
  public SettingActivity.EventClick mHander;

  /**
   * The parameter order is fixed by the subclass's casts, not by slot order, so any change here
   * needs a matching edit in the subclass constructor.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genderRightImage, ImageView genderRight2Image, SmartRefreshLayout refreshLayout,
      RelativeLayout firstItem, RelativeLayout secondItem, RelativeLayout thirdItem,
      TextView clearCacheText, NestedScrollView scrollView, TopBarLayout topBarLayout,
      TextView beiAnNumberText, TextView logoutText, TextView nicknameText,
      TextView newVersionTagText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.clearCacheText = clearCacheText;
    this.topBarLayout = topBarLayout;
    this.logoutText = logoutText;
    this.nicknameText = nicknameText;
    this.versionText = versionText;
  }

  public abstract void setEventClick(@Nullable SettingActivity.EventClick hander);
}
