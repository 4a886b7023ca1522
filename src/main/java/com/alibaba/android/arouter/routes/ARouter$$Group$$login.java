/*
 * Puts the login group's seven routes into the route map: six ACTIVITY routes and one PROVIDER
 * route for LoginService. Where a screen takes extras, its RouteMeta carries a map from extra key
 * to integer type code. The LDAP login route declares none and passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.login.LoginService;
import com.belberio.norvatro.login.activity.LdapBindingActivity;
import com.belberio.norvatro.login.activity.LdapLoginActivity;
import com.belberio.norvatro.login.activity.LoginActivity;
import com.belberio.norvatro.login.activity.LoginCheckActivity;
import com.belberio.norvatro.login.activity.PasswordInputActivity;
import com.belberio.norvatro.login.activity.VerificationCodeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // phone and type carry code 8 here, on /login/go/code and on /login/go/password, so these
    // routes agree on the types of those keys.
    atlas.put("/login/go/account/check", RouteMeta.build(RouteType.ACTIVITY, LoginCheckActivity.class, "/login/go/account/check", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/go/code", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeActivity.class, "/login/go/code", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/go/ldap", RouteMeta.build(RouteType.ACTIVITY, LdapLoginActivity.class, "/login/go/ldap", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/go/ldap/binding", RouteMeta.build(RouteType.ACTIVITY, LdapBindingActivity.class, "/login/go/ldap/binding", "login", new java.util.HashMap<String, Integer>(){{put("userName", 8); }}, -1, Integer.MIN_VALUE));
    // needUpgradeNotify is the only extra of this route and gets code 0, the same code it has on
    // /main/go/main.
    atlas.put("/login/go/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/go/login", "login", new java.util.HashMap<String, Integer>(){{put("needUpgradeNotify", 0); }}, -1, Integer.MIN_VALUE));
    // Four extras, each given code 8. The map is built fresh in an anonymous HashMap initializer
    // whenever loadInto runs.
    atlas.put("/login/go/password", RouteMeta.build(RouteType.ACTIVITY, PasswordInputActivity.class, "/login/go/password", "login", new java.util.HashMap<String, Integer>(){{put("code", 8); put("phone", 8); put("type", 8); put("sid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/service/login", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/service/login", "login", null, -1, Integer.MIN_VALUE));
  }
}
