package com.belberio.norvatro.task.plan_job

import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.lib.common.network.NetworkPageMultiSource
import com.belberio.lib.common.page.PageMultiType
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlanJobSource(val cacheManager: PlanJobCacheManager? = null) : NetworkPageMultiSource<PlanJobItem>() {

    override fun requestPage(
        refresh: Boolean,
        pageContext: HashMap<Any, Any>
    ): Flow<ResponseResult<PageMultiType<PlanJobItem>>> {
        // Every emitted result passes through this block before the page source sees it: the cache
        // fallback may stand in for it, and its items are time stamped.
        return PlanJobApiService.getInstance().queryAssociatedTasksByScanCode(pageContext)
            .map { response ->
                var result = response
                // 无网情况，查缓存
                val queryScope = pageContext["queryScope"] as? Int
                // The cache fallback runs only when the context carries an Int queryScope other
                // than 2 and NetworkUtils.isConnected() is false; a missing or non-Int queryScope skips the
                // fallback.
                if (queryScope != null && queryScope != 2 && !NetworkUtils.isConnected()) {
                    result = PlanJobListPageManager.respondPageFromCache(pageContext, result)
                }

                if (!result.isSuccess()) {
                    Logger.info("PlanJob", "planJobPage - ${result.message}")
                } else {
                    result.data?.items?.forEach { item ->
                        val data = item.item
                        if (data != null) {
                            // With no cache manager every item's cacheDateTime is set to null,
                            // clearing any earlier value.
                            data.cacheDateTime = cacheManager?.getItemTime(data.planJobId)
                        }
                    }
                }
                result
            }
    }

}
