/*
 * Registers an IProfileService implementation with ARouter under /profile/service; its init
 * callback does nothing.
 */
package com.belberio.norvatro.profile

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.service.IProfileService

@Route(
    path = "/profile/service",
    name = "ProfileService",
)
class ProfileServiceImpl : IProfileService {
    override fun init(context: Context?) {

    }
}
