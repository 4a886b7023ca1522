/*
 * Tree of construction items that converts recursively into a PermitPlanItem tree.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class ConstructionItemBean : Serializable {
    private var id: String? = null
    private var constructName: String? = null
    private var children: List<ConstructionItemBean>? = null
    private var choose: Boolean? = null
    private var editable: Boolean? = null

    fun toPermitPlanItem(): PermitPlanItem {
        // Recursion ends at a null children list, which yields a null list; an empty list yields
        // an empty one. id, choose and editable are dropped.
        return PermitPlanItem(
            category = constructName,
            list = children?.map { it.toPermitPlanItem() }
        )
    }
}
