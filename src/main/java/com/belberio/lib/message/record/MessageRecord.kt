package com.belberio.lib.message.record

import cn.jpush.android.api.NotificationMessage

/**
 * The push notifications that arrived while the app runs, oldest first: the push receivers add each one.
 */
class MessageRecord private constructor() {
    val records = mutableListOf<String>()

    fun add(record: String) {
        records += record
    }

    fun recordNotification(message: NotificationMessage?) {
        message?.let { add("通知：" + it.notificationTitle) }
    }

    companion object {
        private val instance = MessageRecord()

        @JvmStatic
        fun getInstance(): MessageRecord = instance
    }
}
