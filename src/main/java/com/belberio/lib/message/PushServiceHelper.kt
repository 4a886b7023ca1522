/*
 * Process-wide singleton that starts JPush and passes notifications, pass-through messages and
 * registration IDs to the handlers configured in init. Events that arrive before init are logged
 * and dropped. Each setter replaces the earlier handler, so only the last one set for an event is
 * called. Registration lookup and stopping or resuming push go straight to JPushInterface.
 */
package com.belberio.lib.message

import android.content.Context
import cn.jpush.android.api.JPushInterface
import app.debuglog.DebugLog

class PushServiceHelper private constructor() {
    /**
     * Holds the handlers filled in by the block given to init. Its fields are internal, so only
     * this module reads them. An event whose handler was never set does nothing.
     */
    class Callbacks internal constructor() {
        internal var completionCallback: (() -> Unit)? = null

        // 通知回调
        internal var notificationCallback: ((String) -> Unit)? = null

        // 透传回调
        internal var messageCallback: ((String) -> Unit)? = null

        // 注册机器 ID 回调
        internal var registrationCallback: ((String) -> Unit)? = null

        fun onMessage(action: (String) -> Unit) {
            messageCallback = action
        }

        fun onNotification(action: (String) -> Unit) {
            notificationCallback = action
        }

        fun onRegistrationId(action: (String) -> Unit) {
            registrationCallback = action
        }

        fun onCompletion(action: () -> Unit) {
            completionCallback = action
        }
    }

    private var callbacks: Callbacks? = null

    fun enableDebug(context: Context) {
        DebugLog.setEnabled(true)
        JPushInterface.setDebugMode(true)
    }

    fun preInit(context: Context) {
        DebugLog.debug(TAG, "preInt")
    }

    /**
     * A repeat call builds a new Callbacks object, so handlers from the earlier call are
     * discarded. The block runs before assignment, so events keep using the previous set until it
     * finishes.
     */
    fun init(context: Context, callback: Callbacks.() -> Unit) {
        JPushInterface.init(context)
        DebugLog.debug(TAG, "initialize")

        callbacks = Callbacks()
            .apply {
                callback()
            }
    }

    fun onNotificationArrived(msg: String) {
        // This checks only that init has run. After init, an event with no matching handler is
        // dropped without a warning.
        if (callbacks == null) {
            DebugLog.warn(TAG, "onNotificationArrived, message ignored: $msg")
            return
        }
        callbacks?.notificationCallback?.invoke(msg)
    }

    fun onMessageArrived(msg: String) {
        if (callbacks == null) {
            DebugLog.warn(TAG, "onMessageArrived, message ignored: $msg")
            return
        }
        callbacks?.messageCallback?.invoke(msg)
    }

    fun onRegistrationId(clientId: String) {
        if (callbacks == null) {
            DebugLog.warn(TAG, "registerId, message ignored: $clientId")
            return
        }
        callbacks?.registrationCallback?.invoke(clientId)
    }

    fun getRegistrationId(context: Context) = JPushInterface.getRegistrationID(context)

    fun resumePush(context: Context) = JPushInterface.resumePush(context)

    fun stopPush(context: Context) = JPushInterface.stopPush(context)

    companion object {
        private const val TAG = "PushServiceHelper"

        // Created on first access. The default lazy mode is synchronized, so concurrent first
        // calls get the same instance.
        val instance: PushServiceHelper by lazy {
            PushServiceHelper()
        }
    }
}
