/*
 * Wraps an upstream flow of house search results. Collecting it collects the upstream through
 * SearchHouseInfoFilterCollector, which drops results whose isSuccess() is false.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 过滤出成功的房屋搜索响应。 */
class SearchHouseInfoFilter(
    private val upstream: Flow<ResponseResult<MultiPage<HouseBySearchResponse>>>,
) : Flow<ResponseResult<MultiPage<HouseBySearchResponse>>> {

    override suspend fun collect(
        collector: FlowCollector<ResponseResult<MultiPage<HouseBySearchResponse>>>,
    ) {
        // A new collector is made for each collection, so this wrapper keeps no state between
        // collectors.
        upstream.collect(SearchHouseInfoFilterCollector(collector))
    }
}
