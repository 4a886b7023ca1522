/*
 * Declares the Retrofit endpoints for the employee profile: changing the avatar, reading pass and
 * face data for a community, saving a face record and editing the nickname. Each call is a suspend
 * function that returns a ResponseResult wrapping the decoded body.
 */
package com.belberio.norvatro.profile.api

import com.belberio.norvatro.profile.bean.EmployeeFaceInfo
import com.belberio.norvatro.profile.bean.EmployeeFaceRequest
import com.belberio.norvatro.profile.bean.NickNameModifyRequest
import com.belberio.norvatro.profile.bean.UploadFaceResponse
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface EmployeeApiService {
  @Headers("Content-Type: application/json")
  @PUT("/usercenter/user/updatePicture")
  suspend fun updateAvatar(@Body avatar: UpdateAvatar): ResponseResult<Boolean>

  @GET("/joy_iot/emp/business/pass/client/getEmpPassInfoByCommunityId")
  suspend fun getEmpPassInfo(@Query("communityId") communityId: String?): ResponseResult<EmployeeFaceInfo>

  @Headers("Content-Type: application/json")
  @POST("/joy_iot/emp/business/pass/client/saveEmpFaceInfo")
  suspend fun saveFaceInfo(@Body request: EmployeeFaceRequest): ResponseResult<UploadFaceResponse>

  @Headers("Content-Type: application/json")
  @PUT("/usercenter/emp/editEmpInfo")
  suspend fun editNickName(@Body request: NickNameModifyRequest): ResponseResult<String>

  companion object {
    // The service is built by NetworkCentral.get() as soon as the companion is first touched, not
    // lazily on first call.
    val service: EmployeeApiService = NetworkCentral.get().createService(EmployeeApiService::class.java)
  }
}
