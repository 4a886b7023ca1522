/*
 * Adds the main group's two activity routes to the route map: AgreementActivity with no declared
 * extras and MainActivity with two.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.AgreementActivity;
import com.belberio.norvatro.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/go/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/main/go/agreement", "main", null, -1, Integer.MIN_VALUE));
    // messageInfo and needUpgradeNotify carry different codes, 9 and 0. The 0 matches
    // needUpgradeNotify on the login route.
    atlas.put("/main/go/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/go/main", "main", new java.util.HashMap<String, Integer>(){{put("messageInfo", 9); put("needUpgradeNotify", 0); }}, -1, Integer.MIN_VALUE));
  }
}
