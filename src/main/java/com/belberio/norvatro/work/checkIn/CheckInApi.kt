/*
 * Declares the Retrofit endpoints for QR-code clock-in: clockIn posts a check-in request, and
 * uploadClockInFileId tells the server which stored file holds a check-in's motion data.
 */
package com.belberio.norvatro.work.checkIn

import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckInApi {

    @POST("/joy_iot/qr_code/clock_in")
    fun clockIn(@Body request: CheckInRequest): Flow<ResponseResult<CheckInResult<PlanJobTarget>>>

    @POST("/joy_iot/qr_code/uploadClockInFileId")
    fun uploadClockInFileId(@Body request: CheckInUploadRequest): Call<ResponseResult<String>>

    /**
     * Built once, through NetworkCentral, when the companion is first used, and shared by every
     * caller.
     */
    companion object HOLDER {
        val service: CheckInApi =
            NetworkCentral.get().createService(CheckInApi::class.java)
    }
}
