/*
 * Callback by which a child option adapter reports a tapped child and itself.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel

interface ArrearsChoiceListener {
    fun onChildChoice(targetItem: ArrearsFilterModel, childAdapter: ArrearsListChoiceChildAdapter)
}
