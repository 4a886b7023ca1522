/*
 * Three callbacks for the confirm, reset and cancel buttons, none of which carries data.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

interface FilterActionListener {
  /**
   * 点确定按钮事件回调
   */
  fun onConfirm()

  /**
   * 点重置按钮事件回调
   *
   */
  fun onReset()

  /**
   * 点取消按钮事件回调
   */
  fun onCancel()
}
