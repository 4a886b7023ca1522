/*
 * One shared flag covers all views. An allowed click clears the flag and posts resetRunnable on
 * the clicked view, which sets it back. The same Runnable object is reused for every click.
 */
package ui

import android.view.View

/**
 * 用于在时间段内防止视图被过于频繁地点击。
 * 适用于多个视图，通过单次点击事件。在400毫秒时间窗口内无论视图如何，
 * 仅处理第一次点击。
 */
object ClickDebouncer {

    @Volatile
    private var enabled = true

    private val resetRunnable = Runnable { resetEnabled() }

    private fun resetEnabled() {
        enabled = true
    }

    /**
     * 检查是否允许点击事件，防止快速多次点击。
     */
    fun isClickAllowed(view: View): Boolean {
        return if (enabled) {
            enabled = false
            view.postDelayed(resetRunnable, 400)
            true // 允许点击
        } else {
            false // 拦截点击
        }
    }
}
