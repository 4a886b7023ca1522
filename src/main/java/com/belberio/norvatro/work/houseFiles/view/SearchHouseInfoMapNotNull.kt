/*
 * Maps a flow of house search results to their page payloads. It collects the upstream through
 * SearchHouseInfoMapNotNullCollector, which drops results whose data is null.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 把房屋搜索响应映射为其中非空的分页数据。 */
class SearchHouseInfoMapNotNull(
    private val upstream: Flow<ResponseResult<MultiPage<HouseBySearchResponse>>>,
) : Flow<MultiPage<HouseBySearchResponse>> {

    override suspend fun collect(collector: FlowCollector<MultiPage<HouseBySearchResponse>>) {
        // Each collect subscribes to the upstream again with its own collector.
        upstream.collect(SearchHouseInfoMapNotNullCollector(collector))
    }
}
