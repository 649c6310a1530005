/*
 * Registers the login and VIP routes for the login_vip group, which is named by the second segment
 * of each path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Group "login_vip": /login_vip/login names no other class, so it opens the phone login too.
 */
public class ARouter$$Group$$login_vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two paths lead to the same activity, so callers using either one arrive at the phone login.
    atlas.put("/login_vip/login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/login_vip/login", "login_vip", null, -1, -2147483648));
    atlas.put("/login_vip/phone_login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/login_vip/phone_login", "login_vip", null, -1, -2147483648));
    // Declares one parameter, router_param_vip_type, with type code 3 for the router's injector;
    // the double-brace map is an anonymous HashMap subclass built on each call.
    atlas.put("/login_vip/vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/login_vip/vip", "login_vip", new HashMap<String, Integer>() {{put("router_param_vip_type", 3); }}, -1, -2147483648));
  }
}
