/*
 * Maps the ILoginService interface name to LoginService, so a lookup by that interface yields this
 * provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belberio.norvatro.login.LoginService;

import java.util.Map;

/**
 * The provider of the "login" group, found by its interface.
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  /**
   * Each key must equal an interface's full class name; otherwise a by-type lookup misses this
   * entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /login/service/login in group login reaches the same provider by path.
    providers.put("com.belberio.lib.common.service.ILoginService", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/service/login", "login", null, -1, Integer.MIN_VALUE));
  }
}
