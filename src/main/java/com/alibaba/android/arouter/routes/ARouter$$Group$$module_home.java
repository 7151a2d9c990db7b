/*
 * Fills a caller-owned route map with thirteen activity routes of group "module_home", each
 * mapping a path string to a RouteMeta for one screen. loadInto only calls put, so it never
 * removes entries added by other groups, and calling it again overwrites the same keys with equal
 * values. Apart from class and path, every entry passes the same arguments to RouteMeta.build:
 * activity type, group "module_home", no parameter-type map, priority -1 and Integer.MIN_VALUE as
 * the extra value. The first path segment always equals the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrolin.goodmett.module_home.splash.MainActivity;
import com.selrolin.goodmett.module_home.splash.SplashActivity;
import com.selrolin.goodmett.module_home.ui.activity.aftersale.AfterSaleListActivity;
import com.selrolin.goodmett.module_home.ui.activity.aftersale.ApplyDetailActivity;
import com.selrolin.goodmett.module_home.ui.activity.callout.CallOutConfirmActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyGoodsActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyReasonActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.OrderListActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.SelectActivity;
import com.selrolin.goodmett.module_home.ui.activity.scan.ScanCodeActivity;
import com.selrolin.goodmett.module_home.ui.activity.scan.ScanCodeResultActivity;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignActivity;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignDetailActivity;

import java.util.Map;

/**
 * MainActivity and SplashActivity also exist under the same simple names in other groups; the
 * imports from module_home.splash decide which classes these two routes open.
 */
public class ARouter$$Group$$module_home implements IRouteGroup {
  /**
   * Every key begins with "/module_home/", so these entries cannot replace keys that other groups
   * put into the same map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_home/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_home/ui/mainactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_home/ui/splashactivity", "module_home", null, -1, Integer.MIN_VALUE));
    // Path segments follow the package below ui.activity: this key,
    // "/module_home/ui/aftersale/AfterSaleListActivity", opens aftersale.AfterSaleListActivity,
    // and the stored path is the same string lowercased,
    // "/module_home/ui/aftersale/aftersalelistactivity".
    atlas.put("/module_home/ui/aftersale/AfterSaleListActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleListActivity.class, "/module_home/ui/aftersale/aftersalelistactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/aftersale/ApplyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyDetailActivity.class, "/module_home/ui/aftersale/applydetailactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/callout/CallOutConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, CallOutConfirmActivity.class, "/module_home/ui/callout/calloutconfirmactivity", "module_home", null, -1, Integer.MIN_VALUE));
    // The after-sale apply screens sit in the retrieval package, so their keys use "retrieval"
    // rather than the "aftersale" segment of the two entries above.
    atlas.put("/module_home/ui/retrieval/AfterSaleApplyGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleApplyGoodsActivity.class, "/module_home/ui/retrieval/aftersaleapplygoodsactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/retrieval/AfterSaleApplyReasonActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleApplyReasonActivity.class, "/module_home/ui/retrieval/aftersaleapplyreasonactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/retrieval/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/module_home/ui/retrieval/orderlistactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/retrieval/SelectActivity", RouteMeta.build(RouteType.ACTIVITY, SelectActivity.class, "/module_home/ui/retrieval/selectactivity", "module_home", null, -1, Integer.MIN_VALUE));
    // The scan pair and the sign pair each map a list or entry screen and a result or detail
    // screen, keyed under their own package segment.
    atlas.put("/module_home/ui/scan/ScanCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/module_home/ui/scan/scancodeactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/scan/ScanCodeResultActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeResultActivity.class, "/module_home/ui/scan/scancoderesultactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/sign/SignActivity", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/module_home/ui/sign/signactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ui/sign/SignDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SignDetailActivity.class, "/module_home/ui/sign/signdetailactivity", "module_home", null, -1, Integer.MIN_VALUE));
  }
}
