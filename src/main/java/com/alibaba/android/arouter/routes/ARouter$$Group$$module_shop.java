/*
 * Fills a caller-owned route map with five activity routes of group "module_shop", each key
 * "/module_shop/ui/" plus the class name, mapped to a RouteMeta with activity type, group
 * "module_shop", no parameter-type map, priority -1 and Integer.MIN_VALUE as extra. Only put is
 * called, so entries from other groups stay in the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrolin.goodmett.module_shop.splash.MainActivity;
import com.selrolin.goodmett.module_shop.splash.SplashActivity;
import com.selrolin.goodmett.module_shop.ui.activity.CartActivity;
import com.selrolin.goodmett.module_shop.ui.activity.GoodsDetailActivity;
import com.selrolin.goodmett.module_shop.ui.activity.LinkGoodsActivity;

import java.util.Map;

public class ARouter$$Group$$module_shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three ui.activity screens (cart, goods detail, linked goods) share the same flat key
    // form as the splash-package MainActivity and SplashActivity below.
    atlas.put("/module_shop/ui/CartActivity", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/module_shop/ui/cartactivity", "module_shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_shop/ui/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/module_shop/ui/goodsdetailactivity", "module_shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_shop/ui/LinkGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, LinkGoodsActivity.class, "/module_shop/ui/linkgoodsactivity", "module_shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_shop/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_shop/ui/mainactivity", "module_shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_shop/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_shop/ui/splashactivity", "module_shop", null, -1, Integer.MIN_VALUE));
  }
}
