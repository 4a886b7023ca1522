/*
 * Retrofit service with no fixed paths: each call takes its full endpoint through @Url, sending a
 * query map for GET or a prebuilt body for POST, and both calls return OptionListData.
 */
package com.belberio.lib.common.api

import com.belberio.lib.network.ResponseResult
import joy.workorder.form.OptionListData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OptionApiService {
    @GET
    suspend fun getOptions(
        @Url url: String,
        @QueryMap params: Map<String, String>,
    ): ResponseResult<OptionListData>

    @POST
    suspend fun postOptions(
        @Url url: String,
        @Body body: RequestBody,
    ): ResponseResult<OptionListData>
}
