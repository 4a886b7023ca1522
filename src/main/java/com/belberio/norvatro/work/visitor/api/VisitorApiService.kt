/*
 * Declares the Retrofit endpoints for visitors: invite configuration, adding and cancelling
 * visitors, visit records and their detail, owner and property review, house owners, assisted
 * review and a user's door list. Every call is a suspend function that returns its body wrapped in
 * ResponseResult. Callers reach the calls through the shared instance in the companion.
 */
package com.belberio.norvatro.work.visitor.api

import com.belberio.norvatro.work.doorOpen.model.UserDoorListData
import com.belberio.norvatro.work.doorOpen.model.UserDoorListRequest
import com.belberio.norvatro.work.visitor.bean.AssistAuditRequest
import com.belberio.norvatro.work.visitor.bean.InviteConfig
import com.belberio.norvatro.work.visitor.bean.VisitorAddRequest
import com.belberio.norvatro.work.visitor.bean.VisitorCancelRequest
import com.belberio.norvatro.work.visitor.bean.VisitorDetailItem
import com.belberio.norvatro.work.visitor.bean.VisitorListItem
import com.belberio.norvatro.work.visitor.bean.VisitorOwnerModel
import com.belberio.norvatro.work.visitor.bean.VisitorRequest
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash are appended to the base URL's path. The door list and assist
 * audit paths start with a slash, so Retrofit resolves them from the host root. Only
 * saveEmployeeVisitor sets its JSON content type explicitly.
 */
interface VisitorApiService {

    /**
     * 获取配置
     */
    @GET("joy_customer/visitorInfo/gettingInviteConfig")
    suspend fun getInviteConfig(@Query("communityId") communityId: String): ResponseResult<InviteConfig>

    /**
     * 添加访客
     */
    @Headers("Content-Type: application/json")
    @POST("joy_customer/visitorInfo/empSave")
    suspend fun saveEmployeeVisitor(@Body request: VisitorAddRequest): ResponseResult<Any>

    /**
     * 访客记录
     */
    @GET("joy_customer/visitorInfo/app/listRecords")
    suspend fun listVisitRecords(@QueryMap params: HashMap<String, Any>): ResponseResult<MultiPage<VisitorListItem>>

    /**
     * 业主审核
     */
    @PUT("joy_customer/visitorInfo/visit/confirm")
    suspend fun confirmVisit(@Body request: VisitorRequest): ResponseResult<Any>

    /**
     * 物业审核
     */
    @PUT("joy_customer/visitorInfo/propertyAudit")
    suspend fun auditByProperty(@Body request: VisitorRequest): ResponseResult<Any>

    /**
     * 房屋业主
     */
    @GET("joy_customer/customersHouse/selectInfoList")
    suspend fun getOwnerList(
        @Query("communityId") communityId: String,
        @Query("houseId") houseId: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): ResponseResult<VisitorOwnerModel>

    /**
     * 取消访客
     */
    @POST("joy_customer/visitorInfo/app/abolish")
    suspend fun cancelVisitor(@Body request: VisitorCancelRequest): ResponseResult<Any>

    /**
     * 获取用户门禁列表
     */
    @POST("/joy_iot/access_control/postUserDoorList")
    suspend fun getUserDoorList(@Body request: UserDoorListRequest): ResponseResult<UserDoorListData>

    /**
     * 协助审核
     */
    @POST("/joy_customer/visitorInfo/app/proxyOwnerApprove")
    suspend fun assistAudit(@Body request: AssistAuditRequest): ResponseResult<Boolean>

    /**
     * Fetches one record's detail by id. The parameter is nullable and Retrofit drops null query
     * values, so a null id sends the request without visitorRecordId.
     */
    @GET("joy_customer/visitorInfo/app/recordDetail")
    suspend fun getRecordDetail(@Query("visitorRecordId") visitorRecordId: String?): ResponseResult<VisitorDetailItem>


    companion object {
        // Created on first access and then reused. The default lazy delegate synchronizes that
        // first creation, so concurrent callers get the same service object.
        val instance: VisitorApiService by lazy {
            NetworkCentral.get().createService(VisitorApiService::class.java)
        }
    }
}
