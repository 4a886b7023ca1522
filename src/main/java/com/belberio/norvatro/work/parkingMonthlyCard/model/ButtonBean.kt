/*
 * Describes one action button by its style, label and action type, and turns a press into an
 * event. sendEvent maps the action type to one of six monthly_card event names and posts the
 * button itself on EventBus. An unrecognized type only shows an error toast.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import event.ConsumableEvent
import event.EventBus
import java.io.Serializable
import app.util.ToastHelper

data class ButtonBean(
    private val eventType: String = "",
    val styleType: String = "",
    val text: String = "",
    private val actionType: String = "",
) : Serializable {

    companion object

    /**
     * 是否是 审批 按钮
     */
    fun isApprove() = actionType == "approve"

    /**
     * 是否是拒绝按钮
     */
    fun isReject() = actionType == "reject"

    /**
     * 是否是 重新申请 按钮
     */
    fun isReapply() = actionType == "reapply"

    /**
     * 是否是 激活 按钮
     */
    fun isActivate() = actionType == "activate"

    /**
     * 是否是 领取 按钮
     */
    fun isCollect() = actionType == "collect"

    /**
     * 是否是 重试 按钮
     */
    fun isRetry() = actionType == "retry"

    fun sendEvent() {
        // Matching is an exact, case-sensitive string compare. The six action types are distinct,
        // so at most one branch matches.
        val eventString = when {
            isApprove() -> "monthly_card_approve" // 审核
            isReject() -> "monthly_card_reject" // 拒绝
            isReapply() -> "monthly_card_reapply" // 重新申请
            isActivate() -> "monthly_card_activate" // 启动领取 按钮
            isCollect() -> "monthly_card_collect" // 领取通行证 按钮
            isRetry() -> "monthly_card_retry" // 重试按钮
            else -> null
        }
        if (eventString == null) {
            ToastHelper.showToastWithError("未知按钮类型")
        } else {
            // Subscribers to this event name receive the pressed button inside a ConsumableEvent,
            // so they can read its text and style.
            EventBus.post(
                eventString, ConsumableEvent(false, this)
            )
        }
    }
}
