/*
 * Holds a module key and its node values, which may be null.
 */
package app.module

import com.belberio.lib.ccms.cache.bean.ValueBean

data class ModuleBean(
    val moduleKey: String,
    val nodes: List<ValueBean>?
)
