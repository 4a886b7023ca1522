package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkGridInfoByClassify(communityId: String, classifyId: String) {
    val result: ResponseResult<Boolean> = withContext(Dispatchers.IO) {
        try {
            CommunityApiService.HOLDER.get().isGridOpen(hashMapOf<String, Any>("communityId" to communityId, "classifyId" to classifyId))
        } catch (e: Throwable) {
            Logger.e("apiCall", "request error", e)
            ApiException.from(e).toResponseResult()
        }
    }
    // A failed call posts nothing, so listeners keep their current grid state.
    if (result.isSuccess) {
        EventBus.post(
            "form_grid_toggle", ConsumableEvent(value = result.data ?: true)
        )
    }
}
