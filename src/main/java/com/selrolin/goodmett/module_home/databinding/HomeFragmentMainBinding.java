/*
 * Declares the views of the home fragment layout as final fields, together with a bindable
 * click-handler field. The subclass passes the inflated views by position through the constructor.
 * setEventClick is left for the subclass, which stores the handler and schedules the rebind that
 * attaches it to the clickable views.
 */
package com.selrolin.goodmett.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment;
import com.syrator.garylianglib.widget.cusview.scrooll.EasyLayoutScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerMain;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * The field is not final because setEventClick replaces it after construction. It is the value
   * read when click listeners are attached.
   */
  @Bindable
  public HomeMainFragment.EventClick mEventClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EasyLayoutScroll textScroll;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor takes ten views but keeps only seven of them as fields here.
   */
  public HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerMain, NestedScrollView homeScrollView, ImageView ivMenu, ImageView ivNote,
      RelativeLayout layoutSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      EasyLayoutScroll textScroll, View topView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMain = bannerMain;
    this.ivMenu = ivMenu;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textScroll = textScroll;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation stores the handler, marks its dirty bit and requests a rebind. A null
   * handler leaves the three clickable views with no listener.
   */
  public abstract void setEventClick(@Nullable HomeMainFragment.EventClick eventClick);
}
