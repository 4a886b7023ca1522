/*
 * Declares the Retrofit endpoints for the auth-check feature: the detail lookup, the paged list,
 * the approver validation and the record submission. Each call returns a Flow of ResponseResult,
 * and all callers share the one service instance that the companion creates through
 * NetworkCentral.
 */
package com.belberio.norvatro.work.authCheck

import com.belberio.norvatro.work.authCheck.model.AuthApprovalBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckRequest
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthCheckApi {
    /**
     * 认证核查详情
     */
    @GET("/joy_customer/customer/auth/client/info")
    fun getAuthCheckDetail(@Query("id") id: String): Flow<ResponseResult<AuthCheckDetailBean>>

    /**
     * 认证核查列表
     */
    @POST("joy_customer/customer/auth/client/page/v2")
    fun getAuthCheckPage(@Body param: HashMap<String, Any>): Flow<ResponseResult<PageModel<AuthCheckItem>>>

    /**
     * 校验审批人
     */
    @GET("joy_customer/customer/auth/approval/validation")
    fun validateApproval(@Query("id") id: String?, @Query("authType") authType: Int?): Flow<ResponseResult<AuthApprovalBean>>


    /**
     * 提交核查记录
     * @param request AuthCheckRequest
     * @return Flow<ResponseResult<Any>>
     */
    @POST("/joy_customer/customer/auth/check")
    fun submitAuthCheck(@Body request: AuthCheckRequest):  Flow<ResponseResult<Any>>

    companion object {
        // Created once, when the companion is first touched, and reused by every caller after
        // that.
        val api: AuthCheckApi = NetworkCentral.get().createService(AuthCheckApi::class.java)

    }
}
