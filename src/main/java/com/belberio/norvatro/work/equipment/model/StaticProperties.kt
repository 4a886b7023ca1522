/*
 * Pairs an optional title with its list of BaseInfo entries.
 */
package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

data class StaticProperties(
    val list: List<BaseInfo>? = null,
    val title: String? = null
) : Serializable
