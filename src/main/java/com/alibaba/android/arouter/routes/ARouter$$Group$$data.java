/*
 * Adds one FRAGMENT route, /data/board/go/page to DataBoardPageFragment, to the route map under
 * group data. Its three extras, organization_info, pageType and organization_code, all carry code
 * 8, the code the filter group's organization entries also use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.work.dataBoard.DataBoardPageFragment;

import java.util.Map;

public class ARouter$$Group$$data implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/data/board/go/page", RouteMeta.build(RouteType.FRAGMENT, DataBoardPageFragment.class, "/data/board/go/page", "data", new java.util.HashMap<String, Integer>(){{put("organization_info", 8); put("pageType", 8); put("organization_code", 8); }}, -1, Integer.MIN_VALUE));
  }
}
