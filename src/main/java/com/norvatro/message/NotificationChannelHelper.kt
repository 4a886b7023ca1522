/*
 * Registers and removes the notification channel groups and channels listed in channelGroups on
 * Android O and later, and exposes the push registration id. createChannelGroups creates every
 * group before any channel and builds each channel with buildChannel and buildSoundUri.
 * deleteChannelGroups removes the same groups plus one extra id. Each system call is wrapped, so a
 * failure is logged and the loop carries on.
 */
package com.norvatro.message

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import com.belberio.lib.message.PushServiceHelper
import com.belberio.lib.utils.Logger

fun Context.deleteChannelGroups() {
    // Channel groups exist only from API 26, so older devices do nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager =
        getSystemService(NotificationManager::class.java) ?: return
    channelGroups.forEach { group ->
        try {
            manager.deleteNotificationChannelGroup(group.groupId)
        } catch (e: Exception) {
            Logger.error("MsgTag", "deleteNotificationChannelGroup failed: ${e.message}")
        }
    }
    try {
        // Also removes channel_group_mixc, which is not in channelGroups, so the loop above does
        // not cover it.
        manager.deleteNotificationChannelGroup("channel_group_mixc")
    } catch (e: Exception) {
        Logger.error("MsgTag", "deleteNotificationChannelGroup failed: ${e.message}")
    }
}

fun getRegistrationId(context: Context): String {
    return PushServiceHelper.instance.getRegistrationId(context.applicationContext)
}


fun Context.createChannelGroups() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager =
        getSystemService(NotificationManager::class.java) ?: return
    channelGroups.forEach { group ->
        try {
            manager.createNotificationChannelGroup(
                NotificationChannelGroup(group.groupId, group.groupName)
            )
        } catch (e: Exception) {
            Logger.error("MsgTag", "createNotificationChannelGroup failed: ${e.message}")
        }
    }
    // This loop runs only after all groups have been created, so every channel's group id refers
    // to a registered group.
    channelGroups.forEach { group ->
        Logger.info("MsgTag", "register sound channels for ${group.groupName}")
        group.channels.forEach { channel ->
            val notificationChannel = buildChannel(this, group.groupId, channel)
            if (notificationChannel != null) {
                try {
                    manager.createNotificationChannel(notificationChannel)
                } catch (e: Exception) {
                    Logger.error("MsgTag", "createNotificationChannel failed: ${e.message}")
                }
            }
        }
    }
}

fun buildChannel(
    context: Context,
    groupId: String,
    messageChannel: MessageChannel
): NotificationChannel? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
    val channelId = messageChannel.channelId
    // An empty channel id yields no channel, and the caller skips it.
    if (channelId.isEmpty()) return null
    Logger.debug("MsgTag", "$channelId to ${messageChannel.channelName}")
    val channel = NotificationChannel(
        channelId,
        messageChannel.channelName,
        NotificationManager.IMPORTANCE_DEFAULT
    )
    channel.group = groupId
    channel.enableLights(true)
    channel.enableVibration(true)
    // The order field is used as the sound's resource id. When it is null, no sound is set and the
    // channel keeps its default sound.
    val soundResId = messageChannel.order
    if (soundResId != null) {
        val soundUri = buildSoundUri(soundResId, context)
        channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
    }
    return channel
}

fun buildSoundUri(id: Int, context: Context): Uri {
    val uri = Uri.parse("android.resource://${context.packageName}/$id")
    Logger.info("MsgTag", "sound uri: $uri")
    return uri;
}
