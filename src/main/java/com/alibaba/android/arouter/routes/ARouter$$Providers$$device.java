/*
 * Maps the IDeviceService interface name to DeviceOpenManager, so a lookup by that interface
 * yields this provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belberio.norvatro.work.doorOpen.DeviceOpenManager;

import java.util.Map;

/**
 * The provider of the "device" group, found by its interface.
 */
public class ARouter$$Providers$$device implements IProviderGroup {
  /**
   * Each key put here must match the interface's full class name for a by-type lookup to find it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The provider can also be reached by the path /device/service in group device.
    providers.put("com.belberio.lib.common.service.IDeviceService", RouteMeta.build(RouteType.PROVIDER, DeviceOpenManager.class, "/device/service", "device", null, -1, Integer.MIN_VALUE));
  }
}
