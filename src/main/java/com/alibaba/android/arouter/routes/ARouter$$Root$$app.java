/*
 * Maps each group name to its group class; BaseApplication reads this map and builds every group
 * at startup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, each by its name.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group segment of the paths inside that group, for example
    // "login_vip" for /login_vip/vip, or lookups by path miss.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("translate", ARouter$$Group$$translate.class);
    routes.put("login_vip", ARouter$$Group$$login_vip.class);
    routes.put("advert", ARouter$$Group$$advert.class);
  }
}
