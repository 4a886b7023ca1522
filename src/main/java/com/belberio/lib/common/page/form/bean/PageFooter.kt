/*
 * Page footer holding an optional alignment string and its list of buttons.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PageFooter(
    val alignment: String?,
    val items: List<ButtonBean>?
) : Serializable
