/*
 * Callback that receives the assembled ComplexProcessModel when the confirm action fires.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

interface ComplexProcessListener {
  /**
   * 确定按钮事件回调
   */
  fun onConfirm(model: ComplexProcessModel)
}
