/*
 * Holds one form field's key and config, plus a value that can be reassigned.
 */
package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import joy.workorder.form.FormConfig
import java.io.Serializable

@Keep
data class CardItem(
    val field: String?,
    val config: FormConfig?,
    var value: Any?
) : Serializable
