/*
 * Gives the goods detail screen typed, final access to its views: the banner, scroll area, title
 * bar, the price, name and model texts, the parameter rows, the add-to-cart and cart-count views
 * and the web view. It also holds a @Bindable click handler. A subclass performs the view lookup,
 * passes every view into the constructor and implements setEventClick. After that the view fields
 * stay fixed for the binding's lifetime, and only mHander can change.
 */
package com.selrolin.goodmett.module_shop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.goodmett.module_shop.ui.activity.GoodsDetailActivity;
import com.syrator.garylianglib.widget.cusview.CircleRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the goods detail screen. line, bottomLayout, refreshLayout and topView are
 * accepted but not kept.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    /**
     * Holds the handler that layout expressions read. It is null until a subclass sets one through
     * setEventClick.
     */
    @Bindable public GoodsDetailActivity.EventClick mHander;
    @NonNull public final BGABanner banner;
    @NonNull public final CircleRelativeLayout alphaView;
    @NonNull public final FrameLayout flBack;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ImageView ivShare;
    @NonNull public final LinearLayout llParams;
    @NonNull public final LinearLayout llParamsContainer;
    @NonNull public final RelativeLayout topLayout;
    @NonNull public final RelativeLayout bannerLayout;
    @NonNull public final RelativeLayout titleBar;
    @NonNull public final TextView tvAddCart;
    @NonNull public final TextView tvMore;
    @NonNull public final TextView tvCartCount;
    @NonNull public final TextView tvGoodsName;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvModel;
    @NonNull public final TextView tvTitle;
    @NonNull public final LinearLayout llPoints;
    @NonNull public final WebView webView;

    /**
     * The parameter order must match the subclass's call exactly. Many neighbours share a type:
     * eight TextViews, several LinearLayouts and several RelativeLayouts. A swap would still
     * compile but would wire the wrong view. The superclass call registers the root and the count
     * of observed local fields before any field is assigned.
     */
    public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BGABanner banner, CircleRelativeLayout alphaView, FrameLayout flBack, NestedScrollView scrollView
        , ImageView ivShare, View line, LinearLayout bottomLayout, LinearLayout llParams
        , LinearLayout llParamsContainer, RelativeLayout topLayout, SmartRefreshLayout refreshLayout
        , RelativeLayout bannerLayout, RelativeLayout titleBar, View topView, TextView tvAddCart
        , TextView tvMore, TextView tvCartCount, TextView tvGoodsName, TextView tvPrice, TextView tvModel
        , TextView tvTitle, LinearLayout llPoints, WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.alphaView = alphaView;
        this.flBack = flBack;
        this.scrollView = scrollView;
        this.ivShare = ivShare;
        this.llParams = llParams;
        this.llParamsContainer = llParamsContainer;
        this.topLayout = topLayout;
        this.bannerLayout = bannerLayout;
        this.titleBar = titleBar;
        this.tvAddCart = tvAddCart;
        this.tvMore = tvMore;
        this.tvCartCount = tvCartCount;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvModel = tvModel;
        this.tvTitle = tvTitle;
        this.llPoints = llPoints;
        this.webView = webView;
    }
    /**
     * The subclass implements this setter, and the annotation allows a null handler.
     */
    public abstract void setEventClick(@Nullable GoodsDetailActivity.EventClick hander);
}
