/*
 * Retrofit interface for the two SDK data endpoints: each POSTs a request body, suspends, and
 * returns the parsed RspResult envelope, while transport failures throw.
 */
package com.belberio.lib.ccms.network

import com.belberio.lib.ccms.network.base.RspResult
import com.belberio.lib.ccms.network.bean.api.CheckDiffReq
import com.belberio.lib.ccms.network.bean.api.CheckDiffRsp
import com.belberio.lib.ccms.network.bean.api.NodeDetailsReq
import com.belberio.lib.ccms.network.bean.api.NodeDetailsRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface SdkDataApi {

    @POST("/ccms/api/sdk/data/diff")
    suspend fun fetchDiff(@Body req: CheckDiffReq): RspResult<CheckDiffRsp>

    @POST("/ccms/api/sdk/data/detail")
    suspend fun fetchNodeDetails(@Body req: NodeDetailsReq): RspResult<NodeDetailsRsp>
}
