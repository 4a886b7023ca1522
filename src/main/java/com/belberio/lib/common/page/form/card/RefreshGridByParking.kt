/*
 * Resolves grid info from a parking place instead of a house: a successful, valid response is
 * applied and posted on "form_choice_base_grid", an invalid one triggers callRestoreGridInfo, and
 * an unsuccessful response is ignored.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus

suspend fun FormSelectGridInfoCardViewModel.queryGridByParking(
    parkingId: String?,
    type: String?,
) {
    Logger.d("FormSelectCardViewModel", "refreshGridByParking $parkingId $type")
    val res = apiCall {
        // A null id or type is sent as an empty string, so both keys are always present in the
        // request map.
        CommunityApiService.API.compareBranchByParkingPlace(
            hashMapOf<String, Any>(
                "id" to (parkingId ?: ""),
                "type" to (type ?: "")
            )
        )
    }
    if (res.isSuccess()) {
        val gridInfo = res.data
        if (gridInfo?.validate() == true) {
            applyGridInfo(gridInfo)
            EventBus.post("form_choice_base_grid", ConsumableEvent(data = gridInfo))
        } else {
            callRestoreGridInfo()
        }
    }
}
