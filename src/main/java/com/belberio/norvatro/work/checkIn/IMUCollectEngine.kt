/*
 * Records linear-acceleration and uncalibrated-gyroscope readings into a file cache for each
 * check-in. Sensor listeners are registered once, at construction. startCollecting opens a new
 * IMUFileCache and IMUData, and each sensor event fills the IMUData until both halves are set,
 * when it is appended to the cache. A session ends with a later startCollecting, with the
 * ten-minute timeout on a private handler thread, or with stopCollecting; each of these flushes
 * the cache to disk, which queues its upload. Every method that touches currentCache or
 * currentData locks this instance, because sensor events and the timeout arrive on different
 * threads.
 */
package com.belberio.norvatro.work.checkIn

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread

import com.belberio.lib.utils.Logger

import java.io.File

/**
 * Extends Binder so IMUCollectService can return this object itself to bound clients, which cast
 * it back; that cast only works for clients in the same process.
 */
class IMUCollectEngine(val context: Context) : Binder(), SensorEventListener {

    private val sensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    /**
     * Thread started on first use that only runs the session timeout; stopCollecting quits its
     * looper.
     */
    private val handler by lazy {
        HandlerThread("IMUCollect").run {
            start()
            Handler(looper)
        }
    }

    private var currentCache: IMUFileCache? = null
    private var currentData: IMUData? = null

    companion object {
        private const val TAG = "IMUCollect"
        /**
         * 600000 ms, so a session stops itself ten minutes after it starts.
         */
        private const val MAX_TIME = 600000L
        /**
         * Runs on the handler thread. It flushes and drops the session but leaves the sensor
         * listeners registered, so later events hit the null check in onSensorChanged and are
         * ignored.
         */
        private fun stopOnTimeout(imuCollectEngine: IMUCollectEngine) = synchronized(imuCollectEngine) {
            Logger.verbose(TAG, "time end!!!!!")
            imuCollectEngine.currentCache?.run {
                flush(imuCollectEngine.context)
                close()
            }
            imuCollectEngine.currentCache = null
            imuCollectEngine.currentData = null
        }
    }

    init {
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    @Synchronized
    fun startCollecting(checkInId: String, fileName: String) {
        Logger.verbose(TAG, "new collecting: $fileName")
        currentCache?.run {
            Logger.verbose(TAG, "stop current task $filePath")
            // Removes the old session's pending timeout so it can't end the session started below.
            handler.removeCallbacksAndMessages(null)
            flush(context)
            close()
        }
        currentCache = null
        val filePath = context.cacheDir.path + File.separator + "imu" + File.separator + fileName
        Logger.verbose(TAG, "new task $filePath")
        currentCache = IMUFileCache(checkInId, filePath)
        currentData = IMUData()

        // The timer counts from this call, not from the first sensor event.
        handler.postDelayed({ stopOnTimeout(this) }, MAX_TIME)
    }

    @Synchronized
    fun stopCollecting() {
        sensorManager.unregisterListener(this)
        handler.removeCallbacksAndMessages(null)
        currentCache?.run {
            flush(context)
            close()
        }
        currentCache = null
        currentData = null
        // quitSafely lets messages already due finish running; after it, this handler thread runs
        // no new timeouts.
        handler.looper.quitSafely()
    }

    @Synchronized
    override fun onSensorChanged(event: SensorEvent) {
        // No session is active before startCollecting or after a stop or timeout.
        currentData ?: return

        when (event.sensor.type) {
            Sensor.TYPE_LINEAR_ACCELERATION -> {
                currentData?.updateLinearAcceleration(event.values)
            }

            Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                currentData?.updateGyroscope(event.values)
            }
        }
        currentCache?.let {
            // flushIfComplete returns a fresh IMUData after writing a complete sample, or the same
            // instance otherwise.
            currentData = currentData?.flushIfComplete(it) ?: currentData
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

}
