/*
 * Maps the IMixcMessageService interface name to MixcMessageService, so a lookup by that interface
 * yields this provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norvatro.message.MixcMessageService;

import java.util.Map;

/**
 * The provider of the "push" group, found by its interface.
 */
public class ARouter$$Providers$$push implements IProviderGroup {
  /**
   * Each key must equal an interface's full class name, because the by-type lookup matches on it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /push/service in group push reaches the same provider by path.
    providers.put("com.belberio.lib.common.service.IMixcMessageService", RouteMeta.build(RouteType.PROVIDER, MixcMessageService.class, "/push/service", "push", null, -1, Integer.MIN_VALUE));
  }
}
