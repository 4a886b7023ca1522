/*
 * Implements IMixcMessageService over MessageRepository, turning each repository response into
 * plain values. Three in-memory flows connect callers: ids of messages read go to observePushId,
 * and messages shown go to observeMessages. A StateFlow holds the unread count; it is set whenever
 * unreadCount is collected and drops by one for each message read. The repository calls are flows,
 * so they run only when collected.
 */
package com.norvatro.message

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.message.PushServiceHelper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import repository.MessageRepository

/**
 * The message service behind "/push/service": reads and counts the user's messages on the server,
 * registers the push id, and hands arriving pushes to whoever observes them.
 */
@Route(path = "/push/service")
class MixcMessageService : IMixcMessageService {
    /**
     * With no replay, only collectors present at emit time receive a value; up to 16 wait in the
     * buffer for slow ones.
     */
    private val readMessageIds = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val arrivedMessages = MutableSharedFlow<MessageInfo>(extraBufferCapacity = 16)
    /**
     * Stays 0 until unreadCount has been collected at least once.
     */
    private val unread = MutableStateFlow(0)

    /**
     * Nothing to set up; all state lives in the fields above.
     */
    override fun init(context: Context?) {
    }

    /** Marks the message read; its id then reaches observePushId. */
    override fun queryMessages(msgType: String): Flow<String> =
        MessageRepository.instance.readMessage(msgType)
            .map { it.data ?: msgType }
            .onEach {
                readMessageIds.emit(it)
                // Never goes below zero: 3 becomes 2, 0 stays 0.
                if (unread.value > 0) unread.value -= 1
            }

    /**
     * Each access builds a new flow; null data counts as 0, and every value collected also updates
     * the unread StateFlow.
     */
    override val unreadCount: Flow<Int>
        get() = MessageRepository.instance.countUnread()
            .map { it.data ?: 0 }
            .onEach { unread.value = it }

    /**
     * Unlike unreadCount, this leaves the unread StateFlow untouched.
     */
    override val messageCount: Flow<Int>
        get() = MessageRepository.instance.countAll().map { it.data ?: 0 }

    /**
     * The context must be non-null, since the !! throws otherwise; the flow emits true only for a
     * successful response.
     */
    override fun registerPushId(context: Context?, alias: String?): Flow<Boolean> =
        MessageRepository.instance.registerPushId(getPushId(context!!), alias).map { it.isSuccess() }

    override fun getPushId(context: Context): String = PushServiceHelper.instance.getRegistrationId(context)

    override fun observePushId(): SharedFlow<String> = readMessageIds

    override fun observeMessages(): SharedFlow<MessageInfo> = arrivedMessages

    /** Posts the message as a notification in the notice channel; observers of the messages see it too. */
    override fun showMessage(messageInfo: MessageInfo) {
        // Does not suspend: with a full buffer the message is dropped, but the notification is
        // still posted.
        arrivedMessages.tryEmit(messageInfo)
        val context = Utils.getApp()
        val notification = NotificationCompat.Builder(context, "104713")
            .setSmallIcon(resolveChannelType(messageInfo))
            .setContentTitle(messageInfo.msgTitle)
            .setContentText(messageInfo.summary)
            .setAutoCancel(true)
            .build()
        // A message with the same msgId replaces its earlier notification instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(messageInfo.msgId.hashCode(), notification)
    }

    override fun observeUnreadCount(): StateFlow<Int> = unread
}
