/*
 * Fetches grid info for a house; a successful, valid response is applied and posted on
 * "form_choice_base_grid", an invalid one triggers callRestoreGridInfo, and an unsuccessful
 * response does nothing.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.api.OpenApiService
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus

suspend fun FormSelectGridInfoCardViewModel.queryGridByHouse(
    houseId: String,
) {
    Logger.d("FormSelectCardViewModel", "refreshGridByHouseId $houseId")
    val res = apiCall {
        OpenApiService.instance.requestRoomGridInfo(houseId)
    }
    if (res.isSuccess()) {
        val gridInfo = res.data
        // Null data also fails this check and goes to the restore branch.
        if (gridInfo?.validate() == true) {
            applyGridInfo(gridInfo)
            EventBus.post("form_choice_base_grid", ConsumableEvent(data = gridInfo))
        } else {
            callRestoreGridInfo()
        }
    }
}
