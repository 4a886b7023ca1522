/*
 * Declares the Retrofit endpoints for the workbench menu and data, butler lists, daily reports,
 * important messages and quality inspection metrics and tasks, with one lazily shared
 * implementation. The first five paths have no leading "/" and resolve against the base URL's
 * path. Later paths start with "/" and resolve against the host root. The menu, butler and data
 * calls send max-stale=86400, which lets a configured OkHttp cache answer with data up to one day
 * stale. Retrofit rejects null values inside a @QueryMap, so the nullable maps must hold only
 * non-null entries.
 */
package com.belberio.norvatro.work.api

import com.belberio.norvatro.work.api.bean.WorkBenchData
import com.belberio.norvatro.work.api.bean.WorkBenchMenu
import com.belberio.norvatro.work.evaluation.EmployeeModel
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionItem
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 通用接口服务
 */
interface WorkApiService {
    /**
     * 获取工作台菜单
     */
    @GET("joy_app_business/index/todo/list")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun getWorkBenchMenu(
        @Query("communityId") communityId: String?
    ): ResponseResult<WorkBenchMenu>

    /**
     * 获取管家列表
     */
    @GET("joy_customer/Mesh/butlerWithGridBranchByCommunityId")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun listButlersByGrid(
        @Query("communityId") communityId: String,
        @Query("pageNum") pageNum: Int
    ): ResponseResult<PageInfo<EmployeeModel>>

    /**
     * 获取日报列表
     */
    @GET("joy_plan_job/daily_report/listByUserId")
    suspend fun listDailyReports(
        @QueryMap body: HashMap<String, Any?>
    ): ResponseResult<MultiPage<WorkDailyItem>>

    /**
     * 标记日报已读
     */
    @POST("joy_plan_job/daily_report/clickToRead")
    suspend fun markDailyReportRead(
        @Body body: HashMap<String, Any?>
    ): ResponseResult<Any?>

    /**
     * 获取工作台数据
     */
    @GET("joy_app_business/index/todo/data")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun getWorkBenchData(
        @Query("communityId") communityId: String? = null,
        @Query("includeKeys") includeKeys: List<String>? = null,
        @Query("excludeKeys") excludeKeys: List<String>? = null
    ): ResponseResult<WorkBenchData>

    /**
     * Retrofit repeats communityIdList once per list element; for example, ["a","b"] becomes
     * communityIdList=a&communityIdList=b. An empty list sends no such parameter.
     */
    @GET("/joy_quality_inspection/task/client/allMetric")
    suspend fun getAllQualityMetrics(
        @Query("communityIdList") communityIdList: List<String>
    ): ResponseResult<List<QualityInspectionTabItem>>

    /**
     * Takes the same list parameter and result type as getAllQualityMetrics; only the myMetric
     * path differs. It pairs with listMyQualityInspections the way allMetric pairs with pageAll.
     */
    @GET("/joy_quality_inspection/task/client/myMetric")
    suspend fun getMyQualityMetrics(
        @Query("communityIdList") communityIdList: List<String>
    ): ResponseResult<List<QualityInspectionTabItem>>

    /**
     * 重要信息列表
     */
    @GET("/msg/listUserImportantMsg")
    fun listImportantMessages(): Flow<ResponseResult<List<MessageInfo>>>

    /**
     * 分页查询全部质检任务
     */
    @GET("/joy_quality_inspection/task/client/pageAll")
    suspend fun listAllQualityInspections(
        @QueryMap body: HashMap<String, Any?>
    ): ResponseResult<PageInfo<QualityInspectionItem>>

    /**
     * 分页查询我的质检任务
     */
    @GET("/joy_quality_inspection/task/client/pageMy")
    suspend fun listMyQualityInspections(
        @QueryMap body: HashMap<String, Any?>
    ): ResponseResult<PageInfo<QualityInspectionItem>>


    /**
     * Same lazy single-instance pattern as the other services, with synchronized creation on the
     * first call.
     */
    companion object {
        // Built from NetworkCentral.get() once, at first access, and never rebuilt.
        private val instance: Lazy<WorkApiService> = lazy {
            NetworkCentral.get().createService(WorkApiService::class.java)
        }

        // Returns the cached service. If the first creation failed, this call tries to create it
        // again.
        fun getInstance(): WorkApiService = instance.value
    }
}
