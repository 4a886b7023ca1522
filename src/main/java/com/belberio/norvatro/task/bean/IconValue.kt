/*
 * Pairs each icon name string with a resource id taken from IconResources constants.
 */
package com.belberio.norvatro.task.bean

import com.belberio.norvatro.task.IconResources

enum class IconValue(val icon: String, val resourceId: Int) {
    SUCCESS("submit_success_icon", IconResources.SUCCESS_ICON),
    REMINDER("submit_tip_icon", IconResources.REMINDER_ICON)
}
