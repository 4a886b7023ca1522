/*
 * A card's field key, config and value. The value is var, so it can be reassigned.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import joy.workorder.form.FormConfig
import java.io.Serializable

@Keep
data class CardItem(
    val field: String?,
    val config: FormConfig?,
    var value: Any?,
): Serializable
