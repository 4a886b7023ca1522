/*
 * Turns a flow of parking results into a flow of their data pages by collecting upstream through
 * ParkingInfoMapNotNullCollector.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingInfoMapNotNullFlow(private val upstream: Flow<ResponseResult<MultiPage<ParkingArchivesModel>>>) : Flow<MultiPage<ParkingArchivesModel>> {
    override suspend fun collect(collector: FlowCollector<MultiPage<ParkingArchivesModel>>) {
        // If upstream is a ParkingInfoFilterFlow, the chain yields only non-null pages from
        // successful responses.
        upstream.collect(ParkingInfoMapNotNullCollector(collector))
    }
}
