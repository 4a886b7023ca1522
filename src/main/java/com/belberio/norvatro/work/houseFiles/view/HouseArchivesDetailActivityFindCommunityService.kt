/*
 * Looks up the community service by router path on every call. The cast throws if navigation
 * returns null or another type.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.lib.common.service.ICommunityService
import router.Router

internal object HouseArchivesDetailActivityFindCommunityService : Function0<ICommunityService> {
  override fun invoke(): ICommunityService {
    val navigation =
            Router.getInstance()
                    .build("/community/service/community")
                    .navigation() as ICommunityService
    return navigation
  }
}
