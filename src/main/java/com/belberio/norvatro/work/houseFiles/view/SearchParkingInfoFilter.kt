/*
 * Wraps an upstream flow of parking search results and, through SearchParkingInfoFilterCollector,
 * forwards only those whose isSuccess() is true, keeping the element type.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 过滤出成功的车位搜索响应。 */
class SearchParkingInfoFilter(
    private val upstream: Flow<ResponseResult<MultiPage<ParkingBySearchResponse>>>,
) : Flow<ResponseResult<MultiPage<ParkingBySearchResponse>>> {

    override suspend fun collect(
        collector: FlowCollector<ResponseResult<MultiPage<ParkingBySearchResponse>>>,
    ) {
        // Exceptions thrown upstream are not caught here and reach the caller of collect.
        upstream.collect(SearchParkingInfoFilterCollector(collector))
    }
}
