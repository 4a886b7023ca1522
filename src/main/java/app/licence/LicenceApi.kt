/*
 * Retrofit service for pass records: confirming, auditing, assisting and applying for passes, and
 * fetching arrears, owner info, lists and details. Suspend methods return the result directly, and
 * the others return a Flow. One shared instance is created through NetworkCentral when the
 * companion object is first accessed.
 */
package app.licence

import com.belberio.norvatro.work.licence.repository.AddLicenceRequest
import com.belberio.norvatro.work.licence.repository.ConfirmAuditRequest
import com.belberio.norvatro.work.licence.repository.ConfirmPassRequest
import com.belberio.norvatro.work.licence.repository.HelpPassRequest
import com.belberio.norvatro.work.licence.repository.LicenceAddResultModel
import com.belberio.norvatro.work.licence.repository.LicenceDebtModel
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.norvatro.work.licence.repository.OwnerContactInfo
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LicenceApi {
    @POST("/joy_customer/propertyPass/confirmPass")
    suspend fun confirmPass(@Body request: ConfirmPassRequest): ResponseResult<Any>

    /**
     * This header is set explicitly only on this POST and on applyAssist.
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_customer/propertyPass/empAudit")
    fun confirmAudit(@Body request: ConfirmAuditRequest): Flow<ResponseResult<Int>>

    @POST("/joy_customer/propertyPass/empAssistAudit")
    suspend fun assistPass(@Body request: HelpPassRequest): ResponseResult<Any>

    @GET("/joy_customer/propertyPass/getHouseArrears")
    fun getHouseArrears(
        @Query("communityId") communityId: String,
        @Query("houseId") houseId: String
    ): Flow<ResponseResult<LicenceDebtModel>>

    /**
     * Retrofit sends each list element as a separate complexPassStatuses query parameter. When
     * type is null, that parameter is omitted.
     */
    @GET("/joy_customer/mobilePropertyPass/getPassList")
    fun getPassList(
        @Query("communityId") communityId: String,
        @Query("complexPassStatuses") complexPassStatuses: ArrayList<Int>,
        @Query("type") type: Int?,
        @Query("pageNum") page: Int
    ): Flow<ResponseResult<MultiPage<LicenceRecord>>>

    @Headers("Content-Type: application/json")
    @POST("/joy_customer/propertyPass/empAssistApply")
    fun applyAssist(@Body request: AddLicenceRequest): Flow<ResponseResult<LicenceAddResultModel>>

    @GET("/joy_customer/mobilePropertyPass/getOwnerInfo")
    fun getOwnerInfo(@Query("houseId") houseId: String): Flow<ResponseResult<OwnerContactInfo>>

    @GET("/joy_customer/mobilePropertyPass/getPassDetail")
    fun getPassDetail(@Query("passId") passId: String): Flow<ResponseResult<LicenceRecord>>

    companion object {
        // Created once and reused by every caller. Any failure inside createService surfaces on
        // first access to api.
        val api: LicenceApi = NetworkCentral.get().createService(LicenceApi::class.java)
    }
}
