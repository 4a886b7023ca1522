package compat

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/** The app's own notification builder, used below Android O (where a notification has no channel). */
object NotificationHelper {
    class Builder(private val context: Context, channelId: String?) {
        private val builder = NotificationCompat.Builder(context, channelId.orEmpty())

        fun setTitle(title: String?) = apply { builder.setContentTitle(title) }

        fun setContent(content: String?) = apply { builder.setContentText(content) }

        fun build(): Notification = builder.setSmallIcon(context.applicationInfo.icon).setAutoCancel(true).build()
    }
}
