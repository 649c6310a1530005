/*
 * Registers the four "translate" group activity routes in the router-supplied map, keyed by path.
 * Each RouteMeta names the activity class, its path, group "translate", an optional parameter-type
 * map, priority -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.module_translate.activity.DocRecordActivity;
import com.belnorex.module_translate.activity.DocTranslateActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$translate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed parameters.
    atlas.put("/translate/doc", RouteMeta.build(RouteType.ACTIVITY, DocTranslateActivity.class, "/translate/doc", "translate", null, -1, -2147483648));
    atlas.put("/translate/docRecord", RouteMeta.build(RouteType.ACTIVITY, DocRecordActivity.class, "/translate/docrecord", "translate", null, -1, -2147483648));
    // In this group only the input route declares a parameter: isrecord, with type code 3, set in
    // the initializer block of an anonymous HashMap subclass.
    atlas.put("/translate/input", RouteMeta.build(RouteType.ACTIVITY, InputTranslateActivity.class, "/translate/input", "translate", new HashMap<String, Integer>() {{put("isrecord", 3); }}, -1, -2147483648));
    atlas.put("/translate/record", RouteMeta.build(RouteType.ACTIVITY, RecordTranslateActivity.class, "/translate/record", "translate", null, -1, -2147483648));
  }
}
