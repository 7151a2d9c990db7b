/*
 * Gives the shop tab typed, final access to its views: the top bar, the search row and key field,
 * the cart entry, the message text, the banner, the left category list, and the right goods list
 * inside a refresh layout. It also holds the empty view and a @Bindable click handler. A subclass
 * sets every view field once in the constructor and implements setClick, the only setter shown for
 * replacing mHander.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.goodmett.module_shop.ui.fragment.ShopMainFragment;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the shop tab. The generated subclass supplies setClick.
 */
public abstract class ShopFragmentMainBinding extends ViewDataBinding {
    /**
     * Null until setClick is given a handler.
     */
    @Bindable public ShopMainFragment.EventClick mHander;
    @NonNull public final BGABanner bannerMain;
    @NonNull public final EditText etKey;
    @NonNull public final FrameLayout flCart;
    @NonNull public final View layoutNull;
    @NonNull public final LinearLayout llSearch;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView rvLeftShop;
    @NonNull public final RecyclerView rvRightShop;
    @NonNull public final TopBarLayout topBarLayout;
    @NonNull public final TextView tvMsg;

    /**
     * Order matters. The two RecyclerViews share a type, so swapping rvLeftShop and rvRightShop
     * would still compile and would exchange the two lists.
     */
    public ShopFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BGABanner bannerMain, EditText etKey, FrameLayout flCart, View layoutNull, LinearLayout llSearch
        , SmartRefreshLayout refreshLayout, RecyclerView rvLeftShop, RecyclerView rvRightShop
        , TopBarLayout topBarLayout, TextView tvMsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerMain = bannerMain;
        this.etKey = etKey;
        this.flCart = flCart;
        this.layoutNull = layoutNull;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.rvLeftShop = rvLeftShop;
        this.rvRightShop = rvRightShop;
        this.topBarLayout = topBarLayout;
        this.tvMsg = tvMsg;
    }
    /**
     * The annotation allows null, and the subclass uses null to remove the listeners from flCart
     * and llSearch.
     */
    public abstract void setClick(@Nullable ShopMainFragment.EventClick hander);
}
