/*
 * Handles JPush notification callbacks: it builds the notification itself on pre-Oreo devices,
 * passes arrived messages to the message service and the record, and routes opened messages to
 * their bizActionUrl. Extras are read two ways: Gson maps them to MessageInfo on arrival, and a
 * JSONObject reads the routing fields on open. The message center is where the user lands when
 * extras are missing or malformed, or when the url can't be routed.
 */
package com.belberio.lib.message

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.message.record.MessageRecord
import com.belberio.lib.network.gson.safeGson
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import compat.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import router.Router

class MixcMessageReceiver : JPushMessageService() {

    /**
     * Opens the message center; CLEAR_TOP reuses an instance already in the task and drops the
     * activities stacked above it.
     */
    private fun openMessageCenter(): Any? {
        return Router.getInstance()
            .build("/message/center/go/main")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
    }

    companion object {
        /** Called when an opened notification carries extras, before its link is routed. */
        var onMessageOpenedCallback: (() -> Unit)? = null
    }

    /**
     * When Gson returns null for the extras, as it does for null input, an empty MessageInfo
     * parsed from "{}" is used instead; title and summary always come from the notification and
     * replace any values in the extras.
     */
    fun NotificationMessage.toMessageInfo(): MessageInfo =
        (safeGson().fromJson(notificationExtras, MessageInfo::class.java)
            ?: safeGson().fromJson("{}", MessageInfo::class.java)).apply {
            this.msgTitle = this@toMessageInfo.notificationTitle
            this.summary = this@toMessageInfo.notificationContent
        }

    override fun getNotification(
        context: Context?,
        msg: NotificationMessage?
    ): Notification {
        // Below Android O the notification is built here from title and content on the message's
        // channel; from O on, or when either argument is null, JPush builds the default one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && context != null && msg != null) {
            return NotificationHelper.Builder(context, msg.notificationChannelId)
                .setTitle(msg.notificationTitle)
                .setContent(msg.notificationContent)
                .build()
        }
        return super.getNotification(context, msg)
    }

    override fun onNotifyMessageArrived(
        context: Context?,
        message: NotificationMessage?
    ) {
        super.onNotifyMessageArrived(context, message)
        Logger.info("MsgCenter", "onNotifyMessageArrived: ${message?.notificationTitle}")
        // The message service, found through the router, shows the message in the app; the record
        // call below runs even when message is null.
        message?.let {
            (Router.getInstance().navigation(IMixcMessageService::class.java) as IMixcMessageService)
                .showMessage(it.toMessageInfo())
        }
        MessageRecord.getInstance().recordNotification(message)
    }

    override fun onRegister(
        context: Context?,
        registrationId: String?
    ) {
        super.onRegister(context, registrationId)
        Logger.info("MsgCenter", "onRegister registrationID $registrationId")
    }

    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        super.onNotifyMessageOpened(context, message)
        Logger.info("MsgCenter", "onNotifyMessageOpened: $message")
        // Extras are parsed as a JSONObject; malformed extras fall back to the message center.
        val json = message?.notificationExtras?.let { runCatching { JSONObject(it) }.getOrNull() }
        if (json != null) {
            // optString returns an empty string for a missing key, so bizActionUrl and msgId are
            // never null here.
            val bizActionUrl = json.optString("bizActionUrl").also {
                Logger.info("MsgCenter", "parseBizActionUrl: $it")
            }
            val msgId = json.optString("msgId")
            onMessageOpenedCallback?.invoke()
            // Unknown or unroutable bizActionUrl falls back to the message center through the error callback.
            createRouter(bizActionUrl)
                .addParam("msgId") { msgId }
                .addParam("msgType") { json.optString("msgType") }
                .setErrorCallback { _, url, _ ->
                    Logger.info("MsgCenter", "open push url: $url")
                    openMessageCenter()
                }
                .setBundleCallback {
                    // Marks the arguments of the opened page as coming from push.
                    it.putSerializable("appInfo", hashMapOf("from" to "push"))
                }
                .start()
            val provider = Router.getInstance().navigation(IMixcMessageService::class.java) as IMixcMessageService
            // Returns only when collecting the query gives a non-null result; otherwise the
            // message center is also opened after the routed page has started.
            if (provider.queryMessages(msgId).collectIn(CoroutineScope(Dispatchers.IO)) != null) {
                return
            }
        }
        openMessageCenter()
    }
}
