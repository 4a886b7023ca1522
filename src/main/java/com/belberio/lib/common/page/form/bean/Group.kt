/*
 * Groups a nullable list of cards under an optional numeric type.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Group(
    val groupType: Int?,
    val cards: List<Card>?
) : Serializable
