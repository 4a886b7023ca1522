/*
 * Sends the user to a permission error page, instead of two community-dependent pages, when
 * ICommunityService reports zero or fewer communities. ARouter calls init once to fill the path
 * set, then calls process for each navigation. process checks the community count before the path,
 * so routes outside the set still trigger the service lookup. With priority 10, ARouter runs it
 * after the priority 1 login check.
 */
package com.belberio.lib.common.router

import android.content.Context
import androidx.collection.ArraySet
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ICommunityService

@Interceptor(name = "NoCommunityInterceptor", priority = 10)
class NoCommunityInterceptor : IInterceptor {

  val noCommunityPaths = ArraySet<String>()

  override fun init(context: Context?) {
    noCommunityPaths += "/work/go/parking_card_renew/main"
    noCommunityPaths += "/work/go/property_monthly_card/list"
  }

  fun hasCommunity(): Boolean {
    return ARouter.getInstance().navigation(ICommunityService::class.java).getCommunityCount() > 0
  }

  override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
    if (hasCommunity()) {
      callback?.onContinue(postcard)
    } else {
      val path = postcard?.path
      // Routes not in the set continue even when the user has no community.
      if (noCommunityPaths.contains(path)) {
        ARouter.getInstance().build("/common/permission/go/error").navigation()
        callback?.onInterrupt(RuntimeException("No community for path $path"))
      } else {
        callback?.onContinue(postcard)
      }
    }
  }
}
