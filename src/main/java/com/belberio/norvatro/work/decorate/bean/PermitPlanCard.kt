/*
 * Groups a titled card with one optional permit entry and its plan items.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

data class PermitPlanCard(
    val title: String,
    val permitInfo: PermitInfoItem?,
    val plans: List<PermitPlanItem>?
) : Serializable {

}
