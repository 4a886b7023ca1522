/*
 * Declares the Retrofit endpoints for plan jobs: list, metric, search and history queries, device
 * scan lookups, and offline job caching and batch detail fetches. Calls that return Flow are cold
 * and only reach the network once collected, while suspend calls run when invoked from a
 * coroutine. The two max-stale headers let a cached response be reused up to 604800 seconds (7
 * days) or 86400 seconds (1 day) past expiry, provided the HTTP client has a cache. One shared
 * implementation is reached through getInstance, which builds it on first use.
 */
package com.belberio.norvatro.task.api

import com.belberio.norvatro.task.bean.planjob.PlanJobCacheItem
import com.belberio.norvatro.task.bean.planjob.PlanJobConfig
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.norvatro.task.bean.planjob.PlanJobNodeModel
import com.belberio.norvatro.task.bean.planjob.PlanListSearchRequest
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.page.PageMultiType
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import scan.ScanTargetResult

/**
 * Paths that start with "/" resolve from the host root and drop any path in the base URL, while
 * the others are appended to it. Each List query parameter is sent as one repeated key per
 * element, so typeIds [1, 2] becomes typeIds=1&typeIds=2. A null argument leaves its key out, and
 * null elements inside receivedStatus are skipped. historyPlanJobList takes single String filters
 * instead of lists. When the caller omits them, it defaults pageSize to 30 and searchType to 0.
 */
interface PlanJobApiService {

    /**
     * 设备 相关工单列表查询（设备详情-任务）
     */
    @POST("/joy_plan_job/client/plan_job/scanCodeToQueryAssociatedTasks")
    fun queryAssociatedTasksByScanCode(@Body params: HashMap<Any, Any>): Flow<ResponseResult<PageMultiType<PlanJobItem>>>

    /**
     * 计划任务-配置信息
     */
    @GET("joy_plan_job/client/plan_job/conditionList")
    @Headers("Cache-Control: max-stale=604800")
    suspend fun queryConditionList(): ResponseResult<PlanJobConfig>

    /**
     * 员工-我的计划任务列表
     */
    @GET("joy_plan_job/client/plan_job/myPlanJob")
    suspend fun myPlanJobList(
        @Query("queryType") queryType: Int?,
        @Query("queryScope") queryScope: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("communityIds") communityIds: List<String>?,
        @Query("typeIds") typeIds: List<Int>?,
        @Query("statues") statues: List<String>?,
        @Query("timeoutStatues") timeoutStatues: List<String>?,
        @Query("jobSource") jobSource: List<Int>?,
        @Query("executeObjectType") executeObjectType: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
    ): ResponseResult<PageInfo<PlanJobItem>?>

    /**
     * 员工-我的计划任务-统计数据
     */
    @GET("joy_plan_job/client/plan_job/planJobMetric")
    suspend fun planJobMetric(
        @Query("communityIds") communityIds: List<String>?,
        @Query("typeIds") typeIds: List<Int>?,
        @Query("statues") statues: List<String>?,
        @Query("timeoutStatues") timeoutStatues: List<String>?,
        @Query("receivedStatus") receivedStatus: List<Int?>?,
        @Query("jobSource") jobSource: List<Int>?,
        @Query("executeObjectType") executeObjectType: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("queryScope") queryScope: Int?
    ): ResponseResult<PlanJobNodeModel>

    /**
     * 员工-全部任务
     */
    @GET("joy_plan_job/client/plan_job/allPlanJob")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun allPlanJobList(
        @Query("queryType") queryType: Int?,
        @Query("sortType") sortType: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("communityIds") communityIds: List<String>?,
        @Query("typeIds") typeIds: List<Int>?,
        @Query("statues") statues: List<String>?,
        @Query("receivedStatus") receivedStatus: List<Int?>?,
        @Query("timeoutStatues") timeoutStatues: List<String>?,
        @Query("jobSource") jobSource: List<Int>?,
        @Query("executeObjectType") executeObjectType: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?
    ): ResponseResult<PageInfo<PlanJobItem>?>

    /**
     * 计划任务列表-搜索
     */
    @POST("joy_plan_job/client/plan_job/searchPlanJob")
    suspend fun searchPlanJob(@Body request: PlanListSearchRequest): ResponseResult<PageInfo<PlanJobItem>?>

    /**
     * 根据设备二维码获取任务列表
     */
    @POST("/joy_iot/qr_code/device_code_scan")
    fun scanDeviceCode(@Body params: Map<String, String>): Flow<ResponseResult<ScanTargetResult>>

    /**
     * 查询设备相关任务菜单
     */
    @POST("/joy_system/menu-component/queryDeviceRelatedJobMenuComponent")
    fun queryDeviceRelatedJobMenu(@Body params: HashMap<String, Any>):
            Flow<ResponseResult<List<TopMenuModel>>>

    /**
     * 员工历史任务列表
     */
    @GET("joy_plan_job/plan_job/history")
    suspend fun historyPlanJobList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 30,
        @Query("timeoutStatues") timeoutStatues: String? = null,
        @Query("typeIds") typeIds: String? = null,
        @Query("startTime") startTime: String? = null,
        @Query("endTime") endTime: String? = null,
        @Query("searchContent") searchContent: String? = null,
        @Query("searchType") searchType: Int = 0,
    ): ResponseResult<PageInfo<PlanJobItem>>

    // ===== 离线任务 API =====

    /**
     * 获取指定任务的详情（离线任务用）
     * 接口: GET joy_plan_job/client/plan_job/offlinePlanJobList
     */
    @GET("joy_plan_job/client/plan_job/offlinePlanJobList")
    fun offlinePlanJobList(
        @Query("planJobIdList") planJobIds: List<Int>
    ): Flow<ResponseResult<JsonObject>>

    /**
     * 获取用户的离线工单摘要列表
     * 接口: GET joy_plan_job/plan_job/offlineJobListCache
     * 缓存 max-stale 7天
     */
    @GET("joy_plan_job/plan_job/offlineJobListCache")
    @Headers("Cache-Control: max-stale=604800")
    suspend fun offlineJobListCache(
        @Query("userId") userId: String?
    ): ResponseResult<List<PlanJobCacheItem>>

    /**
     * 批量获取离线任务详情
     * 接口: GET joy_plan_job/plan_job/batchDetails
     */
    @GET("joy_plan_job/plan_job/batchDetails")
    suspend fun batchDetails(@Query("planJobIdList") planJobIdList: List<Int>): ResponseResult<JsonObject>

    /**
     * 计划任务单例
     */
    companion object {
        /**
         * 拿到单例实例
         * */
        fun getInstance(): PlanJobApiService {
            // Reading value runs the lazy initializer on the first call and returns that same
            // instance on every later call.
            return lazyInstance.value
        }

        /**
         * 使用by lazy达到单例的目的
         * */
        private val lazyInstance: Lazy<PlanJobApiService> = lazy {
            // The default lazy mode is synchronized, so concurrent first calls still run
            // createService only once, using whatever NetworkCentral.get() returns at that moment.
            NetworkCentral.get().createService(PlanJobApiService::class.java)
        }
    }
}
