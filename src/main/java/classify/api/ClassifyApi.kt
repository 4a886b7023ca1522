/*
 * Declares a Retrofit endpoint that lists system classifications, and a shared service instance
 * created through NetworkCentral.
 */
package classify.api

import com.belberio.lib.common.filterPop.bean.SystemClassifyBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface ClassifyApi {

    @GET("joy_workorder/classify_system/classify/list")
    suspend fun getSystemClassify(
        @Query("classifySystemId") classifySystemId: String? = null,
        @Query("classifyId") classifyId: String? = null,
        @Query("name") name: String? = null
    ): ResponseResult<SystemClassifyBean>

    companion object {
        val api = NetworkCentral.get().createService(ClassifyApi::class.java)
    }
}
