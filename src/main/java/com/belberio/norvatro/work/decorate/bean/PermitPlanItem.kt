/*
 * A plan category whose list nests items of the same type, forming a tree.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

data class PermitPlanItem(
    val category: String? = null,
    val list: List<PermitPlanItem>? = null,
) : Serializable
