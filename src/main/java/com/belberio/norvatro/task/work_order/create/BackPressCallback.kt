/*
 * Starts disabled; once enabled, it consumes back presses and does nothing.
 */
package com.belberio.norvatro.task.work_order.create

import androidx.activity.OnBackPressedCallback

private class BackPressCallback : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        // 拦截返回事件，不做任何处理
    }

}
