/*
 * Fills a caller-owned route map with seven activity routes of group "module_order", each a path
 * mapped to a RouteMeta with activity type, group "module_order", no parameter-type map, priority
 * -1 and Integer.MIN_VALUE as extra. Keys here have no "activity" or feature segment: every key is
 * "/module_order/ui/" plus the class name. Entries are put in alphabetical key order, which a Map
 * lookup does not depend on.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrolin.goodmett.module_order.splash.MainActivity;
import com.selrolin.goodmett.module_order.splash.SplashActivity;
import com.selrolin.goodmett.module_order.ui.activity.FindResultActivity;
import com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity;
import com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity;
import com.selrolin.goodmett.module_order.ui.activity.ScanActivity;
import com.selrolin.goodmett.module_order.ui.activity.ScanRecordActivity;

import java.util.Map;

/**
 * MainActivity and SplashActivity come from module_order.splash; the five other screens come from
 * module_order.ui.activity, yet their keys omit that "activity" segment.
 */
public class ARouter$$Group$$module_order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example: key "/module_order/ui/FindResultActivity" opens FindResultActivity, with stored
    // path "/module_order/ui/findresultactivity", the same text lowercased.
    atlas.put("/module_order/ui/FindResultActivity", RouteMeta.build(RouteType.ACTIVITY, FindResultActivity.class, "/module_order/ui/findresultactivity", "module_order", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_order/ui/InputAccessoryActivity", RouteMeta.build(RouteType.ACTIVITY, InputAccessoryActivity.class, "/module_order/ui/inputaccessoryactivity", "module_order", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_order/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_order/ui/mainactivity", "module_order", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_order/ui/OrderBuyActivity", RouteMeta.build(RouteType.ACTIVITY, OrderBuyActivity.class, "/module_order/ui/orderbuyactivity", "module_order", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_order/ui/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/module_order/ui/scanactivity", "module_order", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_order/ui/ScanRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ScanRecordActivity.class, "/module_order/ui/scanrecordactivity", "module_order", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_order/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_order/ui/splashactivity", "module_order", null, -1, Integer.MIN_VALUE));
  }
}
