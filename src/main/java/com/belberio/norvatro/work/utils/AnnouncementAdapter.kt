/*
 * Shows each announcement as a line of summary text and handles taps on it. A tap reports an
 * event, opens the message's bizActionUrl through the router with an access token registered, then
 * consumes the message. Consuming passes the message id to the message service's queryMessages,
 * collected in the given scope, and removes the row from the adapter.
 */
package com.belberio.norvatro.work.utils

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.CoroutineScope
import app.report.ReportManager

class AnnouncementAdapter(private val viewModelScope: CoroutineScope) : BaseQuickAdapter<MessageInfo, BaseViewHolder>(LayoutResIds.item_announcement) {
    fun consumeMsg(msg: MessageInfo) {
        // A message without an id skips the query but is still removed.
        msg.msgId?.let { messageId ->
            ARouter.getInstance().navigation(IMixcMessageService::class.java)
                .queryMessages(messageId).collectIn(viewModelScope) {
                }
        }
        remove(msg)
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        (holder.itemView as TextView).text = item.summary
        // Steps run in order: report, then navigate, then consume, so the row is removed only
        // after navigation has started.
        holder.itemView.setOnClickListener {
            ReportManager.trackEvent(it.context, "x12001006", mapOf("type_from" to 2))
            createRouter(item.bizActionUrl).registerAccessToken().start()
            consumeMsg(item)
        }
    }
}
