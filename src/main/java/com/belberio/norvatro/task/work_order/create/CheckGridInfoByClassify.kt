package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据工单分类id获取网格灰度开关
 */
internal suspend fun checkGridInfoByClassify(communityId: String, classifyId: String) {
    val result: ResponseResult<Boolean> = withContext(Dispatchers.IO) {
        try {
            // Both ids go into the request body as given, with no blank checks.
            CommunityApiService.API.isGridOpen(hashMapOf<String, Any?>("communityId" to communityId, "classifyId" to classifyId))
        } catch (e: Throwable) {
            Logger.e("apiCall", "request error", e)
            ApiException.from(e).toResponseResult()
        }
    }
    // A failed call posts nothing, so listeners keep their current grid state. A null response
    // body counts as the grid being open; the event is posted unconsumed.
    if (result.isSuccess) {
        EventBus.post(
            "form_grid_toggle", ConsumableEvent(value = result.data ?: true)
        )
    }
}
