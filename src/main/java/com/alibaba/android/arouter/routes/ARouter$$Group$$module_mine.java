/*
 * Fills a caller-owned route map with the twenty-eight activity routes of group "module_mine",
 * each a path string mapped to a RouteMeta built with activity type, group "module_mine", no
 * parameter-type map, priority -1 and Integer.MIN_VALUE as extra. Unlike the other groups, most
 * keys include an "activity" segment after "ui", as in
 * "/module_mine/ui/activity/bill/BillActivity". Several keys do not match their class name or
 * package: the path is the only name callers use, so renaming a class leaves its route unchanged,
 * while changing a key string breaks every caller that asks for the old one. Entries only ever get
 * added with put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrolin.goodmett.module_mine.splash.MainActivity;
import com.selrolin.goodmett.module_mine.splash.SplashActivity;
import com.selrolin.goodmett.module_mine.ui.activity.WebActivity;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillActivity;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillDetailActivity;
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralActivity;
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralRecordActivity;
import com.selrolin.goodmett.module_mine.ui.activity.login.FindPwdSuccessActivity;
import com.selrolin.goodmett.module_mine.ui.activity.login.ForgetPwdActivity;
import com.selrolin.goodmett.module_mine.ui.activity.login.LoginActivity;
import com.selrolin.goodmett.module_mine.ui.activity.order.OrderActivity;
import com.selrolin.goodmett.module_mine.ui.activity.reserve.ReserveActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.BeiAnActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.CheckUpdateActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.PrivateActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.SettingActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.UpdatePwdActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.UserServerActivity;
import com.selrolin.goodmett.module_mine.ui.activity.shelves.MineShelvesActivity;
import com.selrolin.goodmett.module_mine.ui.activity.shelves.ShelvesSearchActivity;
import com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.AlipayAccountActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneCodeActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneNewActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneSuccessActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity;
import com.selrolin.goodmett.module_mine.ui.activity.worker.AddWorkerActivity;
import com.selrolin.goodmett.module_mine.ui.activity.worker.WorkerActivity;

import java.util.Map;

/**
 * Routes here open classes from module_mine's splash, ui.activity and its subpackages; simple
 * names such as MainActivity and OrderActivity also appear in other groups, and the imports pick
 * this module's classes.
 */
public class ARouter$$Group$$module_mine implements IRouteGroup {
  /**
   * Keys all start with "/module_mine/", so putting them into a map shared with other groups
   * replaces nothing of theirs; re-running this method writes the same twenty-eight keys again.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two top-level entries have no "activity" segment, unlike every later key in this group.
    atlas.put("/module_mine/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_mine/ui/mainactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_mine/ui/splashactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // Example of the pattern: key "/module_mine/ui/activity/bill/BillActivity" opens
    // bill.BillActivity, and RouteMeta stores the path
    // "/module_mine/ui/activity/bill/billactivity", the key lowercased.
    atlas.put("/module_mine/ui/activity/bill/BillActivity", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/module_mine/ui/activity/bill/billactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/bill/BillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/module_mine/ui/activity/bill/billdetailactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/integral/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/module_mine/ui/activity/integral/integralactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/integral/IntegralRecordActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRecordActivity.class, "/module_mine/ui/activity/integral/integralrecordactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The key says FindPwdActivity but the class opened is login.ForgetPwdActivity; callers must
    // ask for the FindPwdActivity path to reach that screen.
    atlas.put("/module_mine/ui/activity/login/FindPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/module_mine/ui/activity/login/findpwdactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/login/FindPwdSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, FindPwdSuccessActivity.class, "/module_mine/ui/activity/login/findpwdsuccessactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_mine/ui/activity/login/loginactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The key ends in ReserveRecordActivity while the destination is reserve.ReserveActivity.
    atlas.put("/module_mine/ui/activity/reserve/ReserveRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ReserveActivity.class, "/module_mine/ui/activity/reserve/reserverecordactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/setting/BeiAnActivity", RouteMeta.build(RouteType.ACTIVITY, BeiAnActivity.class, "/module_mine/ui/activity/setting/beianactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/setting/CheckUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, CheckUpdateActivity.class, "/module_mine/ui/activity/setting/checkupdateactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/setting/PrivateActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateActivity.class, "/module_mine/ui/activity/setting/privateactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/module_mine/ui/activity/setting/settingactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/setting/UpdatePwdActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePwdActivity.class, "/module_mine/ui/activity/setting/updatepwdactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/setting/UserServerActivity", RouteMeta.build(RouteType.ACTIVITY, UserServerActivity.class, "/module_mine/ui/activity/setting/userserveractivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // WebActivity lives directly in ui.activity, yet its key places it under the "setting"
    // segment.
    atlas.put("/module_mine/ui/activity/setting/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/module_mine/ui/activity/setting/webactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/shelves/MineShelvesActivity", RouteMeta.build(RouteType.ACTIVITY, MineShelvesActivity.class, "/module_mine/ui/activity/shelves/mineshelvesactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/shelves/ShelvesSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ShelvesSearchActivity.class, "/module_mine/ui/activity/shelves/shelvessearchactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // OrderActivity is imported from the order package, but its key uses a "shop" segment:
    // "/module_mine/ui/activity/shop/OrderActivity".
    atlas.put("/module_mine/ui/activity/shop/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/module_mine/ui/activity/shop/orderactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/statistical/StatisticalReportActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticalReportActivity.class, "/module_mine/ui/activity/statistical/statisticalreportactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The user entries cover the account-binding and phone-change flow: code entry, new number and
    // success screens each have their own key.
    atlas.put("/module_mine/ui/activity/user/AlipayAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AlipayAccountActivity.class, "/module_mine/ui/activity/user/alipayaccountactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/user/PhoneCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneCodeActivity.class, "/module_mine/ui/activity/user/phonecodeactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/user/PhoneNewActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneNewActivity.class, "/module_mine/ui/activity/user/phonenewactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/user/PhoneSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneSuccessActivity.class, "/module_mine/ui/activity/user/phonesuccessactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ui/activity/user/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/module_mine/ui/activity/user/userinfoactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The worker classes live in the worker package, but both keys use the shorter segment "work".
    atlas.put("/module_mine/ui/activity/work/AddWorkerActivity", RouteMeta.build(RouteType.ACTIVITY, AddWorkerActivity.class, "/module_mine/ui/activity/work/addworkeractivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // Key ends in WorkActivity while the class opened is worker.WorkerActivity; the stored path is
    // "/module_mine/ui/activity/work/workactivity".
    atlas.put("/module_mine/ui/activity/work/WorkActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerActivity.class, "/module_mine/ui/activity/work/workactivity", "module_mine", null, -1, Integer.MIN_VALUE));
  }
}
