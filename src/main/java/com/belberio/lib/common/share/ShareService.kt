/*
 * Retrofit interface for the share endpoints: one call submits a moments task and another fetches
 * activity owner details, and both suspend and wrap their payload in ResponseResult.
 */
package com.belberio.lib.common.share

import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShareService {

    companion object {
        /**
         * Built once, when the companion object is first used.
         */
        val api: ShareService =
            NetworkCentral.get().createService(ShareService::class.java)
    }

    @POST("/joy_wechat/cp/push/task/moments/add")
    suspend fun addMomentsTask(@Body body: ShareToMomentsRequest): ResponseResult<String>

    @GET("/joy_community/activity/client/owner/detail")
    suspend fun getActivityOwnerDetail(
        @Query("activityId") activityId: String?,
        @Query("communityId") communityId: String?,
    ): ResponseResult<ActivityQrCodePageData>
}
