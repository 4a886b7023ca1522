/*
 * Holds a nullable title and its content, Java-serializable, with no behaviour.
 */
package com.belberio.norvatro.work.qualityInspection.bean

import java.io.Serializable

data class ContentItem(
    val title: String?,
    val content: String?
) : Serializable
