/*
 * Serializable holder with two private Int fields, both starting at zero.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

import java.io.Serializable

class TaskListModelSegmentModel : Serializable {
    private var name = 0
    private var type = 0
}
