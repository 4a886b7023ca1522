/*
 * Wraps a downstream collector of parking archive results and forwards only results whose
 * isSuccess() is true, dropping failed responses.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingInfoFilterCollector(private val collector: FlowCollector<ResponseResult<MultiPage<ParkingArchivesModel>>>) : FlowCollector<ResponseResult<MultiPage<ParkingArchivesModel>>> {
    override suspend fun emit(value: ResponseResult<MultiPage<ParkingArchivesModel>>) {
        // A failed result produces no emission and no exception.
        if (value.isSuccess()) {
            collector.emit(value)
        }
    }
}
