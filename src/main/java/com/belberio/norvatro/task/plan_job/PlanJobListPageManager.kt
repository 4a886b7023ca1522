package com.belberio.norvatro.task.plan_job

import app.service.lazy.ProviderLazy
import app.report.ReportManager
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.norvatro.task.bean.planjob.PlanJobCacheItem
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.norvatro.task.bean.planjob.PlanJobNodeItemModel
import com.belberio.norvatro.task.bean.planjob.PlanJobNodeModel
import com.belberio.norvatro.task.bean.planjob.PlanListSearchRequest
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.constant.DevicePlanJobType
import com.belberio.lib.common.page.PageMultiType
import com.belberio.lib.common.page.PageMultiTypeItem
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.DateUtil
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.utils.Logger
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PlanJobListPageManager {

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    private val cacheStore = CacheDiskUtils.getInstance("PlanJobListPageManager")

    private val listData: ArrayList<PlanJobItem> by lazy {
        cacheStore.getSerializable(buildCacheKey()) as? ArrayList<PlanJobItem> ?: arrayListOf()
    }

    private var lastCacheTime = 0L

    private fun buildCacheKey(): String =
        "PlanJobListPageManager_${loginService.getUserInfo()?.userId}"

    fun respondPageFromCache(
        pageContext: HashMap<Any, Any>,
        response: ResponseResult<PageMultiType<PlanJobItem>>,
    ): ResponseResult<PageMultiType<PlanJobItem>> {
        val page = pageContext["pageNum"] as? Int ?: 1
        if (response.isSpecialResult() && listData.isNotEmpty()) {
            var cached: PageMultiType<PlanJobItem>? = null
            Logger.d("PlanJobListPageManager", "pageContext $pageContext, adapterListPageResponse ${listData.size}")
            if (page >= 2) {
                cached = PageMultiType(arrayListOf())
            } else {
                val request = runCatching {
                    PlanJobListPageRequest(
                        pageNum = page,
                        queryType = pageContext["queryScope"] as? Int ?: 0,
                        executeObjectType = pageContext["executeObjectType"] as? Int,
                        executeObjectId = pageContext["executeObjectId"] as? String,
                        communityId = pageContext["communityId"] as? String,
                        userId = pageContext["userId"] as? String,
                        status = pageContext["statues"] as? List<String>,
                    )
                }.onFailure {
                    Logger.e("PlanJobListPageManager", "Invalid pageContext: ${it.message}")
                }.getOrElse { return response }

                Logger.d(
                    "PlanJobListPageManager",
                    "adapterListDevicePageResponse with request: $request"
                )
                val listAdapter = listData
                    .filterByDeviceType(request)
                    .filterByStatusCodes(request)
                    .filterByExecuteObject(request)
                    .map { PageMultiTypeItem(itemType = 2, item = it) }
                cached = PageMultiType(ArrayList(listAdapter))
            }
            return response.copy(code = 200, message = "from_cache", data = cached)
        }
        return response
    }

    /**
     * 处理 pageInfo
     */
    fun respondPageInfoFromCache(
        request: PlanJobListPageRequest,
        response: ResponseResult<PageInfo<PlanJobItem>?>,
    ): ResponseResult<PageInfo<PlanJobItem>?> {
        if (response.isSpecialResult() && listData.isNotEmpty()) {
            var cached: PageInfo<PlanJobItem>? = null
            Logger.d(
                "PlanJobListPageManager",
                "request $request, adapterListPageResponse ${listData.size}"
            )
            if (request.pageNum >= 2) {
                cached = PageInfo(
                    data = emptyList(),
                    pageCount = 1,
                    pageNum = request.pageNum,
                    pageSize = 0,
                    rowCount = 0,
                )
            } else {
                val list = listData.filterByCommunity(request)
                    .filterByPlanState(request)
                    .filterByPlanJobIds(request)
                    .filterByStatusCodes(request)
                    .filterByTimeout(request)
                    .filterByPriority(request)
                    .filterByStatusType(request)
                    .filterByDeadline(request)
                cached = PageInfo(
                    data = list,
                    pageCount = 1,
                    pageNum = request.pageNum,
                    pageSize = list.size,
                    rowCount = list.size,
                )
            }
            return response.copy(code = 200, message = "from_cache", data = cached)
        }
        return response
    }

    fun respondNodeCountsFromCache(
        request: PlanJobListPageRequest,
        response: ResponseResult<PlanJobNodeModel>,
    ): ResponseResult<PlanJobNodeModel> {
        if (response.isSpecialResult() && listData.isNotEmpty()) {
            var cached: PlanJobNodeModel? = null
            val allData = listData.filterByCommunity(request)
                .filterByPlanJobIds(request)
                .filterByStatusCodes(request)
                .filterByTimeout(request)
                .filterByPriority(request)
                .filterByStatusType(request)
                .filterByDeadline(request)

            val dataList: MutableList<PlanJobNodeItemModel> = mutableListOf()
            request.queryType = 1
            dataList.add(
                PlanJobNodeItemModel(
                    metricType = 1,
                    metricTypeName = "\u5168\u90e8",
                    metricValue = allData.filterByPlanState(request).size,
                )
            )

            request.queryType = 2
            dataList.add(
                PlanJobNodeItemModel(
                    metricType = 2,
                    metricTypeName = "\u8fdb\u884c\u4e2d",
                    metricValue = allData.filterByPlanState(request).size
                )
            )

            request.queryType = 3
            dataList.add(
                PlanJobNodeItemModel(
                    metricType = 3,
                    metricTypeName = "\u5373\u5c06\u8d85\u65f6",
                    metricValue = allData.filterByPlanState(request).size,
                )
            )

            request.queryType = 4
            dataList.add(
                PlanJobNodeItemModel(
                    metricType = 4,
                    metricTypeName = "\u8d85\u65f6\u672a\u8fc7\u671f",
                    metricValue = allData.filterByPlanState(request).size,
                )
            )

            request.queryType = 5
            dataList.add(
                PlanJobNodeItemModel(
                    metricType = 5,
                    metricTypeName = "\u5373\u5c06\u8fc7\u671f",
                    metricValue = allData.filterByPlanState(request).size,
                )
            )

            request.queryType = 6
            dataList.add(
                PlanJobNodeItemModel(
                    metricType = 6,
                    metricTypeName = "\u4eca\u65e5\u5b8c\u6210",
                    metricValue = allData.filterByPlanState(request).size,
                )
            )
            cached = PlanJobNodeModel(dataList)
            return response.copy(code = 200, message = "from_cache", data = cached)
        }
        return response
    }

    fun respondSearchFromCache(
        request: PlanListSearchRequest,
        response: ResponseResult<PageInfo<PlanJobItem>?>,
    ): ResponseResult<PageInfo<PlanJobItem>?> {
        if (response.isSpecialResult() && listData.isNotEmpty()) {
            var cached: PageInfo<PlanJobItem>? = null
            val list = when (request.searchType) {
                1 -> listData.filter {
                    it.planName.contains(request.searchContent)
                }

                2 -> listData.filter {
                    it.executeObjectType == 2 &&
                        it.executeObject != null &&
                        it.executeObject.contains(request.searchContent)
                }

                3 -> listData.filter {
                    it.executeObjectType == 3 &&
                        it.executeObject != null &&
                        it.executeObject.contains(request.searchContent)
                }

                5 -> listData.filter {
                    it.executeObjectType == 5 &&
                        it.executeObject != null &&
                        it.executeObject.contains(request.searchContent)
                }

                6 -> listData.filter {
                    it.executeObjectType == 6 &&
                        it.executeObject != null &&
                        it.executeObject.contains(request.searchContent)
                }

                7 -> listData.filter {
                    it.executeObjectType == 7 &&
                        it.executeObject != null &&
                        it.executeObject.contains(request.searchContent)
                }

                else -> listData
            }
            if (request.pageNum >= 2) {
                cached = PageInfo(
                    data = emptyList(),
                    pageCount = 1,
                    pageNum = request.pageNum,
                    pageSize = 0,
                    rowCount = 0,
                )
            } else {
                cached = PageInfo(
                    data = list,
                    pageCount = 1,
                    pageNum = request.pageNum,
                    pageSize = list.size,
                    rowCount = list.size,
                )
            }
            return response.copy(code = 200, message = "from_cache", data = cached)
        }
        return response
    }

    fun addToCache(list: List<PlanJobItem>) {
        if (list.isNotEmpty()) {
            list.forEach {
                listData.find { p -> p.planJobId == it.planJobId }
                    ?.let { existingItem ->
                        // 移除旧数据
                        listData.remove(existingItem)
                    }
                // 清除描述状态
                it.setTaskSituationDesc(null)
            }
            // 重新加入数据
            listData.addAll(list)
            Logger.d("PlanJobListPageManager", "set cache list size ${listData.size}")
            cacheStore.put(buildCacheKey(), listData)
            lastCacheTime = System.currentTimeMillis()
        }
    }

    // <editor-fold desc="过滤">
    private fun List<PlanJobItem>.filterByCommunity(request: PlanJobListPageRequest): List<PlanJobItem> {
        return if (request.communityIds.isNullOrEmpty()) {
            this
        } else {
            filter { it.communityId in request.communityIds }
        }
    }

    private fun List<PlanJobItem>.filterByStatusType(
        request: PlanJobListPageRequest,
        check: Boolean = false,
    ): List<PlanJobItem> {
        return request.executeObjectType?.run {
            if (check) {
                filter { it.executeObjectType == this || it.executeObjectType == 7 }
            } else {
                filter { it.executeObjectType == this }
            }
        } ?: this
    }

    private fun List<PlanJobItem>.filterByPlanState(request: PlanJobListPageRequest): List<PlanJobItem> {
        return when (request.queryType) {
            // 进行中
            2 -> {
                filter { it.isDoing() }
            }

            // 今日即将超时
            3 -> {
                filter {
                    it.timeoutTime != null &&
                            it.isDoing() &&
                            it.timeoutTime > LocalDateTime.now() &&
                            TimeUtils.isToday(DateUtil.toDate(it.timeoutTime.toLocalDate()))
                }
            }

            // 已超时
            4 -> {
                filter {
                    it.timeoutTime != null &&
                            it.isDoing() &&
                            it.timeoutTime <= LocalDateTime.now()
                }
            }

            // 今日过期
            5 -> {
                filter {
                    it.expireTime != null &&
                            it.isDoing() &&
                            TimeUtils.isToday(DateUtil.toDate(it.expireTime.toLocalDate()))
                }
            }

            // 今日完成
            6 -> {
                filter {
                    it.doneTime != null &&
                            it.isDone() &&
                            TimeUtils.isToday(DateUtil.toDate(it.doneTime.toLocalDate()))
                }
            }

            1 -> this

            else -> this
        }
    }

    private fun List<PlanJobItem>.filterByDeviceType(request: PlanJobListPageRequest): List<PlanJobItem> {
        return when (request.queryType) {
            // 待认领
            DevicePlanJobType.UNCLAIMED_TASK.code -> {
                filter { !it.isDoing() }
            }
            // 已认领
            DevicePlanJobType.TASK_CLAIMED.code -> {
                filter { it.isDoing() }
            }
            // 全部任务
            DevicePlanJobType.TOTAL_ALL.code -> {
                this
            }

            else -> this
        }
    }

    private fun List<PlanJobItem>.filterByDeadline(request: PlanJobListPageRequest): List<PlanJobItem> {
        return request.startTime?.let { startTime ->
            // 如果存在结束日期
            request.endTime?.let { endTime ->
                filter { it.startTime != null && startTime <= it.startTime && it.startTime <= endTime }
            } ?: filter { it.startTime != null && startTime <= it.startTime }
        } ?: this
    }

    private fun List<PlanJobItem>.filterByTimeout(request: PlanJobListPageRequest): List<PlanJobItem> {
        // 获取超时状态
        val timeoutStatus = request.timeoutStatus
        if (timeoutStatus.isNullOrEmpty() || timeoutStatus.size > 1) {
            return this
        }

        return when (timeoutStatus.first()) {
            "TimedOut" -> filter { isTimedOut(it) }
            "NotTimeOut" -> filter { isNotTimedOut(it) }
            else -> this
        }
    }

    private fun isTimedOut(item: PlanJobItem): Boolean {
        return item.timeoutTime?.let {
            if (item.statusType == "UnStarted" || item.statusType == "Doing" || item.statusType == "Pause") {
                LocalDateTime.now() >= it
            } else if (item.statusType == "Done" && item.doneTime != null) {
                item.doneTime >= it
            } else if ("Expired" == item.statusType && item.expireTime != null) {
                item.expireTime >= it
            } else {
                false
            }
        } ?: false
    }

    private fun isNotTimedOut(item: PlanJobItem): Boolean {
        return if (item.timeoutTime == null && item.statusType != "Close") {
            true
        } else {
            if (item.statusType == "UnStarted" || item.statusType == "Doing" || item.statusType == "Pause") {
                LocalDateTime.now() < item.timeoutTime!!
            } else if (item.statusType == "Done" && item.doneTime != null) {
                item.doneTime < item.timeoutTime!!
            } else if ("Expired" == item.statusType && item.expireTime != null) {
                item.expireTime < item.timeoutTime!!
            } else {
                false
            }
        }
    }

    private fun List<PlanJobItem>.filterByPriority(request: PlanJobListPageRequest): List<PlanJobItem> {
        val receivedStatus = request.receivedStatus
        if (receivedStatus.isNullOrEmpty() || receivedStatus.size > 1) {
            return this
        }
        return when (receivedStatus.first()) {
            1 -> {
                filter { it.receivedStatus == 1 }
            }

            0 -> {
                filter { it.receivedStatus == 0 }
            }

            else -> {
                this
            }
        }
    }

    private fun List<PlanJobItem>.filterByStatusCodes(request: PlanJobListPageRequest): List<PlanJobItem> {
        return request.status?.takeIf { it.isNotEmpty() }?.run {
            this@filterByStatusCodes.filter { p ->
                any { it == p.statusType }
            }
        } ?: this
    }

    private fun List<PlanJobItem>.filterByPlanJobIds(request: PlanJobListPageRequest): List<PlanJobItem> {
        return request.typeIds?.takeIf { it.isNotEmpty() }?.run {
            this@filterByPlanJobIds.filter { p ->
                any { it == p.currentTemplateTypeId }
            }
        } ?: this
    }

    private fun List<PlanJobItem>.filterByExecuteObject(request: PlanJobListPageRequest): List<PlanJobItem> {
        return request.executeObjectId?.let { objectId: String ->
            request.executeObjectType?.let { type: Int ->
                when (type) {
                    3 -> {
                        this.filter {
                            it.deviceIdList?.contains(objectId) == true
                        }
                    }

                    5 -> {
                        this.filter {
                            it.spaceIdList?.contains(objectId) == true
                        }
                    }

                    else -> {
                        this
                    }
                }
            } ?: this
        } ?: this
    }
    // </editor-fold>

    // 获取计划任务
    fun getPlanJobList(planJobIds: List<Int>) {
        if (planJobIds.isEmpty()) {
            return
        }
        GlobalScope.launch {
            PlanJobApiService.getInstance().offlinePlanJobList(planJobIds).collect {
                if (it.isSuccess) {
                    try {
                        val dataList = planJobIds.map { id ->
                            val json = GsonUtils.toJson(it.data?.get(id.toString()))

                            SafeGsonAccess.getGson().fromJson(json, PlanJobItem::class.java)
                        }
                        withContext(Dispatchers.Main) {
                            addToCache(dataList)
                        }
                    } catch (e: Exception) {
                        Logger.e("PlanJobListPageManager", "exception ${e.message}")
                    }
                } else {
                    Logger.e("PlanJobListPageManager", "getPlanJobList error ${it.message}")
                }
            }
        }
    }

    // 检测待办排序是否变化
    fun isOrderChanged(list: List<PlanJobCacheItem>): Boolean {
        if (list.size != listData.size) {
            return true
        }
        var index = 0
        list.forEach {
            if (listData[index++].planJobId != it.planJobId) {
                return false
            }
        }
        return true
    }

    // 根据服务端排序排序
    fun orderByServer(list: List<PlanJobCacheItem>) {
        if (!isOrderChanged(list)) {
            val newList = mutableListOf<PlanJobItem>()
            list.forEach {
                listData.find { p -> p.planJobId == it.planJobId }
                    ?.let { existing ->
                        newList.add(existing)
                    }
            }
            listData.removeAll(newList.toSet())
            listData.addAll(0, newList)
            cacheStore.put(buildCacheKey(), listData)
            Logger.d("PlanJobListPageManager", "orderByServer !!!")
        }
    }

    // 同步缓存
    fun syncCache(
        serverCacheList: List<PlanJobCacheItem>?,
        maxTaskSituationLimit: Int?,
    ) {
        val toRemove = mutableListOf<PlanJobItem>()
        listData.forEach {
            if (it == null) {
                toRemove.add(it)
            }
        }

        if (toRemove.isNotEmpty()) {
            listData.removeAll(toRemove.toSet())
            cacheStore.put(buildCacheKey(), listData)
            ReportManager.trackException("offline_cache_exception", null)
            return
        }

        serverCacheList?.run {
            if (isNotEmpty()) {
                // 距上次写入缓存不足一分钟则跳过
                if (System.currentTimeMillis() - lastCacheTime < 60000) {
                    return
                }

                val removedData = mutableListOf<PlanJobItem>()
                listData.forEach {
                    // 找到 planJobId 不一致的数据项
                    if (none { existingItem -> existingItem.planJobId == it.planJobId }) {
                        removedData.add(it)
                    }
                }
                Logger.d("PlanJobListPageManager", "removedData size ${removedData.size}")
                if (removedData.isEmpty()) {
                    if (maxTaskSituationLimit == 0) {
                        this.filter {
                            listData.none { existingItem ->
                                existingItem.planJobId == it.planJobId
                            }
                        }.takeIf { it.isNotEmpty() }?.run {
                            if (size > 10) {
                                subList(0, 10).map { it.planJobId }.run {
                                    getPlanJobList(this)
                                }
                            } else {
                                map { it.planJobId }.run {
                                    getPlanJobList(this)
                                }
                            }
                        }
                    }
                    orderByServer(this)
                } else {
                    listData.removeAll(removedData.toSet())
                    cacheStore.put(buildCacheKey(), listData)
                    Logger.d("PlanJobListPageManager", "after removedData: list size ${listData.size}")
                }
            }
        }
    }

    fun removeUnusedCache(validPlanJobIds: List<Int>) {
        if (validPlanJobIds.isEmpty()) return
        val cachedList = cacheStore.getSerializable(buildCacheKey()) as? ArrayList<PlanJobItem> ?: arrayListOf()
        val list = cachedList.filter {
            validPlanJobIds.toSet().contains(it.planJobId)
        }
        cacheStore.put(buildCacheKey(), ArrayList(list))
        listData.clear()
        listData.addAll(list)
        Logger.d("PlanJobListPageManager", "removeUnusedCache: ${list.size}")
    }

    fun reloadCache() {
        listData.clear()
        val list = cacheStore.getSerializable(buildCacheKey()) as? ArrayList<PlanJobItem> ?: arrayListOf()
        Logger.d(
            "PlanJobListPageManager",
            "refresh for ${buildCacheKey()} ${list.size} items"
        )
        listData.addAll(list)
    }
}
