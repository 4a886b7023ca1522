package com.belberio.lib.message.getui

import android.content.Context
import com.belberio.lib.message.PushServiceHelper
import com.belberio.lib.message.record.MessageRecord
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import logging.AppLogger

/**
 * GeTui SDK 回调服务
 */
class GeTuiIntentService : GTIntentService() {

    /**
     * Stopping push through the helper here ties it to this callback service, so push handling
     * ends whenever the system destroys the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        PushServiceHelper.instance.stopPush(this)
    }

    /**
     * 通知到达
     *
     * @param context 上下文
     * @param msg 消息内容
     */
    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        AppLogger.info("lib_message", "onNotificationMessageArrived msg:" + Gson().toJson(msg))

        // The notification payload goes to the helper first, then is recorded with a notification
        // prefix to tell it apart from transmit messages.
        PushServiceHelper.instance.onNotificationArrived(msg.payload)
        // 添加到记录
        MessageRecord.getInstance().add("通知：" + msg.payload)
    }

    /**
     * 通知点击事件
     *
     * @param context 上下文
     * @param msg 消息内容
     */
    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        AppLogger.info("lib_message", "onNotificationMessageClicked msg:" + Gson().toJson(msg))
    }

    /**
     * 用户获取 cid
     *
     * @param context 上下文
     * @param clientId cid
     */
    override fun onReceiveClientId(context: Context, clientId: String?) {
        AppLogger.error("lib_message", "onReceiveClientId -> clientid = $clientId")

        // A null or empty cid is logged and dropped, so onRegistrationId only ever receives a
        // non-empty id.
        if (clientId.isNullOrEmpty()) {
            AppLogger.warning("lib_message", "clientid 为空，或未登录")
            return
        }
        PushServiceHelper.instance.onRegistrationId(clientId)
    }

    /**
     * 发送消息结果反馈
     *
     * @param context 上下文
     * @param cmdMessage 返回消息
     */
    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        AppLogger.info("lib_message", "onReceiveCommandResult cmdMessage:$cmdMessage")
    }

    /**
     * 透传消息到达
     *
     * @param context 上下文
     * @param msg 消息内容
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // The transmit payload arrives as bytes and is decoded with the platform default charset
        // before being handled and recorded.
        val payload = String(msg.payload)
        AppLogger.info("lib_message", "onReceiveMessageData payload = $payload")

        // The helper handles the message before it is recorded, so the record reflects only
        // payloads already passed on.
        PushServiceHelper.instance.onMessageArrived(payload)
        // 添加到记录
        MessageRecord.getInstance().add("消息：$payload")
    }

    /**
     * 通道在线状态回调
     *
     * @param context 上下文
     * @param online  当前是否在线
     */
    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        AppLogger.info("lib_message", "onReceiveOnlineState online:$online")
    }

    /**
     * 获取 Pid 标识
     *
     * @param context 上下文
     * @param pid 进程 id
     */
    override fun onReceiveServicePid(context: Context, pid: Int) {
        AppLogger.info("lib_message", "onReceiveServicePid -> pid = $pid")
    }
}
