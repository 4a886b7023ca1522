/*
 * Mutable serializable menu entry: key, title, icon URL, router; all nullable.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class MenuItem(
    var key: String? = null,
    var title: String? = null,
    var iconUrl: String? = null,
    var router: String? = null
) : Serializable
