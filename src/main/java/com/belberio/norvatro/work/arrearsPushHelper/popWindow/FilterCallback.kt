/*
 * Receives the filter list from the popup when the user resets or confirms.
 */
package com.belberio.norvatro.work.arrearsPushHelper.popWindow

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel

interface FilterCallback {
    fun onReset(list: List<ArrearsFilterModel>?)
    fun onConfirm(list: List<ArrearsFilterModel>?)
}
