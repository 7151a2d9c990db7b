package com.selrolin.goodmett.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.goodmett.module_msg.fragment.MsgMainFragment;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

public abstract class MsgFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final ViewPager viewPage;

  public MsgFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tabRv, TopBarLayout topBarLayout, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRv = tabRv;
    this.topBarLayout = topBarLayout;
    this.viewPage = viewPage;
  }

  public abstract void setEventClick(@Nullable MsgMainFragment.EventClick eventClick);
}
