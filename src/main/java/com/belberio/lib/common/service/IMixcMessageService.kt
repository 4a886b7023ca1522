package com.belberio.lib.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.belberio.lib.common.service.bean.MessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IMixcMessageService : IProvider {

  /**
   * 查询消息
   *
   * @param msgType 推送消息来源类型
   */
  fun queryMessages(msgType: String): Flow<String>

  /**
   * 获取未读消息总数
   */
  val unreadCount: Flow<Int>

  /**
   * 获取消息总数
   *
   * @return Flow<Int>
   */
  val messageCount: Flow<Int>

  /**
   * 注册PushId
   *
   * @param context Context? 上下文
   * @return Flow<Boolean>
   */
  fun registerPushId(context: Context?, alias: String? = null): Flow<Boolean>

  /**
   * 获取PushId
   */
  fun getPushId(context: Context): String

  /** 监听PushId */
  fun observePushId(): SharedFlow<String>

  /** 监听消息通知 */
  fun observeMessages(): SharedFlow<MessageInfo>

  /** 显示消息通知 */
  fun showMessage(messageInfo: MessageInfo)

  /** 监听未读消息数 */
  fun observeUnreadCount(): StateFlow<Int>
}
