/*
 * Puts this module's two interceptor classes into ARouter's priority map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.belberio.lib.common.router.LoginCheckInterceptor;
import com.belberio.lib.common.router.NoCommunityInterceptor;

import java.util.Map;

/**
 * The route interceptors, keyed by priority (lower runs first).
 */
public class ARouter$$Interceptors$$lib_common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // At 1, LoginCheckInterceptor comes before any interceptor with a higher number.
    interceptors.put(1, LoginCheckInterceptor.class);
    // At 10, NoCommunityInterceptor runs after the login check, leaving priorities 2 to 9 free.
    interceptors.put(10, NoCommunityInterceptor.class);
  }
}
