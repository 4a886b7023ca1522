/*
 * Page header with a nullable title and a subtitle that defaults to null.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PageHeader(
    val title: String?,
    val subtitle: String? = null,
) : Serializable
