/*
 * Declares the Retrofit endpoints for employee evaluation records, each returning a Flow of
 * ResponseResult. The paged list and the detail lookup share the one service instance held in the
 * companion.
 */
package com.belberio.norvatro.work.evaluation

import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EvaluationApi {
    /**
     * Paging and filter keys go in a free-form map body, so the compiler does not check their
     * names or types.
     */
    @POST("/joy_community/evaluation/record/employee/page")
    fun fetchEmployeePage(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel<EvaluationItem>>>

    /**
     * The detail result is nullable inside ResponseResult, so callers must handle a missing
     * record.
     */
    @GET("/joy_community/evaluation/record/employee/detail")
    fun fetchEmployeeDetail(@Query("evaluationRecordId") evaluationRecordId: String): Flow<ResponseResult<EvaluationItem?>>

    companion object {
        // Created once, when the companion object is first touched, and reused by every caller.
        val service: EvaluationApi =
            NetworkCentral.get().createService(EvaluationApi::class.java)
    }
}
