/*
 * Asks the backend which grid a building belongs to for the work order being created. It then
 * shows the returned grid, or restores the earlier grid info when no valid grid comes back.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.utils.Logger

/**
 * 判断楼宇所属网格
 */
private suspend fun FormSelectGridInfoCardViewModel.compareGridByBuilding(buildingId: String, subType: String) {
    Logger.d("FormSelectCardViewModel", "compareGridByBuilding $buildingId $subType")
    val bean = pageDataProvider()?.extras()?.get("CreateWorkOrderBean") as? WorkOrderBean

    val response = apiCall {
        requestGridByBuilding(buildingId, subType, bean)
    }

    when {
        response.isSuccess() -> {
            val gridInfo = response.data
            // A null or invalid grid counts as no match. A failed response reaches no branch, so
            // the card is left as it was.
            if (gridInfo == null || !gridInfo.validate()) {
                callRestoreGridInfo()
            } else {
                showGridInfo(gridInfo)
            }
        }
    }
}
