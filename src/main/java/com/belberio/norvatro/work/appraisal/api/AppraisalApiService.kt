/*
 * Declares Retrofit endpoints for appraisal tasks: paging pending tasks with a free-form map body,
 * submitting scores, and fetching one task's detail by id query, each a suspend call returning
 * ResponseResult.
 */
package com.belberio.norvatro.work.appraisal.api

import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.HashMap

interface AppraisalApiService {

    @POST("joy_appraisal/task/pending/page")
    suspend fun fetchPendingTaskPage(@Body params: HashMap<String, Any>): ResponseResult<PageBean<PerformanceAppraisalTask>>

    @POST("joy_appraisal/task/submitScore")
    suspend fun submitScore(@Body request: SubmitAppraisalScoreRequest): ResponseResult<SubmitAppraisalScoreResponse>

    @GET("joy_appraisal/task/detail")
    suspend fun getTaskDetail(@Query("id") id: String): ResponseResult<AppraisalTaskDetail>

    companion object {

        /**
         * 获取当前的 AppraisalApiService 实例
         */
        fun getInstance(): AppraisalApiService = appraisalApiService.value

        // Created on the first getInstance call, so NetworkCentral must be set up before then; the
        // default synchronized lazy builds one shared instance.
        private val appraisalApiService = lazy {
            NetworkCentral
                .get()
                .createService(AppraisalApiService::class.java)
        }
    }

}
