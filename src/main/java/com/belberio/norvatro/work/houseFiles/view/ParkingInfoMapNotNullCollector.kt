/*
 * Unwraps each parking ResponseResult to its MultiPage data and passes that downstream, skipping
 * any result whose data is null.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingInfoMapNotNullCollector(private val collector: FlowCollector<MultiPage<ParkingArchivesModel>>) : FlowCollector<ResponseResult<MultiPage<ParkingArchivesModel>>> {
    override suspend fun emit(value: ResponseResult<MultiPage<ParkingArchivesModel>>) {
        // isSuccess is not checked here, so a failed result with non-null data is still forwarded.
        value.data?.let { collector.emit(it) }
    }
}
