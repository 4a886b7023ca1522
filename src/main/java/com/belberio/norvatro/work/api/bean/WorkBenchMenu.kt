/*
 * Menu lists for main, list and grid sections; non-null, default empty.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class WorkBenchMenu(
    var main: List<MenuItem> = emptyList(),
    var list: List<MenuItem> = emptyList(),
    var grid: List<MenuItem> = emptyList(),
) : Serializable
