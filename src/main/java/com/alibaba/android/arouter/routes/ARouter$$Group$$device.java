/*
 * Adds one PROVIDER route to the route map, binding the two-segment path /device/service to
 * DeviceOpenManager in group device, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.work.doorOpen.DeviceOpenManager;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/device/service", RouteMeta.build(RouteType.PROVIDER, DeviceOpenManager.class, "/device/service", "device", null, -1, Integer.MIN_VALUE));
  }
}
