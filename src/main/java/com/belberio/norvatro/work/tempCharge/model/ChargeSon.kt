/*
 * Describes a selectable charge entry whose selected and enabled flags decide its text colour.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep
import app.res.ColorRes

@Keep
data class ChargeSon(
    var pid: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    var fullName: String? = null,
    var selected: Boolean = false,
    var enabled: Boolean = true,
) {

    // 文字颜色：可用时按选中状态区分，不可用时为禁用色
    fun formattedTextColor(): Int {
        // Enabled is checked first, so a disabled entry shows disabledText even when selected is
        // true.
        return if (enabled) if (selected) ColorRes.selectedText else ColorRes.normalText else ColorRes.disabledText
    }
}
