/*
 * Adds six activity routes of group "mine" to the map the router supplies, one put per path. Each
 * RouteMeta carries the target activity class, its path and group, an optional map from parameter
 * name to type code, priority -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvevik.toen.SteerActivity;
import com.lanvevik.toen.activity.CameraXActivity;
import com.lanvevik.toen.activity.CollectionActivity;
import com.lanvevik.toen.activity.HistoryActivity;
import com.lanvevik.toen.activity.PhotoTranslateActivity;
import com.lanvevik.toen.activity.SettingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that declare no parameters pass null for the parameter map instead of an empty map.
    atlas.put("/mine/camera_activity", RouteMeta.build(RouteType.ACTIVITY, CameraXActivity.class, "/mine/camera_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/mine/collection", "mine", null, -1, -2147483648));
    atlas.put("/mine/history", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/mine/history", "mine", null, -1, -2147483648));
    // Four parameter names map to type codes here: Translation, original and title share code 8,
    // while collection_this uses 3.
    atlas.put("/mine/phototranslate", RouteMeta.build(RouteType.ACTIVITY, PhotoTranslateActivity.class, "/mine/phototranslate", "mine", new HashMap<String, Integer>() {{put("Translation", 8); put("original", 8); put("collection_this", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/mine/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/steer_activity", RouteMeta.build(RouteType.ACTIVITY, SteerActivity.class, "/mine/steer_activity", "mine", null, -1, -2147483648));
  }
}
