/*
 * Reads the step counter once. requestSteps registers for TYPE_STEP_COUNTER and arms a two-second
 * timeout. Whichever comes first, a sensor event or the timeout, calls reportSteps, which
 * unregisters the listener and hands the value to the callback.
 */
package com.belberio.norvatro.work.checkIn

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper

import com.belberio.lib.utils.Logger

class StepEventListener(context: Context) : SensorEventListener {

    private companion object {
        /**
         * A main-looper handler held in the companion, so every instance shares it.
         */
        val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
        fun stopOnTimeout(stepEventListener: StepEventListener) {
            stepEventListener.reportSteps(-1)
        }
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    private var callback: ((Long) -> Unit)? = null


    private fun reportSteps(steps: Long) {
        sensorManager.unregisterListener(this)
        callback?.invoke(steps)
        // Cleared after the first report, so the callback runs at most once per request.
        callback = null
        Logger.verbose("IMUCollect", "自开机以来总$steps" + "步")
    }

    fun requestSteps(callback: (Long) -> Unit) {
        this.callback = callback
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST)
        // reports -1 if no step count arrives within two seconds
        handler.postDelayed({ stopOnTimeout(this) }, 2000L)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            // Cancels the pending timeout before reporting.
            handler.removeCallbacksAndMessages(null)
            // The counter's value is the number of steps since the last reboot, a float truncated
            // to Long.
            reportSteps(event.values[0].toLong())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
