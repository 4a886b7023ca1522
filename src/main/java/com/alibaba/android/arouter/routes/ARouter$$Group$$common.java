/*
 * Fills the route map with the common group's eight activity routes when loadInto is called with
 * that map. Each entry pairs a path key with a RouteMeta that holds the activity class, a path and
 * the group name. Where the screen takes extras, the RouteMeta also holds a map from extra key to
 * integer type code. Every entry passes -1 and Integer.MIN_VALUE unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.bean.customer.SelectCustomerNewActivity;
import com.belberio.lib.common.map.MapViewActivity;
import com.belberio.lib.common.permission.CommunityNoPermissionActivity;
import com.belberio.lib.common.share.ShareActivityQrCodeActivity;
import com.belberio.lib.common.share.SharePosterPreviewActivity;
import com.belberio.lib.common.share.ShareWecomeMomentsActivity;
import com.belberio.lib.common.view.webview.WebViewActivity;
import com.belberio.lib.common.view.webview.WebViewWithFullScreenActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer, so a
    // fresh map is built on every loadInto call. communityId and title share the same code.
    atlas.put("/common/go/customer/select", RouteMeta.build(RouteType.ACTIVITY, SelectCustomerNewActivity.class, "/common/go/customer/select", "common", new java.util.HashMap<String, Integer>(){{put("communityId", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The key keeps the capital V of mapView, but the path argument is all lower case, so the map
    // key and the stored path differ. The same holds for the two webView entries below.
    atlas.put("/common/go/mapView", RouteMeta.build(RouteType.ACTIVITY, MapViewActivity.class, "/common/go/mapview", "common", new java.util.HashMap<String, Integer>(){{put("mapResult", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/go/share/activity_qrcode", RouteMeta.build(RouteType.ACTIVITY, ShareActivityQrCodeActivity.class, "/common/go/share/activity_qrcode", "common", new java.util.HashMap<String, Integer>(){{put("shareActivityQrCode", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/go/share/poster_preview", RouteMeta.build(RouteType.ACTIVITY, SharePosterPreviewActivity.class, "/common/go/share/poster_preview", "common", new java.util.HashMap<String, Integer>(){{put("posterUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/go/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/go/webview", "common", new java.util.HashMap<String, Integer>(){{put("web_url", 8); put("shareBean", 9); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/go/webView_with_full_screen", RouteMeta.build(RouteType.ACTIVITY, WebViewWithFullScreenActivity.class, "/common/go/webview_with_full_screen", "common", new java.util.HashMap<String, Integer>(){{put("web_url", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // This route declares no extras, so null is passed in place of a type map.
    atlas.put("/common/permission/go/error", RouteMeta.build(RouteType.ACTIVITY, CommunityNoPermissionActivity.class, "/common/permission/go/error", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/share/wwechat/moments", RouteMeta.build(RouteType.ACTIVITY, ShareWecomeMomentsActivity.class, "/common/share/wwechat/moments", "common", new java.util.HashMap<String, Integer>(){{put("shareWecomBean", 9); }}, -1, Integer.MIN_VALUE));
  }
}
