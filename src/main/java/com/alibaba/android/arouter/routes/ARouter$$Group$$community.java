/*
 * Adds one PROVIDER route, /community/service/community to CommunityService, to the route map. It
 * declares no parameters, so its type map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.work.CommunityService;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/community/service/community", RouteMeta.build(RouteType.PROVIDER, CommunityService.class, "/community/service/community", "community", null, -1, Integer.MIN_VALUE));
  }
}
