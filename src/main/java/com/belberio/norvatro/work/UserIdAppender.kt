/*
 * Appends an underscore and the current user's id to a string and logs the result; the alias only
 * delegates.
 */
package com.belberio.norvatro.work

import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.utils.Logger

fun String.appendUserIdAlias(userService: ILoginService) = this.appendUserId(userService)

/**
 * 拼接用户 ID
 */
fun String.appendUserId(userService: ILoginService): String {
    return "${this}_${userService.getUserInfo()?.userId}".apply {
        Logger.d("CommunityService", "appendUserId:$this")
    }
}
