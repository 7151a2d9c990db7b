/*
 * Holds typed references to an order screen's views: a button frame, cover and back images, a
 * divider, a bottom bar, two recycler lists, a refresh layout, a top bar and three text views. It
 * also holds one bindable click handler. The subclass supplies the views from its slot array and
 * attaches the handler to the clickable ones.
 */
package com.selrolin.goodmett.module_order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderBuyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView backImage;

  /**
   * Filled from the constructor's layoutNull parameter, which the subclass takes from slot 5, the
   * layout_null id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView leftShopRecycler;

  @NonNull
  public final RecyclerView rightShopRecycler;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView vinCodeText;

  /**
   * Set through the subclass's setEventClick, which marks it dirty so the next pass wires it to
   * views.
   */
  @Bindable
  public OrderBuyActivity.EventClick mHanderId;

  public ActivityOrderBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonFrame, ImageView coverImage, ImageView backImage, View layoutNull,
      LinearLayout bottomBar, SmartRefreshLayout refreshLayout, RecyclerView leftShopRecycler,
      RecyclerView rightShopRecycler, ShadowContainer sc, TopBarLayout topBarLayout,
      TextView msgText, TextView nameText, TextView vinCodeText) {
    // Assignments follow the parameter list, so the subclass's casts decide which view each field
    // receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = buttonFrame;
    this.coverImage = coverImage;
    this.backImage = backImage;
    this.divider = layoutNull;
    this.bottomBar = bottomBar;
    this.refreshLayout = refreshLayout;
    this.leftShopRecycler = leftShopRecycler;
    this.rightShopRecycler = rightShopRecycler;
    this.topBarLayout = topBarLayout;
    this.msgText = msgText;
    this.nameText = nameText;
    this.vinCodeText = vinCodeText;
  }

  public abstract void setEventClick(@Nullable OrderBuyActivity.EventClick handerId);
}
