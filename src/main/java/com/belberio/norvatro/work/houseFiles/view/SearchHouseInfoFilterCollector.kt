/*
 * Forwards house search results to the downstream collector only when isSuccess() is true.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/** 只向下游转发成功的房屋搜索响应。 */
class SearchHouseInfoFilterCollector(
    private val collector: FlowCollector<ResponseResult<MultiPage<HouseBySearchResponse>>>,
) : FlowCollector<ResponseResult<MultiPage<HouseBySearchResponse>>> {

    override suspend fun emit(value: ResponseResult<MultiPage<HouseBySearchResponse>>) {
        if (value.isSuccess()) {
            // emit suspends until downstream has handled the value, so the upstream moves at the
            // consumer's pace.
            collector.emit(value)
        }
    }
}
