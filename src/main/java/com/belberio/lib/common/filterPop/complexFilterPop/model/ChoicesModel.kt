/*
 * Holds a list of choice items and bulk-updates their pending fakeSelected flags, either clearing
 * them or copying back each item's committed selected value.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

// 选择模型
class ChoicesModel {
  var choices: List<TaskListFilterChoiceItemModel>? = null

  fun clearFakeSelected(): Boolean {
    choices?.apply {
      forEach {
        it.fakeSelected = false
        // Only one level of child is visited, so deeper descendants keep their flags.
        it.child?.forEach {
          it.fakeSelected = false
        }
      }
    }
    return false
  }

  fun restoreFakeSelected(): Boolean {
    choices?.apply {
      forEach {
        it.fakeSelected = it.selected
        it.child?.forEach { item ->
          item.fakeSelected = item.selected
        }
      }
    }
    return false
  }
}
