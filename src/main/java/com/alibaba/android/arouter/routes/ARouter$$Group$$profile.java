/*
 * Puts the profile group's nine routes into the route map: seven ACTIVITY routes, one FRAGMENT
 * route for ProfileFragment and one PROVIDER route for ProfileServiceImpl. Only the face upload
 * route declares extras; the other eight pass null as their type map. Every entry passes -1 and
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.profile.AboutUsActivity;
import com.belberio.norvatro.profile.EmployeeFaceEntryActivity;
import com.belberio.norvatro.profile.FacesUploadActivity;
import com.belberio.norvatro.profile.NickNameModifyActivity;
import com.belberio.norvatro.profile.ProfileFragment;
import com.belberio.norvatro.profile.ProfileInfoActivity;
import com.belberio.norvatro.profile.SettingActivity;
import com.belberio.norvatro.profile.ShareAppDownloadQrcodeActivity;
import com.belberio.norvatro.profile.ProfileServiceImpl;

import java.util.Map;

public class ARouter$$Group$$profile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/profile/employee/face", RouteMeta.build(RouteType.ACTIVITY, EmployeeFaceEntryActivity.class, "/profile/employee/face", "profile", null, -1, Integer.MIN_VALUE));
    // Five extras with four distinct codes: isFront and isCamera share 0, faceDetectSwitch has 3,
    // localMedia has 10 and faceInfoKey has 9. localMedia is the only code-10 entry in these
    // groups.
    atlas.put("/profile/employee/face/upload", RouteMeta.build(RouteType.ACTIVITY, FacesUploadActivity.class, "/profile/employee/face/upload", "profile", new java.util.HashMap<String, Integer>(){{put("isFront", 0); put("faceDetectSwitch", 3); put("isCamera", 0); put("localMedia", 10); put("faceInfoKey", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/profile/go/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/profile/go/about_us", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/go/info", RouteMeta.build(RouteType.ACTIVITY, ProfileInfoActivity.class, "/profile/go/info", "profile", null, -1, Integer.MIN_VALUE));
    // /profile/go/main is a FRAGMENT entry, unlike /main/go/main, which is an ACTIVITY in the main
    // group.
    atlas.put("/profile/go/main", RouteMeta.build(RouteType.FRAGMENT, ProfileFragment.class, "/profile/go/main", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/go/modify/nick_name", RouteMeta.build(RouteType.ACTIVITY, NickNameModifyActivity.class, "/profile/go/modify/nick_name", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/go/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/profile/go/settings", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/go/share_qrcode", RouteMeta.build(RouteType.ACTIVITY, ShareAppDownloadQrcodeActivity.class, "/profile/go/share_qrcode", "profile", null, -1, Integer.MIN_VALUE));
    // The provider key /profile/service has just two segments, like /device/service and
    // /push/service.
    atlas.put("/profile/service", RouteMeta.build(RouteType.PROVIDER, ProfileServiceImpl.class, "/profile/service", "profile", null, -1, Integer.MIN_VALUE));
  }
}
