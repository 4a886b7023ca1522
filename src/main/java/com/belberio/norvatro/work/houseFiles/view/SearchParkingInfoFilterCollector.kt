/*
 * Emits each parking search result downstream only if isSuccess() returns true.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/** 只向下游转发成功的车位搜索响应。 */
class SearchParkingInfoFilterCollector(
    private val collector: FlowCollector<ResponseResult<MultiPage<ParkingBySearchResponse>>>,
) : FlowCollector<ResponseResult<MultiPage<ParkingBySearchResponse>>> {

    override suspend fun emit(value: ResponseResult<MultiPage<ParkingBySearchResponse>>) {
        if (value.isSuccess()) {
            // The result is passed on still wrapped, so downstream must unwrap the page itself.
            collector.emit(value)
        }
    }
}
