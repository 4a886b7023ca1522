package com.belberio.lib.ccms

import androidx.annotation.Keep

/**
 * CCMS 上下文数据属性分类
 * @property key 转 CCMS 属性
 */
@Keep
enum class PropertyType(val key:String) {
    /**
     * The key is the property name sent to CCMS.
     */
    PLATFORM("platform"),
    APP_VERSION("appVersion"),
    PROJECT("project"),
}
