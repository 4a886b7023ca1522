/*
 * Unwraps each house search result and emits its page payload downstream.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/** 只向下游转发响应中非空的数据。 */
class SearchHouseInfoMapNotNullCollector(
    private val collector: FlowCollector<MultiPage<HouseBySearchResponse>>,
) : FlowCollector<ResponseResult<MultiPage<HouseBySearchResponse>>> {

    override suspend fun emit(value: ResponseResult<MultiPage<HouseBySearchResponse>>) {
        // Results whose getData() is null are dropped, and isSuccess() is not consulted here.
        value.getData()?.let { collector.emit(it) }
    }
}
