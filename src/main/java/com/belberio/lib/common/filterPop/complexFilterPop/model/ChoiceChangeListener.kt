/*
 * Single-method callback that receives a Boolean flag when a choice selection changes.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

interface ChoiceChangeListener {
  /**
   * 是否执行了选择操作
   */
  fun onCheckedChanged(fakeSelected: Boolean)
}
