/*
 * Declares the Retrofit calls for creating work orders and loading their form configuration. The
 * three create calls send a free-form map body and share one success response type, differing only
 * in endpoint. formConfig returns a CreateRequest, the same type queryCreateFormScheme takes as
 * its body, so its result can be passed straight on. taskFormConfig posts a TaskRequest to the
 * same form_config path, written without the leading slash.
 */
package com.belberio.norvatro.task.api

import com.belberio.norvatro.task.api.bean.FormScheme
import com.belberio.norvatro.task.api.bean.LegacyCreateConfigRequest
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import joy.workorder.CreateRequest
import joy.workorder.TaskRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkOrderApiService {

    /**
     * 创建工单
     */
    @POST("/joy_workorder/form/submit/employee/create")
    suspend fun createEmployee(@Body params: HashMap<String, Any>):ResponseResult<CreateWorkOrderSuccessResponse?>


    /**
     * 创建客户端工单
     */
    @POST("/joy_workorder/form/submit/employee/create_for_customer")
    suspend fun createForCustomer(@Body params: HashMap<String, Any>): ResponseResult<CreateWorkOrderSuccessResponse?>

    /**
     * 创建工单
     */
    @POST("/joy_workorder/form/submit/employee/create/transfer")
    suspend fun createTransfer(@Body params: HashMap<String, Any>): ResponseResult<CreateWorkOrderSuccessResponse?>

    /**
     * 获取工单申请流程
     */
    @GET("/joy_system/form/getFormScheme")
    suspend fun getFormScheme(@Query("id") id: String?): ResponseResult<FormScheme?>

    /**
     * 根据选中的【工单类型】查询创建工单配置参数（默认类型）
     */
    @POST("/joy_workorder/config/form_config")
    suspend fun formConfig(@Body request: LegacyCreateConfigRequest): ResponseResult<CreateRequest?>

    /**
     * 根据选中的【工单类型】查询创建工单配置参数
     */
    @POST("/joy_workorder/classify_system/classify/queryCreateFormScheme")
    suspend fun queryCreateFormScheme(@Body request: CreateRequest): ResponseResult<FormScheme?>

    /**
     * With encoded = true, slashes in path are kept as they are instead of being percent-encoded,
     * so a caller can pass a multi-segment path such as a/b/submit.
     */
    @POST("{path}")
    suspend fun submitToPath(
        @Path("path", encoded = true) path: String,
        @Body params: HashMap<String, Any>
    ): ResponseResult<CreateWorkOrderSuccessResponse>

    /**
     * 获取任务申请流程
     */
    @POST("joy_workorder/config/form_config")
    suspend fun taskFormConfig(@Body request: TaskRequest): ResponseResult<TaskRequest?>

    companion object {
        // Built during companion initialization, so an exception from createService surfaces as an
        // initialization error on the first getInstance call.
        private val instance: WorkOrderApiService =
            NetworkCentral.get().createService(WorkOrderApiService::class.java)


        fun getInstance(): WorkOrderApiService {
            return instance
        }
    }
}
