/*
 * Declares the Retrofit endpoints for fitment records: paged lists, period counts, details, audit
 * permits, contacts, status flow, remarks, companies, grids, house residents and the basic
 * responsible-person info. A shared implementation comes lazily from getInstance. No path starts
 * with "/", so Retrofit resolves each one relative to the base URL's path rather than the host
 * root. houseArchivesUsers fills pageNum 1 and pageSize 20 when the caller leaves them out. The
 * suspend methods send their request on call and throw on HTTP or network failure.
 */
package com.belberio.norvatro.work.api

import com.belberio.norvatro.work.api.bean.CountRequest
import com.belberio.norvatro.work.decorate.bean.AddNewRemarkRequest
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateServerNetsBean
import com.belberio.norvatro.work.decorate.bean.CountedItem
import com.belberio.norvatro.work.decorate.bean.DecorateContactItem
import com.belberio.norvatro.work.decorate.bean.DecorateDetailServerBean
import com.belberio.norvatro.work.decorate.bean.DecorateItem
import com.belberio.norvatro.work.decorate.bean.DecorateNotesItemBean
import com.belberio.norvatro.work.decorate.bean.DecoratePermit
import com.belberio.norvatro.work.decorate.bean.DecorateServerModifyInfoBean
import com.belberio.norvatro.work.decorate.bean.DecorateStatusItem
import com.belberio.norvatro.work.decorate.bean.DecorateStatusRequest
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.model.PageModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * getDecorateStatuses carries a request header, max-stale=604800, that accepts a cached status
 * list up to 604800 seconds (seven days) stale. It has an effect only if the OkHttp client in use
 * has a cache.
 */
interface DecorateApiService {
    /**
     * The body map allows null values, and the converter decides whether those are sent. The
     * result comes back as a PageModel of DecorateItem.
     */
    @POST("joy_customer/customer/fitment/client/page")
    fun listDecorateItems(
        @Body body: HashMap<String, Any?>,
    ): Flow<ResponseResult<PageModel<DecorateItem>>>

    /**
     * Both period calls take the same CountRequest and return List<CountedItem>. They differ only
     * in whether the path ends in period or period/status.
     */
    @POST("joy_customer/customer/fitment/client/period")
    fun getDecoratePeriods(@Body body: CountRequest): Flow<ResponseResult<List<CountedItem>>>

    /**
     * This call uses the same request and result types as getDecoratePeriods and only adds /status
     * to the path.
     */
    @POST("joy_customer/customer/fitment/client/period/status")
    fun getDecoratePeriodStatus(@Body body: CountRequest): Flow<ResponseResult<List<CountedItem>>>

    // 装修详情
    @GET("joy_customer/customer/fitment/client/detail")
    suspend fun getDecorateDetail(@Query("id") fitmentId: String): ResponseResult<DecorateDetailServerBean>

    // 获取装修许可证
    @GET("joy_customer/customer/fitment/client/audit/detail")
    fun getDecoratePermit(@Query("traceId") traceId: String): Flow<ResponseResult<DecoratePermit>>

    /**
     * Uses the same GET path and id query as getLatestAuditDetail but parses the response as a
     * DecoratePermit.
     */
    @GET("joy_customer/customer/fitment/client/audit/detail/latest")
    fun getLatestDecoratePermit(@Query("id") id: String): Flow<ResponseResult<DecoratePermit>>

    /**
     * Hits the same URL as getLatestDecoratePermit but asks the converter for a String. The call
     * only succeeds when the response's data fits that type.
     */
    @GET("joy_customer/customer/fitment/client/audit/detail/latest")
    suspend fun getLatestAuditDetail(@Query("id") id: String): ResponseResult<String>

    // 装修联系人列表
    @GET("joy_customer/customer/fitment/client/contacts")
    suspend fun listDecorateContacts(@Query("id") fitmentId: String): ResponseResult<List<DecorateContactItem>>

    /**
     * 获取装修流程进度
     */
    @GET("joy_customer/customer/fitment/status")
    @Headers("Cache-Control: max-stale=604800")
    suspend fun getDecorateStatuses(): ResponseResult<List<DecorateStatusItem>>

    //修改装修流程状态
    @POST("joy_customer/customer/fitment/status")
    suspend fun updateDecorateStatus(@Body request: DecorateStatusRequest): ResponseResult<Boolean>

    //装修公司列表下拉框选项
    @POST("joy_customer/customer/fitment/companies/page")
    suspend fun listDecorateCompanies(@Body request: HashMap<String, Any?>): ResponseResult<List<String>>

    /**
     * 添加装修说明
     */
    @POST("joy_customer/customer/fitment/remark")
    suspend fun addDecorateRemark(@Body request: AddNewRemarkRequest): ResponseResult<Boolean>

    /**
     * 获取装修备注列表-(装修说明)
     */
    @GET("joy_customer/customer/fitment/remarks")
    suspend fun listDecorateRemarks(@Query("id") fitmentId: String): ResponseResult<List<DecorateNotesItemBean>>

    // 获取所有网格
    @GET("joy_customer/Mesh/gridsWithUnitInfo")
    fun listChoiceDecorateGrids(@Query("communityId") communityId: String): Flow<ResponseResult<List<ChoiceDecorateServerNetsBean>>>

    // 获取当前小区下所有住户
    @GET("joy_customer/customersHouse/selectInfoList")
    suspend fun houseArchivesUsers(
        @Query("communityId") communityId: String,
        @Query("houseId") houseId: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
    ): ResponseResult<PageBean<CustomerBean>>

    //获取负责人列表,负责人详情信息列表
    @GET("joy_customer/customer/fitment/detail/basic")
    suspend fun getDecorateBasicInfo(@Query("id") fitmentId: String): ResponseResult<DecorateServerModifyInfoBean>

    //修改保存负责人信息
    @PUT("joy_customer/customer/fitment/detail/basic")
    suspend fun saveDecorateBasicInfo(
        @Body body: DecorateServerModifyInfoBean
    ): ResponseResult<Boolean>

    /**
     * The companion holds one lazily created DecorateApiService, guarded by lazy's default
     * synchronized mode.
     */
    companion object {
        // Built from NetworkCentral.get() on the first access, and never rebuilt afterwards.
        private val instance: Lazy<DecorateApiService> = lazy {
            NetworkCentral.get().createService(DecorateApiService::class.java)
        }

        // The first call triggers creation and later calls return the same object. If creation
        // fails, the next call tries again.
        fun getInstance(): DecorateApiService = instance.value
    }
}
