/*
 * Fills the router-supplied route map with the two "app" group activity destinations, keyed by
 * path; put replaces any entry already held under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvevik.toen.activity.MainActivity;
import com.lanvevik.toen.activity.ProtocolActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    // Declares one expected parameter, jumpType, with type code 3, through a double-brace
    // anonymous HashMap.
    atlas.put("/app/protocol_activity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/app/protocol_activity", "app", new HashMap<String, Integer>() {{put("jumpType", 3); }}, -1, -2147483648));
  }
}
