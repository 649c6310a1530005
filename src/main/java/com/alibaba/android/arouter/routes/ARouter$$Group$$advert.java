/*
 * Registers the advert group's one route, so the router can open AdLauncherActivity by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.module_advert.activity.AdLauncherActivity;

import java.util.Map;

/**
 * Group "advert": the ad launch page.
 */
public class ARouter$$Group$$advert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared; -1 and -2147483648 fill the priority and extra arguments of
    // RouteMeta.build.
    atlas.put("/advert/launcher", RouteMeta.build(RouteType.ACTIVITY, AdLauncherActivity.class, "/advert/launcher", "advert", null, -1, -2147483648));
  }
}
