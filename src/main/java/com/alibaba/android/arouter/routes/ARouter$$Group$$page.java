/*
 * Registers the page group's two container routes in the route map, each under its path: an
 * ACTIVITY route taking a pageTitle extra and a FRAGMENT route taking three extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.page.PageContainerActivity;
import com.belberio.lib.common.page.PageContainerFragment;

import java.util.Map;

public class ARouter$$Group$$page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/page/go/activity", RouteMeta.build(RouteType.ACTIVITY, PageContainerActivity.class, "/page/go/activity", "page", new java.util.HashMap<String, Integer>(){{put("pageTitle", 8); }}, -1, Integer.MIN_VALUE));
    // pageStartOn has code 3, while the other two extras share code 8.
    atlas.put("/page/go/fragment", RouteMeta.build(RouteType.FRAGMENT, PageContainerFragment.class, "/page/go/fragment", "page", new java.util.HashMap<String, Integer>(){{put("pageViewModelKey", 8); put("pageStartOn", 3); put("pageEmptyPrompt", 8); }}, -1, Integer.MIN_VALUE));
  }
}
