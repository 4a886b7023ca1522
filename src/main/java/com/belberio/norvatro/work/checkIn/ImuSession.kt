/*
 * Starts IMU collection for one check-in: it binds to IMUCollectService and, once connected, calls
 * startCollecting on the returned engine with this session's file name.
 */
package com.belberio.norvatro.work.checkIn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.DateFormats

import java.util.Date

class ImuSession(userId: String, private val checkInId: String) {

    /**
     * The user id, the creation time formatted by DateFormats and the check-in id, joined by
     * hyphens and ending in .txt; the name is fixed when the session is built.
     */
    private val fileName = "$userId-${DateFormats.instance.dateTimeFormat.format(System.currentTimeMillis().let(::Date))}-$checkInId.txt"

    fun startCollection(context: Context) {
        val intent = Intent(context, IMUCollectService::class.java)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                // The cast relies on the service returning the IMUCollectEngine itself; starting a
                // session also ends any session already running in the engine.
                binder?.run { (this as IMUCollectEngine).startCollecting(checkInId, fileName) }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Logger.info("IMUCollect", "onServiceDisconnected")
            }
        }
        // Binds through the application context, not the caller's, and BIND_AUTO_CREATE creates
        // the service if it isn't already running.
        context.applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

}
