/*
 * Declares the Retrofit endpoints for meter reading: recording and updating reads, changing
 * meters, config, plan jobs, detail and list queries, history, and billing submission. Most calls
 * return a cold Flow of ResponseResult, so nothing is sent until the Flow is collected.
 * queryDetail is a suspend call instead. The companion builds one shared implementation through
 * NetworkCentral.
 */
package meterread

import com.belberio.norvatro.work.meterRead.api.ChoiceMeterTaskItem
import com.belberio.norvatro.work.meterRead.api.H5MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadConfigItem
import com.belberio.norvatro.work.meterRead.api.MeterReadIngItem
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.api.PlanTaskRequest
import com.belberio.norvatro.work.meterRead.api.SubmitBillingItem
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * queryDetail and queryDetailByParams hit the same GET path. The first takes two fixed query
 * parameters and the second expands a map into query parameters. queryList and queryHistory
 * instead send their map as the POST body.
 */
interface MeterReadApi {
    /**
     * 记录抄表
     */
    @POST("/joy_iot/meterRead/record")
    fun recordRead(@Body requestBody: MeterReadRequest): Flow<ResponseResult<H5MeterReadItem?>>

    /**
     * 更新表记录
     */
    @POST("/joy_iot/meterRead/updateRecord")
    fun updateRecord(@Body requestBody: MeterReadRequest): Flow<ResponseResult<Any?>>

    /**
     * 水电表换表
     */
    @POST("/joy_iot/meterRead/changeMeter")
    fun changeMeter(@Body requestBody: MeterReadRequest): Flow<ResponseResult<Any?>>

    /**
     * 查询水费参数配置信息
     */
    @GET("/joy_iot/meterRead/client/meterReadLogConfig")
    fun queryReadLogConfig(@Query("communityId") communityId: String?): Flow<ResponseResult<MeterReadConfigItem>>


    /**
     * 获取抄表周期
     */
    @POST("/joy_iot/meter/queryPlanJob4Meter")
    fun queryPlanJobs(@Body requestBody: PlanTaskRequest?): Flow<ResponseResult<PageBean<ChoiceMeterTaskItem>>>

    /**
     * 水电气查询台账详情
     */
    @GET("/joy_iot/meterRead/detail/client")
    suspend fun queryDetail(
        @Query("equipmentId") equipmentId: String,
        @Query("communityId") communityId: String,
    ): ResponseResult<MeterReadItem>

    /**
     * 水电气查询台账详情
     */
    @GET("/joy_iot/meterRead/detail/client")
    fun queryDetailByParams(
        @QueryMap params: HashMap<String, Any>,
    ): Flow<ResponseResult<MeterReadItem>>

    /**
     * 水电气查询台账详情列表
     */
    @POST("/joy_iot/meterRead/list/client")
    fun queryList(
        @Body params: HashMap<String, Any>,
    ): Flow<ResponseResult<PageModel<MeterReadItem>>>

    /**
     * 水电气查询提交记录
     */
    @POST("/joy_iot/meterRead/history/client")
    fun queryHistory(
        @Body params: HashMap<String, Any>,
    ): Flow<ResponseResult<PageModel<MeterReadIngItem>>>

    /**
     * 提交抄表
     */
    @GET("/joy_iot/meterRead/client/submitToCharge")
    fun submitToCharge(
        @Query("communityId") communityId: String
    ): Flow<ResponseResult<SubmitBillingItem>>

    companion object {
        // This runs the first time the companion is used, so NetworkCentral must be able to create
        // services by then. Every later caller gets the same instance.
        val api: MeterReadApi = NetworkCentral.get().createService(MeterReadApi::class.java)
    }
}
