/*
 * Serializable record of six non-null strings: an item plus its group key and label.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

data class RelatedItemBean(
    val description: String,
    val workKey: String,
    val type: String,
    val label: String,
    val groupKey: String,
    val groupLabel: String
): Serializable
