/*
 * Reports a changed filter child with the full group list, so the receiver can read every
 * selection.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel

interface FilterItemListener {
    fun onFilterChanged(
        targetChild: ArrearsFilterModel,
        filterList: List<ArrearsFilterModel>?,
    )
}
