/*
 * Serializable pair of a nullable name and a nullable tag value.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class DataTagItem(
    val name: String?,
    val tag: String?,
) : Serializable
