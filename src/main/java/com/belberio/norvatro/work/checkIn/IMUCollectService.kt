/*
 * Bound service that creates one IMUCollectEngine on first bind, returns it as the binder and
 * stops its collection when the service is destroyed.
 */
package com.belberio.norvatro.work.checkIn

import android.app.Service
import android.content.Intent
import android.os.IBinder

class IMUCollectService : Service() {

    val serviceId: Int = 792
    private val engine by lazy { IMUCollectEngine(this) }

    override fun onBind(intent: Intent): IBinder = engine

    override fun onDestroy() {
        engine.stopCollecting()
        super.onDestroy()
    }

}
