/*
 * Handles the message-arrived broadcast by parsing its JSON payload into a MessageInfo. It then
 * chooses a route by MessageInitModule.lastForegroundTime: either it posts the message on the
 * event bus under "message_receive", or it restarts the launcher activity with the message as an
 * extra.
 */
package com.norvatro.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus

class MessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.belberio.lib.message.action.MESSAGE_ARRIVED") {
            val messageInfoString = intent.getStringExtra("payload")
            Logger.d("MessageInitModule", "MessageReceiver onReceive")
            val messageInfo =
                SafeGsonAccess.getGson()
                    .fromJson(messageInfoString, MessageInfo::class.java)

            // More than 1.5 s after the recorded time the message goes to the event bus,
            // otherwise the launcher activity is started with it
            if (MessageInitModule.lastForegroundTime > 0 && System.currentTimeMillis() - MessageInitModule.lastForegroundTime > 1500L) {
                Logger.d("MessageInitModule", "MessageReceiver liveDataBus")
                EventBus.post(
                    "message_receive",
                    ConsumableEvent(data = messageInfo)
                )
            } else {
                Logger.d("MessageInitModule", "MessageReceiver startActivity")
                val launcherIntent: Intent = Intent(Intent.ACTION_MAIN)
                launcherIntent.putExtra("messageInfo", messageInfo)
                launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                launcherIntent.setClassName(context, ActivityUtils.getLauncherActivity())
                // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
                // replaces the existing task.
                launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(launcherIntent)
            }
        }
    }
}
