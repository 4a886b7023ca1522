/*
 * Top-level form page: an optional header, groups of cards and a footer of buttons.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Page(
    val header: PageHeader?,
    val groups: List<Group>?,
    val footer: PageFooter?
) : Serializable
