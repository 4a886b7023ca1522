/*
 * A cold Flow that runs its upstream through ParkingInfoFilterCollector on each collect, so
 * collectors receive only successful parking results.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingInfoFilterFlow(private val upstream: Flow<ResponseResult<MultiPage<ParkingArchivesModel>>>) : Flow<ResponseResult<MultiPage<ParkingArchivesModel>>> {
    override suspend fun collect(collector: FlowCollector<ResponseResult<MultiPage<ParkingArchivesModel>>>) {
        // Nothing is buffered; each value is tested as upstream emits it, and upstream is
        // re-collected on every collect call.
        upstream.collect(ParkingInfoFilterCollector(collector))
    }
}
