/*
 * Declares a JPush common service subclass that adds no behavior.
 */
package com.belberio.lib.message

import cn.jpush.android.service.JCommonService

class MixcMessageService : JCommonService()
