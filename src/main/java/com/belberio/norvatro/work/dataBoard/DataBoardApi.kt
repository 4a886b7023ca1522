/*
 * Declares the Retrofit endpoints used here, each returning a Flow of ResponseResult: a GET for
 * the data board page info, and a JSON POST that sends an OrganizationRequest and returns a page
 * of OrgInfo.
 */
package com.belberio.norvatro.work.dataBoard

import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface DataBoardApi {
    @GET("/usercenter/permission/resource/generalGraphTab4App")
    fun fetchDataBoardPageInfo(): Flow<ResponseResult<DataBoardPageInfo>>

    @Headers("Content-Type: application/json")
    @POST("/usercenter/orgop/getOrgList")
    fun fetchOrgList(@Body request: OrganizationRequest): Flow<ResponseResult<PageBean<OrgInfo>>>

    companion object {
        // Built once from NetworkCentral and shared by every caller.
        val service: DataBoardApi = NetworkCentral.get().createService(DataBoardApi::class.java)
    }
}
