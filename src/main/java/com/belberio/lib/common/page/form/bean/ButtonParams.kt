/*
 * Optional button arguments. ButtonBean reads only url, to detect and strip the modal prefix.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ButtonParams(
    val key: String? = null,
    val formId: String? = null,
    val url: String? = null,
    val paramFieldList: List<String>? = null,
) : Serializable
