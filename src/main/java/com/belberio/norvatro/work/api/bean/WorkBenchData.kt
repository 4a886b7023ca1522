/*
 * Groups main, list and grid item lists; each defaults to null.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class WorkBenchData(
    var main: List<MainDataItem>? = null,
    var list: List<ListDataItem>? = null,
    var grid: List<GridDataItem>? = null,
) : Serializable
