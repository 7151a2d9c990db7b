/*
 * Maps the group name "module_msg" to ARouter$$Group$$module_msg, whose loadInto adds that group's
 * two routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_msg implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_msg", ARouter$$Group$$module_msg.class);
  }
}
