/*
 * Declares the Retrofit GET endpoint that returns one page of knowledge items as a Flow, building
 * each query parameter from an entry in the map. The companion creates the service from
 * NetworkCentral on the first getInstance call and reuses it after that.
 */
package com.belberio.norvatro.work.knowledge

import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface KnowledgeApi {
    @GET("/joy_system/business-guide/client/page")
    fun fetchPage(@QueryMap body: HashMap<String, Any>): Flow<ResponseResult<MultiPage<KnowledgeItem>>>

    companion object {
        private val api: KnowledgeApi by lazy {
            NetworkCentral.get().createService(KnowledgeApi::class.java)
        }

        fun getInstance(): KnowledgeApi = api
    }
}
