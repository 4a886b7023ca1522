/*
 * Adds an access_token parameter whose value is read from ILoginService each time the lambda runs,
 * not when it is registered.
 */
package com.belberio.lib.common.router

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.base.router.SchemeRouter
import com.belberio.lib.common.service.ILoginService

fun SchemeRouter.registerAccessToken(): SchemeRouter {
  return this.addParam("access_token") {
    ARouter.getInstance().navigation(ILoginService::class.java).getToken()
  }
}
