/*
 * Declares the Retrofit endpoints of the user center that login uses: password, SMS and LDAP
 * login, phone and SMS code checks, password reset, password rules, the current employee, LDAP
 * binding, logout and token refresh. The service is built once through NetworkCentral and reached
 * through instance. Login and binding calls return the whole Retrofit Response, so callers can
 * read the status and headers as well as the ResponseResult body.
 */
package com.belberio.norvatro.login.api

import com.belberio.norvatro.login.bean.CheckPhoneRequest
import com.belberio.norvatro.login.bean.ForgetPwdRequest
import com.belberio.norvatro.login.bean.LdapBindingRequest
import com.belberio.norvatro.login.bean.LdapLoginRequest
import com.belberio.norvatro.login.bean.LdapLoginRsp
import com.belberio.norvatro.login.bean.PWDLoginRequest
import com.belberio.norvatro.login.bean.PatternBean
import com.belberio.norvatro.login.bean.RenewalTokenData
import com.belberio.norvatro.login.bean.SMSLoginRequest
import com.belberio.lib.common.service.bean.EmployeeInfo
import com.belberio.lib.common.service.bean.UserInfo
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.Response

interface LoginApi {

    @POST("/usercenter/oauth/logout")
    fun logout(): Flow<ResponseResult<Any>>

    /**
     * Wrapped in Response, so in Retrofit a non-2xx reply comes back as a value carrying its
     * status instead of throwing.
     */
    @POST("/usercenter/oauth/emp/login")
    suspend fun loginWithPassword(@Body request: PWDLoginRequest): Response<ResponseResult<UserInfo>>

    @POST("/usercenter/oauth/emp/sms/login")
    suspend fun loginWithSms(@Body request: SMSLoginRequest): Response<ResponseResult<UserInfo>>

    @POST("usercenter/oauth/emp/ldap/login")
    suspend fun ldapLogin(@Body request: LdapLoginRequest): Response<ResponseResult<LdapLoginRsp>>

    /**
     * Returns the body directly, so in Retrofit a non-2xx status throws HttpException.
     */
    @POST("/usercenter/user/v2/mobile/check")
    suspend fun checkPhone(@Body request: CheckPhoneRequest): ResponseResult<Any>

    /**
     * 重置密码
     */
    @PUT("/usercenter/user/forget/pwd")
    suspend fun resetPassword(@Body request: ForgetPwdRequest): ResponseResult<Any>

    @GET("/usercenter/captcha/v2/sms")
    suspend fun sendSmsCode(@Query("mobile") mobile: String): ResponseResult<Any>

    @GET("/usercenter/captcha/sms/check")
    suspend fun verifySmsCode(@Query("code") code: String, @Query("sid") sid: String): ResponseResult<Any>

    /**
     * Allows a cached answer up to 604800 seconds old (7 × 24 × 3600, seven days) where the client
     * has an HTTP cache; null mobile or prefix leaves that query parameter out.
     */
    @Headers("Cache-Control: max-stale=604800")
    @GET("usercenter/user/password/pattern")
    suspend fun checkPwdRule(@Query("mobile") mobile: String? = null, @Query("prefix") prefix: String? = null):ResponseResult<List<PatternBean>>

    @GET("usercenter/emp/current")
    suspend fun getCurrentEmployee(): ResponseResult<EmployeeInfo>

    @POST("usercenter/ldap/bind")
    suspend fun bindLdap(@Body request: LdapBindingRequest): Response<ResponseResult<UserInfo>>

    @PUT("/usercenter/user/token/refresh")
    fun refreshToken(): Flow<ResponseResult<RenewalTokenData>>

    companion object {
        // lazy synchronizes by default, so createService runs once even if instance is first read
        // from several threads.
        private val apiLazy: Lazy<LoginApi> = lazy {
            NetworkCentral.get().createService(LoginApi::class.java)
        }
        val instance: LoginApi get() = apiLazy.value
    }
}
