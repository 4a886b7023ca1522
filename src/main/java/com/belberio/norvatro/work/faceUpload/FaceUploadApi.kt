/*
 * Declares the Retrofit endpoints for house face data. The two GET queries return a Flow of
 * ResponseResult for the caller to collect, while saving is a suspend call that returns its result
 * directly. Callers go through the shared api instance.
 */
package com.belberio.norvatro.work.faceUpload

import com.belberio.norvatro.work.faceUpload.view.UploadFaceResp
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FaceUploadApi {

    companion object {
        /**
         * Lazy, so NetworkCentral builds the service on first access and every later access reuses
         * that same instance.
         */
        val api by lazy { NetworkCentral.get().createService(FaceUploadApi::class.java) }
    }

    /**
     * 查询房屋人脸信息
     */
    @GET("/joy_customer/face_manage/getHouseFaceInfo")
    fun fetchHouseFaceInfo(
        @Query("customerId") identity: String,
        @Query("houseId") id: String
    ): Flow<ResponseResult<HouseFaceInfoResponse>>

    /**
     * 搜索
     */
    @GET("/joy_customer/face_manage/searchHouseInfo")
    fun searchHouseInfo(
        @Query("communityId") communityId: String,
        @Query("searchKey") searchKey: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<ResponseResult<PageBean<CustomerFaceInfo>>>

    /**
     * Must be called from a coroutine. The SaveFaceRequest is sent as the request body, and the
     * UploadFaceResp arrives wrapped in ResponseResult.
     */
    @POST("/joy_customer/face_manage/save")
    suspend fun saveFace(
        @Body request: SaveFaceRequest
    ): ResponseResult<UploadFaceResp>

}
