/*
 * Click handler for plan task rows that opens the row's detail URL through the router.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import com.belberio.norvatro.work.deviceLogger.model.PlanTaskItem
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.router.registerAccessToken

internal val onPlanTaskItemClick: (PlanTaskItem) -> Unit = { item: PlanTaskItem ->
    if (!item.detailUrl.isNullOrEmpty()) {
        // Reached only when detailUrl is non-empty; otherwise a click does nothing.
        createRouter(item.detailUrl).registerAccessToken().start()
    }
}
