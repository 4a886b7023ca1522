/*
 * Maps the ICommunityService interface name to CommunityService, so a lookup by that interface
 * returns this provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belberio.norvatro.work.CommunityService;

import java.util.Map;

/**
 * The provider of the "community" group, found by its interface.
 */
public class ARouter$$Providers$$community implements IProviderGroup {
  /**
   * ARouter calls this while building its provider index; each key must equal an interface's full
   * class name.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /community/service/community in group community also lets this provider be fetched
    // by path.
    providers.put("com.belberio.lib.common.service.ICommunityService", RouteMeta.build(RouteType.PROVIDER, CommunityService.class, "/community/service/community", "community", null, -1, Integer.MIN_VALUE));
  }
}
