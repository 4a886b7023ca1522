/*
 * True when any item in the list has a child with fakeSelected set; a null list or null children
 * give false.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

abstract class SelectionChecker {
    fun hasSelectedChild(list: List<TaskListFilterChoiceItemModel>?): Boolean {
        return list?.any { model ->
            model.child?.any { it.fakeSelected } == true
        } ?: false
    }

}
