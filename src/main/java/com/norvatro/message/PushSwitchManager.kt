/*
 * Keeps a notification on/off flag in SPUtils under notification_switch and starts or stops push
 * delivery through PushServiceHelper to match it.
 */
package com.norvatro.message

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.belberio.lib.message.PushServiceHelper

object PushSwitchManager {

    fun isNotificationEnabled(ctx: Context): Boolean {
        // A missing key is written as true on first read, so an unset switch is stored as enabled.
        if (!SPUtils.getInstance().contains("notification_switch")) {
            SPUtils.getInstance().put("notification_switch", true)
        }
        return SPUtils.getInstance().getBoolean("notification_switch", true)
    }

    fun setNotificationEnabled(ctx: Context, enabled: Boolean) {
        // The choice is saved before the push call, so isNotificationEnabled reflects it whichever
        // branch runs.
        SPUtils.getInstance().put("notification_switch", enabled)

        if (enabled) {
            PushServiceHelper.instance.resumePush(ctx)
        } else {
            PushServiceHelper.instance.stopPush(ctx)
        }
    }

    fun applyNotificationSwitch(ctx: Context) {
        if (isNotificationEnabled(ctx)) {
            PushServiceHelper.instance.resumePush(ctx)
        } else {
            PushServiceHelper.instance.stopPush(ctx)
        }
    }
}
