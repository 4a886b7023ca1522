/*
 * Fetches, on the IO dispatcher, the grid that matches a parking id and type, using the work order
 * bean from the data provider. A valid grid is passed to applyGridInfo, and any other successful
 * answer falls back to callRestoreGridInfo.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FormSelectGridInfoCardViewModel.compareGridByParking(
    parkingId: String?,
    type: String?,
) {
    Logger.d(
        "FormSelectCardViewModel",
        "compareGridByParking $parkingId $type",
    )
    val bean = getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean

    val result = withContext(Dispatchers.IO) {
        compareGridByParkingApiCall(parkingId, type, bean)
    }

    // A failed call changes nothing here. A success with null or invalid data restores instead of
    // applying.
    if (result.isSuccess()) {
        val data = result.data
        if (data != null && data.validate()) {
            applyGridInfo(data)
        } else {
            callRestoreGridInfo()
        }
    }
}
