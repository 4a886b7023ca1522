package com.belberio.lib.common.filter.topMenu

/**
 * onSelectionChanged 等回调会传递 TopMenuController 对象
 *
 * 通过 TopMenuController 中的 dismiss() 方法关闭弹窗
 */
interface TopMenuController {
    /**
     * Callers close the popup through this; it is the only action exposed.
     */
    fun dismiss()
}
