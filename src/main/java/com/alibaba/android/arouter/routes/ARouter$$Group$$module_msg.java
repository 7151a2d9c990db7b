/*
 * Registers the two activity routes of group "module_msg", its splash-package MainActivity and
 * SplashActivity, into the caller's map; ARouter$$Root$$module_msg maps the group name
 * "module_msg" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrolin.goodmett.module_msg.splash.MainActivity;
import com.selrolin.goodmett.module_msg.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$module_msg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group argument "module_msg" matches both the first path segment and the root key under which
    // this class is registered.
    atlas.put("/module_msg/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_msg/ui/mainactivity", "module_msg", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_msg/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_msg/ui/splashactivity", "module_msg", null, -1, Integer.MIN_VALUE));
  }
}
