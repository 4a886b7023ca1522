/*
 * Registers seventeen activity routes under the lib_common group by putting a RouteMeta for each
 * path into the map passed to loadInto. None declares extras, so each passes null as its type map,
 * and all pass -1 and Integer.MIN_VALUE. The keys are distinct within the method, so the put order
 * does not change the result. A key already present in the map from elsewhere is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.theme.ThemeActivity;
import com.belberio.lib.common.theme.ThemeButtonActivity;
import com.belberio.lib.common.theme.ThemeColorActivity;
import com.belberio.lib.common.theme.ThemeDialogActivity;
import com.belberio.lib.common.theme.ThemeDimensActivity;
import com.belberio.lib.common.theme.ThemeEmptyActivity;
import com.belberio.lib.common.theme.ThemeFilterPopActivity;
import com.belberio.lib.common.theme.ThemeFormActivity;
import com.belberio.lib.common.theme.ThemeIconsActivity;
import com.belberio.lib.common.theme.ThemeListActivity;
import com.belberio.lib.common.theme.ThemeNavigationActivity;
import com.belberio.lib.common.theme.ThemeNotificationsActivity;
import com.belberio.lib.common.theme.ThemePictureSelectorActivity;
import com.belberio.lib.common.theme.ThemeSearchActivity;
import com.belberio.lib.common.theme.ThemeSelectionActivity;
import com.belberio.lib.common.theme.ThemeTextActivity;
import com.belberio.lib.common.theme.TopMenuDemoActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, whose single loadInto method is the only member here.
 */
public class ARouter$$Group$$lib_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The bare /lib_common/theme path is a separate key from every /lib_common/theme/... path,
    // since map keys are whole strings, not prefixes.
    atlas.put("/lib_common/theme", RouteMeta.build(RouteType.ACTIVITY, ThemeActivity.class, "/lib_common/theme", "lib_common", null, -1, Integer.MIN_VALUE));
    // The key keeps the capitals of PictureSelector while the stored path is lower case, so the
    // map key and the meta's own path are different strings.
    atlas.put("/lib_common/theme/PictureSelector", RouteMeta.build(RouteType.ACTIVITY, ThemePictureSelectorActivity.class, "/lib_common/theme/pictureselector", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/button", RouteMeta.build(RouteType.ACTIVITY, ThemeButtonActivity.class, "/lib_common/theme/button", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/color", RouteMeta.build(RouteType.ACTIVITY, ThemeColorActivity.class, "/lib_common/theme/color", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/dialog", RouteMeta.build(RouteType.ACTIVITY, ThemeDialogActivity.class, "/lib_common/theme/dialog", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/dimens", RouteMeta.build(RouteType.ACTIVITY, ThemeDimensActivity.class, "/lib_common/theme/dimens", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/empty", RouteMeta.build(RouteType.ACTIVITY, ThemeEmptyActivity.class, "/lib_common/theme/empty", "lib_common", null, -1, Integer.MIN_VALUE));
    // This filter key points at TopMenuDemoActivity, not a class with a Theme prefix. The
    // filterPop key below is a separate route to ThemeFilterPopActivity.
    atlas.put("/lib_common/theme/filter", RouteMeta.build(RouteType.ACTIVITY, TopMenuDemoActivity.class, "/lib_common/theme/filter", "lib_common", null, -1, Integer.MIN_VALUE));
    // filterPop keeps its capital P only in the key; the path argument is filterpop.
    atlas.put("/lib_common/theme/filterPop", RouteMeta.build(RouteType.ACTIVITY, ThemeFilterPopActivity.class, "/lib_common/theme/filterpop", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/form", RouteMeta.build(RouteType.ACTIVITY, ThemeFormActivity.class, "/lib_common/theme/form", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/icons", RouteMeta.build(RouteType.ACTIVITY, ThemeIconsActivity.class, "/lib_common/theme/icons", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/list", RouteMeta.build(RouteType.ACTIVITY, ThemeListActivity.class, "/lib_common/theme/list", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/navigation", RouteMeta.build(RouteType.ACTIVITY, ThemeNavigationActivity.class, "/lib_common/theme/navigation", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/notifications", RouteMeta.build(RouteType.ACTIVITY, ThemeNotificationsActivity.class, "/lib_common/theme/notifications", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/search", RouteMeta.build(RouteType.ACTIVITY, ThemeSearchActivity.class, "/lib_common/theme/search", "lib_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_common/theme/selection", RouteMeta.build(RouteType.ACTIVITY, ThemeSelectionActivity.class, "/lib_common/theme/selection", "lib_common", null, -1, Integer.MIN_VALUE));
    // loadInto returns nothing; its only effect is these seventeen entries, each added to atlas or
    // replacing an entry already there.
    atlas.put("/lib_common/theme/text", RouteMeta.build(RouteType.ACTIVITY, ThemeTextActivity.class, "/lib_common/theme/text", "lib_common", null, -1, Integer.MIN_VALUE));
  }
}
