/*
 * Holds the top-level nodes of a tree with a community name and id, all nullable.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BuildingUnitTreeData(
    val children: List<BuildingUnitNode>? = null,
    val communityName: String? = null,
    val communityId: String? = null,
): Serializable
