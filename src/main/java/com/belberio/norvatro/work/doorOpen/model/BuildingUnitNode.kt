/*
 * Describes a recursive tree node whose children hold nodes of the same type; every field defaults
 * to null.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BuildingUnitNode(
    val id: String? = null,
    val parentId: String? = null,
    val name: String? = null,
    val pathName: String? = null,
    val type: Int? = null,
    val children: List<BuildingUnitNode>? = null,
): Serializable
