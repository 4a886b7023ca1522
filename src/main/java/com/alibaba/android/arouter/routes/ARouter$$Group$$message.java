/*
 * Adds an ACTIVITY route for MessageCenterActivity and a FRAGMENT route for MessagePageFragment to
 * the route map, both under group message.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norvatro.message.MessageCenterActivity;
import com.norvatro.message.MessagePageFragment;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/center/go/main", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/center/go/main", "message", null, -1, Integer.MIN_VALUE));
    // pageType gets code 3 here but 8 on the data board route, so a code belongs to a key on one
    // route, not to the key name everywhere.
    atlas.put("/message/center/go/page", RouteMeta.build(RouteType.FRAGMENT, MessagePageFragment.class, "/message/center/go/page", "message", new java.util.HashMap<String, Integer>(){{put("pageType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
