/*
 * Node record whose conversion prefixes its node key with a module key the caller supplies.
 */
package com.belberio.lib.ccms.db.bean

import androidx.annotation.Keep
import com.belberio.lib.ccms.cache.bean.ValueBean

@Keep
data class NodeDB(
    val nodeHash: String,
    val nodeKey: String,
    val nodeId: String,
    val dataType: String?,
    val data: String?,
    val rule: String?,
) {
    /**
     * Module key "app" and node key "theme" give "app/theme".
     */
    private fun fullKey(moduleKey: String): String {
        return "$moduleKey/$nodeKey"
    }

    fun toNodeBean(moduleKey: String): ValueBean {
        return ValueBean(fullKey(moduleKey), dataType, data)
    }
}
