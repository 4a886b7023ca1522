/*
 * Builds a new SpHelper on the application context, named "mix_JoyLife", on every call.
 */
package com.belberio.lib.common.cache

import com.blankj.utilcode.util.Utils
import app.util.SpHelper

object JoyLifeCacheFactory {
    /**
     * 快乐生活本地数据存储
     */
    fun createJoyLifeCache(): SpHelper {
        return SpHelper(Utils.getApp(), "mix_JoyLife")
    }
}
