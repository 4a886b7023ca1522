/*
 * Blocks ARouter navigation to a fixed set of paths until the user is logged in, and opens the
 * login page instead. ARouter calls init once to fill the path set, then calls process for each
 * navigation. Login state is read from the ILoginService looked up through ARouter, on guarded
 * routes only.
 */
package com.belberio.lib.common.router

import android.content.Context
import android.util.AndroidRuntimeException
import androidx.collection.ArraySet
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ILoginService

@Interceptor(name = "LoginCheckInterceptor", priority = 1)
class LoginCheckInterceptor : IInterceptor {
  val loginPaths = ArraySet<String>()

  override fun init(context: Context?) {
    loginPaths += "/main/go/main"
    loginPaths += "/task/work_order/go/details"
  }

  override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
    // Any path not in the set, including an absent one, gives a negative index and passes straight
    // through.
    if (loginPaths.indexOf(postcard?.path) >= 0) {
      if (ARouter.getInstance().navigation(ILoginService::class.java).isLoggedIn()) {
        callback?.onContinue(postcard)
      } else {
        // Interrupt first so the guarded route stops, then start the login page as a separate
        // navigation.
        callback?.onInterrupt(AndroidRuntimeException("please login first"))
        ARouter.getInstance().build("/login/go/login").navigation()
      }
    } else {
      callback?.onContinue(postcard)
    }
  }
}
