/*
 * Runs a check-in: after StepEventListener delivers steps, it reads the location in the activity's
 * lifecycle scope, posts a CheckInRequest, and maps the first response to a CheckInResult for the
 * callback. Success plays a sound from one player shared by every handler.
 */
package com.belberio.norvatro.work.checkIn

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.belberio.norvatro.work.StyleIds
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.location.LocationFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CheckInHandler(private val codeId: String) {

    private var activityRef: WeakReference<BaseActivity>? = null
    private var checkJob: Job? = null

    fun check(context: BaseActivity, callback: (result: CheckInResult<PlanJobTarget>?) -> Unit) {
        context.showLoading()
        activityRef = WeakReference(context)
        StepEventListener(context).requestSteps {
            val activity = activityRef?.get()
            // A finished or destroyed activity gets null, and no network call is made.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                callback(null)
                return@requestSteps
            }

            checkJob = activity.lifecycleScope.launch {
                // The permission callback answers true. flatMapConcat sends one clock-in per
                // location, passing the value given to requestSteps as the step count.
                val requestFlow = LocationFetcher.checkPermission(activity) { request ->
                    request(true)
                }.locationFlow.flatMapConcat { location ->
                    CheckInApi.service.clockIn(
                        CheckInRequest(
                            codeId,
                            it,
                            location?.longitude.toString(),
                            location?.latitude.toString()
                        )
                    )
                }

                requestFlow.collect { model ->
                    activity.hideLoading()
                    // Cancelling here stops collection after this first response, while the rest
                    // of this block still runs through to the callback.
                    checkJob?.cancel()
                    if (model.isSuccess()) {
                        player.start()
                        model.data ?: CheckInResult()
                    } else {
                        Logger.i(
                            "IMUCollect",
                            "checkIn failed:${model.message}"
                        )
                        // Failures keep the server message, and isRetry is false only for code
                        // 101001, so for example code 500 gives isRetry true. Both branches then
                        // take the server code.
                        CheckInResult<PlanJobTarget>().copy(errorMsg = model.message.toString())
                            .copy(isRetry = model.code != 101001)
                    }.copy(code = model.code).let { result ->
                        callback(result)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * It is built on the first success, and rewinding on completion lets the next start replay
         * the sound from the beginning.
         */
        private val player by lazy {
            MediaPlayer.create(Utils.getApp(), StyleIds.checkInSound).apply {
                setOnCompletionListener {
                    it.seekTo(0)
                }
            }
        }
    }
}
