/*
 * Adds one PROVIDER route, /push/service to MixcMessageService, to the route map in group push. It
 * declares no extras, so its type map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norvatro.message.MixcMessageService;

import java.util.Map;

public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/push/service", RouteMeta.build(RouteType.PROVIDER, MixcMessageService.class, "/push/service", "push", null, -1, Integer.MIN_VALUE));
  }
}
