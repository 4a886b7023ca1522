package com.belberio.lib.message.getui

import com.igexin.sdk.PushService

/**
 * 个推推送服务
 */
class GeTuiPushService : PushService() {

}
