/*
 * Holds one title-and-content pair, kept serializable for passing around.
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContentItem(val title: String?, val content: String?) : Serializable
