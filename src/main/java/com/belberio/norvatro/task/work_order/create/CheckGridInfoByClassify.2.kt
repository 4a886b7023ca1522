package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.api.CommunityApiService
import event.ConsumableEvent
import event.EventBus

/**
 * 根据工单分类id获取网格灰度开关
 */
private suspend fun checkGridInfoByClassify(communityId: String, classifyId: String) {
    apiCall {

        // Both ids go into the request body as given, with no blank checks.
        val request = hashMapOf<String, Any>(
            "communityId" to communityId,
            "classifyId" to classifyId
        )
        CommunityApiService.instance.isGridOpen(request)

    }.success {
        // A null response body counts as the grid being open; the event is posted unconsumed.
        EventBus.post("form_grid_toggle", ConsumableEvent(false, data ?: true))
    }
}
