package com.belberio.norvatro.work.checkIn

import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult

import kotlinx.coroutines.flow.Flow

import of.a_2
import of.o

import retrofit2.b_2

interface CheckInApi {

    /**
     * Returns a Flow, while uploadClockInFileId returns a call that IMUFileUpload runs
     * synchronously on a worker thread.
     */
    @o("/joy_iot/qr_code/clock_in")
    fun clockIn(@a_2 request: CheckInRequest): Flow<ResponseResult<CheckInResult<PlanJobTarget>>>

    @o("/joy_iot/qr_code/uploadClockInFileId")
    fun uploadClockInFileId(@a_2 request: CheckInUploadRequest): b_2<ResponseResult<String>>

    companion object HOLDER {
        val service: CheckInApi =
            NetworkCentral.get().createService(CheckInApi::class.java)
    }
}
