/*
 * Declares the Retrofit calls for transfer orders: a paged list queried with a POST body, the
 * details of one order looked up by id, and an audit sent with PUT.
 */
package com.belberio.norvatro.task.api

import com.belberio.norvatro.task.bean.transfer.AuditRequest
import com.belberio.norvatro.task.bean.transfer.AuditRsp
import com.belberio.norvatro.task.bean.transfer.TransferListRequest
import com.belberio.norvatro.task.bean.transfer.TransferOrderDetails
import com.belberio.norvatro.task.bean.transfer.TransferOrderItem
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface TransferApiService {

    @POST("/joy_workorder/transfer/list")
    @Headers("Content-Type: application/json")
    suspend fun transferList(@Body request: TransferListRequest): ResponseResult<PageInfo<TransferOrderItem>>

    /**
     * A null id leaves the id query parameter out of the request entirely.
     */
    @GET("/joy_workorder/transfer")
    @Headers("Content-Type: application/json")
    suspend fun transferDetails(@Query("id") id: String?): ResponseResult<TransferOrderDetails>

    /**
     * The payload is nullable, so callers must handle a successful response that carries no
     * AuditRsp.
     */
    @PUT("/joy_workorder/transfer/audit")
    @Headers("Content-Type: application/json")
    suspend fun auditTransfer(@Body request: AuditRequest): ResponseResult<AuditRsp?>
}
