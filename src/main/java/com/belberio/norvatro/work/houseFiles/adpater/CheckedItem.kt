/*
 * Describes a selectable option found by key, with a mutable checked flag and an optional attached
 * payload.
 */
package com.belberio.norvatro.work.houseFiles.adpater

import java.io.Serializable

data class CheckedItem(
   val key: String,
   val title: String?,
   private val sub: String? = null,
   var checked: Boolean = false,
   private var enable: Boolean = true,
   val item: Any? = null
) : Serializable
