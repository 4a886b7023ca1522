/*
 * Maps the IProfileService interface name to ProfileServiceImpl, so a lookup by that interface
 * yields this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belberio.norvatro.profile.ProfileServiceImpl;

import java.util.Map;

/**
 * The provider of the "profile" group, found by its interface.
 */
public class ARouter$$Providers$$profile implements IProviderGroup {
  /**
   * Each key must equal an interface's full class name for the by-type provider lookup to match
   * it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /profile/service in group profile fetches the same provider by path.
    providers.put("com.belberio.lib.common.service.IProfileService", RouteMeta.build(RouteType.PROVIDER, ProfileServiceImpl.class, "/profile/service", "profile", null, -1, Integer.MIN_VALUE));
  }
}
