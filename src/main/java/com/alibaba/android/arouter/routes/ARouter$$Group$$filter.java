/*
 * Adds the filter group's two activity routes, one for DebtsFilterActivity and one for
 * OrganizationSelectActivity, to the route map. Each route has a map from extra key to integer
 * type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.work.dataBoard.DebtsFilterActivity;
import com.belberio.norvatro.work.dataBoard.OrganizationSelectActivity;

import java.util.Map;

public class ARouter$$Group$$filter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two keys carry different codes, 9 and 0, so the extras of one route need not share a
    // type.
    atlas.put("/filter/debts/filter", RouteMeta.build(RouteType.ACTIVITY, DebtsFilterActivity.class, "/filter/debts/filter", "filter", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 9); put("filter_collect_debt", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/filter/organization/select", RouteMeta.build(RouteType.ACTIVITY, OrganizationSelectActivity.class, "/filter/organization/select", "filter", new java.util.HashMap<String, Integer>(){{put("organization_info", 8); put("organization_code", 8); }}, -1, Integer.MIN_VALUE));
  }
}
